package com.milevia.baseapp.mvvm.view.page.usercenter.order

internal class PassengerInfoSelectedAlt(
    private val activity: Conversation95128DetailActivity
) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.startViewModel.callPhone(it, activity)
    }
}
