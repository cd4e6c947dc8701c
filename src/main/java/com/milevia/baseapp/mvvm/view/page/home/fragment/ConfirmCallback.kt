package com.milevia.baseapp.mvvm.view.page.home.fragment

import dialog.Action

/**
 * Confirm callback that retries the home order detail request.
 */
class ConfirmCallback(
    private val HomeFragment: HomeFragment
) : Action {
    override fun onConfirm() {
        with(HomeFragment) {
            userInfoRequestCount = 0
            userInfoViewModelOf.requestHomeOrderDetail()
        }
    }
}
