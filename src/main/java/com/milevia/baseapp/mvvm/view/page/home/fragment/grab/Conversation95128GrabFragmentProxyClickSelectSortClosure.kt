/*
 * Receives the chosen sort option, converts its ruleNo to an Int, publishes it on the view model's
 * countdownEvent, then logs the selection.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment.grab

import logging.Logger
import com.milevia.baseapp.mvvm.view.adapter.CouponsTaskAdapter.CouponsTaskInfo

/**
 * 排序选择回调，把选中的规则写入 ViewModel。
 */
internal class Conversation95128GrabFragmentProxyClickSelectSortClosure(
    private val fragment: Conversation95128GrabFragment,
) : Function1<CouponsTaskInfo, Unit> {
    override fun invoke(selectInfo: CouponsTaskInfo) {
        fragment.mViewModel.countdownEvent.value = selectInfo.ruleNo.toInt()
        Logger.debug("selectInfo $selectInfo")
    }
}
