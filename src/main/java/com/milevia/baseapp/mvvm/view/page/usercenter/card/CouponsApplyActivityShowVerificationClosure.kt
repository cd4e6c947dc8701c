/*
 * Reacts to a boolean result by opening a bottom verification-code popup for the coupon
 * application, and does nothing on false. The submit parameters travel into the popup inside a
 * Bundle, along with the phone number from SessionStore.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.card

import android.os.Bundle
import app.common.SessionStore
import com.milevia.baseapp.mvvm.model.data.bean.card.ParSubmitApply
import com.milevia.baseapp.mvvm.view.customView.BottomVerificationCodePopupView
import com.lxj.xpopup.XPopup

class CouponsApplyActivityShowVerificationClosure(private val parSubmitApply:ParSubmitApply,private val activity: CouponsApplyActivity) : (Boolean)->Unit{
    override fun invoke(it: Boolean) {
        if (it){
            // The popup type is a shared field on the class, not a constructor argument, so it is
            // set before the view is built.
            BottomVerificationCodePopupView.currentType = BottomVerificationCodePopupView.couponType
            val bundle = Bundle()
            // Putting the object in a Bundle this way requires ParSubmitApply to be Serializable.
            bundle.putSerializable("ParSubmitApply", parSubmitApply)
            val verifyCodeView = BottomVerificationCodePopupView(
                activity, SessionStore.getPhone(), "", "",  bundle)
            XPopup.Builder(activity).dismissOnTouchOutside(true).isDestroyOnDismiss(false)
                .asCustom(verifyCodeView).show()
        }
    }
}
