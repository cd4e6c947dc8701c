/*
 * Casts the held request object to ParSubmitApply and submits it. On code 0 it stops the popup's
 * countdown for typePhone's value, hides the keyboard and dismisses the popup. When the popup sits
 * on the coupon-application screen, that screen is finished and the coupon list is opened from it;
 * any other host only sees the popup close. Non-zero codes and thrown errors show a toast and a
 * log line and leave the popup open.
 */
package com.milevia.baseapp.mvvm.view.customView

import android.app.Activity
import app.common.ToastHelper
import com.blankj.utilcode.util.KeyboardUtils
import com.milevia.baseapp.mvvm.model.data.bean.card.ParSubmitApply
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.baseapp.mvvm.view.page.usercenter.card.CouponsActivity
import com.milevia.baseapp.mvvm.view.page.usercenter.card.CouponsApplyActivity
import errors.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import java.util.concurrent.atomic.AtomicReference

/**
 * Submits the verified coupon application; on success closes the popup and moves
 * from the application screen to the coupon list.
 */
internal class BottomVerificationCodePopupViewVerificationCodeCouponsVerifyClosure(
    private val parSubmitApply: Any,
    private val view: BottomVerificationCodePopupView,
    private val typePhone: AtomicReference<String?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            // The cast runs inside runCatching, so an object of another type ends in the failure
            // branch as a ClassCastException handed to ErrorHandler.
            apiService.applyCoupons(parSubmitApply as ParSubmitApply)
        }.onSuccess {
            if (it.code==0){
                view.cancelCountdown(typePhone.get().orEmpty())
                KeyboardUtils.hideSoftInput(view.mContext as Activity)
                view.dismiss()
                if (view.mContext is CouponsApplyActivity){
                    val mContext = view.mContext as CouponsApplyActivity
                    Logger.info(" 卡券申领核验 进入卡券申领")
                    mContext.finish()
                    CouponsActivity.jumpToActivity(mContext,true)
                }
            }else{
                ToastHelper.showToast(it.msg)
                Logger.error("卡券申领核验失败"+it.msg)
            }
        }.onFailure {
            // 请求失败
            val appException = ErrorHandler.handle(it)
            ToastHelper.showToast(appException.errorMsg)
            Logger.error("验证码绑卡失败"+appException.errorMsg)
        }
    }
}
