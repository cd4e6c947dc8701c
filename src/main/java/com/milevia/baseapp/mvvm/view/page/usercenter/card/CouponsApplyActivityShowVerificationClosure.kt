package com.milevia.baseapp.mvvm.view.page.usercenter.card

import android.os.Bundle
import app.common.SessionStore
import com.milevia.baseapp.mvvm.model.data.bean.card.ParSubmitApply
import com.milevia.baseapp.mvvm.view.customView.BottomVerificationCodePopupView
import popup.Popup

class CouponsApplyActivityShowVerificationClosure(private val parSubmitApply:ParSubmitApply,private val activity: CouponsApplyActivity) : (Boolean)->Unit{
    override fun invoke(it: Boolean) {
        if (it){
            BottomVerificationCodePopupView.setCurrentType(BottomVerificationCodePopupView.getCouponType())
            val bundle = Bundle()
            bundle.putSerializable("ParSubmitApply", parSubmitApply)
            val verifyCodeView = BottomVerificationCodePopupView(
                activity, SessionStore.getPhone(), "", "",  bundle)
            Popup.PopupBuilder(activity).dismissOnOutside(true).destroyOnDismiss(false)
                .withContent(verifyCodeView).show()
        }
    }
}
