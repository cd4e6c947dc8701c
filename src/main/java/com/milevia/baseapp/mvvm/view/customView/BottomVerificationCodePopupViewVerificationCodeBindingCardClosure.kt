/*
 * Sends the SMS code as a JSON body under the key sms_code to the confirm call. Code 0 stops the
 * popup's countdown for typePhone's value, hides the keyboard and dismisses the popup. It finishes
 * the host activity only when that host is the add-bank screen. Other codes and thrown errors
 * leave the popup open and show a toast with the server message or the handler's message.
 */
package com.milevia.baseapp.mvvm.view.customView

import android.app.Activity
import app.common.ToastHelper
import com.blankj.utilcode.util.KeyboardUtils
import com.milevia.baseapp.mvvm.model.data.network.apiService
import com.milevia.baseapp.mvvm.view.page.bank.AddBankActivity
import errors.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import app.net.request.JsonRequestBody
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicReference

/**
 * Submits the entered SMS code to finish binding a bank card; on success closes the popup
 * and leaves the add-bank screen.
 */
internal class BottomVerificationCodePopupViewVerificationCodeBindingCardClosure(
    private val verificationCode: String,
    private val view: BottomVerificationCodePopupView,
    private val typePhone: AtomicReference<String?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        runCatching {
            apiService.confirmApply(JsonRequestBody.create("Content-Type, application/json".toMediaTypeOrNull(),
                JSONObject().put("sms_code", verificationCode).toString()
            ))
        }.onSuccess {
              if (it.code==0) {
                //绑卡成功
                  view.cancelCountdown(typePhone.get().orEmpty())
                  // The cast throws if the popup was built with a Context that is not an Activity.
                  // That exception escapes, because onSuccess runs outside runCatching.
                  KeyboardUtils.hideSoftInput(view.mContext as Activity)
                  view.dismiss()
                  // The activity is finished only after dismiss, so the popup closes before its
                  // host goes away.
                  if (view.mContext is AddBankActivity){
                      (view.mContext as Activity).finish()
                      Logger.info("返回 绑卡成功返回")
                  }
            }else{
                ToastHelper.showToast(it.msg)
                Logger.error("验证码绑卡失败"+it.msg)
            }
        }.onFailure {
            // 请求失败
            val appException = ErrorHandler.handle(it)
            ToastHelper.showToast(appException.errorMsg)
            Logger.error("验证码绑卡失败"+appException.errorMsg)
        }
    }
}
