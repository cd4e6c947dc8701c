/*
 * Turns server error codes from order requests into dialogs on whichever activity is on top of
 * ActivityStack; codes it does not match are ignored. Each branch grabs the top activity, returns
 * early if there is none, and shows an ErrorDialog from a main-thread coroutine. In most branches,
 * confirming the dialog calls startCustomerService, which asks the API for the customer-service
 * number and then dials it or toasts the server message.
 */
package com.milevia.baseapp.mvvm.model.data.network

import android.app.Activity
import app.common.ToastHelper
import app.order.settings.OrderConfigCache
import com.milevia.baseapp.mvvm.model.util.dialog.ErrorDialog
import com.milevia.baseapp.mvvm.model.util.grab.ErrGrabOrder
import com.milevia.baseapp.mvvm.viewmodel.RequestOrderStartViewModel
import stack.ActivityStack
import logging.Logger
import com.milevia.driver.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object CodeInterceptor {


    /**
     * Delegates to the given instance's getCustomerServicePhoneAndCall; this file always passes
     * the CodeInterceptor object itself.
     */
    fun startCustomerService(interceptor: CodeInterceptor, activity: Activity) {
        interceptor.getCustomerServicePhoneAndCall(activity)
    }

    /**
     * 统一处理异常编码提示
     */
    fun codeInterceptor(code: Int, msg: String?, flag: Boolean?) {

        /** 接单异常类型 */
        if (code == ErrGrabOrder.ERR_NO_ACCEPTING_ORDERS.code.toInt()) {
            // With no activity on the stack there is nothing to attach a dialog to, so the whole
            // call returns and no dialog appears.
            val curActivity = ActivityStack.getTopActivity() ?: return
            // The dialog is posted to the main dispatcher, so codeInterceptor can be called from
            // any thread, but it returns before the dialog is shown.
            GlobalScope.launch(Dispatchers.Main) {
                // If msg is null, the text shown is the cached violation info from
                // OrderConfigCache rather than a fixed string.
                ErrorDialog.showNoAcceptingOrdersDialog(
                    curActivity,
                    null,
                    msg ?: OrderConfigCache.violationInfo
                )
            }
        }
        /** 提示后拨打客服电话 */
        else if(code == ErrGrabOrder.CODE_321204.code.toInt() ||
            code == ErrGrabOrder.CODE_321037.code.toInt() ||
            code == ErrGrabOrder.CODE_321040.code.toInt() ||
            code == ErrGrabOrder.CODE_321038.code.toInt()){
                // Same pattern as the no-accepting-orders branch. These four codes share one
                // dialog, and its confirm button leads to the customer-service call.
                val curActivity = ActivityStack.getTopActivity() ?: return
                GlobalScope.launch(Dispatchers.Main) {
                    // When msg is null the dialog shows only the code's digits as text, since no
                    // readable message exists for these codes here.
                    ErrorDialog.showDialogWithTitle(
                            curActivity,
                            msg ?: code.toString(),
                            confirmListener = {
                            startCustomerService(CodeInterceptor, curActivity)
                            },
                            layout = R.layout.view_popup_hint_no_title
                    )
                }
        }
        /** 虚拟号开启失败 */
        else if (code == ErrGrabOrder.ERR_VIRTUAL_NUMBER_OPEN_FAILED.code.toInt()) {
            val curActivity = ActivityStack.getTopActivity() ?: return
            GlobalScope.launch(Dispatchers.Main) {
                ErrorDialog.showDialogWithTitle(
                    curActivity,
                    msg ?: ErrGrabOrder.ERR_VIRTUAL_NUMBER_OPEN_FAILED.msg,
                    confirmListener = {
                        startCustomerService(CodeInterceptor, curActivity)
                    },
                    layout = R.layout.view_popup_hint_no_title
                )
            }
        }
        /** 没有数据 */
        else if(code == ErrGrabOrder.CODE_331007.code.toInt() ||
            code == ErrGrabOrder.CODE_411002.code.toInt()){
                // Both codes fall back to a fixed no-data text and still offer the
                // customer-service call on confirm.
                val curActivity = ActivityStack.getTopActivity() ?: return
                GlobalScope.launch(Dispatchers.Main) {
                    ErrorDialog.showDialogWithTitle(
                            curActivity,
                            msg ?: "没有数据",
                            confirmListener = {
                                startCustomerService(CodeInterceptor, curActivity)
                            },
                            layout = R.layout.view_popup_hint_no_title
                    )


                }
        }
        /** 虚拟号开启中 */
        else if (code == ErrGrabOrder.ERR_VIRTUAL_NUMBER_OPENING.code.toInt()) {
            // Unlike the other branches, the confirm listener here is empty and uses the OK-style
            // layout, so confirming starts no call.
            val curActivity = ActivityStack.getTopActivity() ?: return
            GlobalScope.launch(Dispatchers.Main) {
                ErrorDialog.showDialogWithTitle(
                    curActivity,
                    msg ?: ErrGrabOrder.ERR_VIRTUAL_NUMBER_OPENING.msg,
                    confirmBtnText = "我知道了",
                    confirmListener = {
                    },
                    layout = R.layout.view_popup_hint_no_title_ok
                )
            }
        }
    }


    /**
     * 获取客服电话并拨打
     */
    fun getCustomerServicePhoneAndCall(activity: Activity) {
        // Runs on the main dispatcher, so the dial or toast that follows happens on the UI thread.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val response = getApiService().getService()
                // A response code of 0 counts as success, and response.data is handed to dialPhone
                // as the number; any other code only toasts the server message.
                if (response.code == 0) {
                    RequestOrderStartViewModel.dialPhone(response.data, activity)
                } else {
                    ToastHelper.showToast(response.msg)
                }
            } catch (e: Exception) {
                // Any failure during the request or dial is only logged; the user gets no dialog
                // or toast.
                Logger.log("获取客服电话失败" + e.message)
            }
        }
    }
}
