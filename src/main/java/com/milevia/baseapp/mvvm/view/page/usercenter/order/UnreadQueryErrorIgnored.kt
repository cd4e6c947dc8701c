package com.milevia.baseapp.mvvm.view.page.usercenter.order

import com.milevia.basecomponent.network.AppException

/**
 * Swallows the failure, so no toast is shown and no count is posted.
 */
internal class UnreadQueryErrorIgnored : (AppException) -> Unit {
    override fun invoke(it: AppException) {
    }

    companion object {
        val instance = UnreadQueryErrorIgnored()
    }
}
