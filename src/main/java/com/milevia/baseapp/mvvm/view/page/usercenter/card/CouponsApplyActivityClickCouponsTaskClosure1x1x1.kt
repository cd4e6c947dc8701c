/*
 * Passes a string result straight to the activity's showESign, packaged as a one-argument callback
 * object.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.card

class CouponsApplyActivityClickCouponsTaskClosure1x1x1(private val activity: CouponsApplyActivity) :(String) -> Unit{
    override fun invoke(it: String) {
        activity.showESign(it)
    }
}
