package com.milevia.baseapp.mvvm.view.page.usercenter.order

internal class PassengerInfoSelected(
    private val activity: Conversation95128DetailActivity
) : (String) -> Unit {
    override fun invoke(content: String) {
        activity.startViewModel.callPhone(content, activity)
    }
}
