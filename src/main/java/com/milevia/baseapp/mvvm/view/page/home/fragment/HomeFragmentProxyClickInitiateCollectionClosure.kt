/*
 * Document-check callback for the collection flow. On a pass it calls
 * Conversation95128.smartSystemPause and opens HomeInitiateCollectionActivity; on a failure it
 * shows the certificate dialog for the returned code.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import com.milevia.baseapp.mvvm.model.util.media_player.Conversation95128
import com.milevia.baseapp.mvvm.view.page.home.initiate_collectio.HomeInitiateCollectionActivity
import debug.DebugLog

internal class HomeFragmentProxyClickInitiateCollectionClosure(private val fragment: HomeFragment) : (Boolean, Int) -> Unit {
    override fun invoke(pass: Boolean, code: Int) {
        DebugLog.w("准备出车 pass" + pass.toString())
        if (pass) {
            Conversation95128.smartSystemPause()
            HomeInitiateCollectionActivity.start(fragment.mActivity)
        } else {
            fragment.showCertificateDialog(code)
        }
    }
}
