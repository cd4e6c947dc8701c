/*
 * Turns the documents check response into a pass or fail result for listener, showing the error
 * and a certificate dialog on failure.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import com.milevia.baseapp.mvvm.model.ext.showEmptyDataError
import com.milevia.basecomponent.network.EmptyData
import config.Value
import logging.Logger

/**
 * Success callback for the Verification Documents flow.
 */
class HomeFragmentProxyClickStartVerificationDocumentsClosure(
    private val listener: (Boolean, String) -> Unit,
    private val HomeFragment: HomeFragment,
) : (EmptyData?) -> Unit {
    override fun invoke(entity: EmptyData?) {
        // On a null response the listener is not called at all.
        entity?.let {
            Logger.info("startTakingOrder" + entity)
            // Any non-zero code fails in release builds, while debug builds pass whatever the
            // code. For example, code 1 reports false in release and true when Value.IS_DEBUG is
            // set.
            if (it.code != 0 && !Value.IS_DEBUG) {
                listener(false, "跳转中")
                it.showEmptyDataError()
                with(HomeFragment) {
                    showCertificateDialog(it.code)
                }
            } else {
                listener(true, "成功")
            }
        }
    }
}
