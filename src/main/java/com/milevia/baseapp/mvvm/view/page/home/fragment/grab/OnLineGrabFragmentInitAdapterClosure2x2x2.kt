/*
 * On a load-more failure, ends the layout's load-more as unsuccessful and calls rollback on the
 * fragment's page helper.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment.grab

import com.milevia.basecomponent.network.AppException
import com.scwang.smart.refresh.layout.api.RefreshLayout

internal class OnLineGrabFragmentInitAdapterClosure2x2x2(
    private val refreshLayout: RefreshLayout,
    private val fragment: OnLineGrabFragment
) :
    (AppException) -> Unit {

    override fun invoke(it: AppException) {
        refreshLayout.finishLoadMore(false)
        fragment.pageNextUtil.rollback()
    }
}
