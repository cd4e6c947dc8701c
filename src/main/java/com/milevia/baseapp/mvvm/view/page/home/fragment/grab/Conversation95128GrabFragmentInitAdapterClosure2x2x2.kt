/*
 * Called when loading the next page fails: it marks load-more as unsuccessful and rolls back the
 * fragment's pageNextUtil page.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment.grab

import com.milevia.basecomponent.network.AppException
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * initAdapter 中加载下一页订单失败的回调。
 */
internal class Conversation95128GrabFragmentInitAdapterClosure2x2x2(
    private val refreshLayout: RefreshLayout,
    private val fragment: Conversation95128GrabFragment,
) : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        refreshLayout.finishLoadMore(false)
        fragment.pageNextUtil.rollbackPage()
    }
}
