/*
 * Mirrors the welfare popup's shown state into the activity's tianJiangWelfareFlag.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.card

/**
 * 福利弹窗的显示状态
 */
class CouponsTaskActivityTianJiangWelfareTianJiangWelfareClosure1x1(private val activity: CouponsTaskActivity) :
    (Boolean) -> Unit {
    override fun invoke(shown: Boolean) {
        activity.tianJiangWelfareFlag = shown
    }
}
