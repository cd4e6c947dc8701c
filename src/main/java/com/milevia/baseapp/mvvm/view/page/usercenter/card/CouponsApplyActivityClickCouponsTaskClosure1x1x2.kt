/*
 * Takes a StringTypeData, turns its code into an Int and hands that and its msg to the activity's
 * jumpPersonalPage.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.card

import com.milevia.baseapp.mvvm.model.data.bean.StringTypeData

class CouponsApplyActivityClickCouponsTaskClosure1x1x2(private val activity: CouponsApplyActivity) : (StringTypeData) ->Unit{
    override fun invoke(it: StringTypeData) {
        activity.jumpPersonalPage(it.code.toInt(), it.msg)
    }
}
