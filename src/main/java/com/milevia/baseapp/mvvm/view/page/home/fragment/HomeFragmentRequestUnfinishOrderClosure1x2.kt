/*
 * Loads the notice popup configuration for the fragment and discards any exception, so a failure
 * there never reaches the caller.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import com.milevia.baseapp.mvvm.model.util.appconfig.NoticePopupConfig

internal class HomeFragmentRequestUnfinishOrderClosure1x2(
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        try {
            NoticePopupConfig.getNoticeConfig(fragment)
        } catch (_: Exception) {
        }
    }
}
