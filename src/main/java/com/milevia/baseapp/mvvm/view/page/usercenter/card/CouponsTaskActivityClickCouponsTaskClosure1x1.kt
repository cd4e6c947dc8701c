/*
 * Passes a claim response's code and message to CouponsTaskActivity.jumpPersonalPage, which
 * decides what follows.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.card

import com.milevia.basecomponent.network.EmptyData

/**
 * 申领结果：按返回码进入申领页或提示补充证件
 */
class CouponsTaskActivityClickCouponsTaskClosure1x1(private val activity: CouponsTaskActivity) : (EmptyData) -> Unit {
    override fun invoke(it: EmptyData) {
        activity.jumpPersonalPage(it.code, it.msg)
    }
}
