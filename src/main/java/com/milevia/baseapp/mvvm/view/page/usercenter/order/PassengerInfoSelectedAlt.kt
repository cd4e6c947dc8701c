package com.milevia.baseapp.mvvm.view.page.usercenter.order

import com.milevia.baseapp.mvvm.viewmodel.RequestOrderStartViewModel

/**
 * Behaves like PassengerInfoSelected. Only the parameter name differs.
 */
internal class PassengerInfoSelectedAlt(
    private val activity: Conversation95128DetailActivity
) : (String) -> Unit {
    override fun invoke(it: String) {
        RequestOrderStartViewModel.dialPhone(it, activity)
    }
}
