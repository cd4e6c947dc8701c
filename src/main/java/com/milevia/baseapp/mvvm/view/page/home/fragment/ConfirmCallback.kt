package com.milevia.baseapp.mvvm.view.page.home.fragment

import com.lxj.xpopup.interfaces.OnConfirmListener

/**
 * Confirm callback that retries the home order detail request.
 */
class ConfirmCallback(
    private val HomeFragment: HomeFragment
) : OnConfirmListener {
    /**
     * Resets the counter that the error callback compares against maxUnfinishRetry, then requests
     * again.
     */
    override fun onConfirm() {
        with(HomeFragment) {
            appInfoResultCount = 0
            userInfoViewModel.requestHomeOrderDetail()
        }
    }
}
