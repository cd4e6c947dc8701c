/*
 * Handles the popup's claim action. It clears the activity's welfare flag and applies for the
 * current quota number, routing the response to the claim result handler.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.card

import com.milevia.baseapp.mvvm.view.customView.TianJiangWelfare

/**
 * 福利弹窗点击“去领取”：申领当前额度
 */
class CouponsTaskActivityTianJiangWelfareClosure1x1(private val activity: CouponsTaskActivity) :
    (TianJiangWelfare) -> Unit {
    override fun invoke(it: TianJiangWelfare) {
        activity.tianJiangWelfareFlag = false
        activity.requestCouponsViewModel.couponsApplyService(
            activity.mQuotaNo,
            CouponsTaskActivityClickCouponsTaskClosure1x1(activity)
        )
    }
}
