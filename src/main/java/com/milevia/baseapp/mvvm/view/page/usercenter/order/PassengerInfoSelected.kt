package com.milevia.baseapp.mvvm.view.page.usercenter.order

import com.milevia.baseapp.mvvm.viewmodel.RequestOrderStartViewModel

/**
 * Passes the selected string unchanged to dialPhone with the conversation activity.
 */
internal class PassengerInfoSelected(
    private val activity: Conversation95128DetailActivity
) : (String) -> Unit {
    override fun invoke(content: String) {
        RequestOrderStartViewModel.dialPhone(content, activity)
    }
}
