/*
 * Turns the other-driver login check into a yes/no decision through success(Boolean, Int). Code 0
 * proceeds at once with true. Any other code shows a confirm dialog on the activity, where
 * confirming passes true and cancelling passes false. The Int argument is 0 on every path.
 */
package com.milevia.baseapp.mvvm.viewmodel

import android.app.Activity
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.milevia.baseapp.mvvm.model.util.dialog.ErrorDialog
import com.milevia.basecomponent.network.EmptyData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 请求是否有别的司机登录成功
 * @param success 结果回调
 */
class RequestUserInfoViewModelRequestCheckThereUsersLoginClosure2 (private val success: (Boolean, Int) -> Unit, private val activity: Activity): Function1<EmptyData, Unit> {

    override fun invoke(response: EmptyData) {
        when(response.code != 0){
            true -> {
                // The dialog opens from a main-dispatcher coroutine after a 200 ms delay, so
                // success is called only once the user answers.
                GlobalScope.launch(Dispatchers.Main) {
                    delay(200L)
                    ErrorDialog
                        .showDialog(
                            activity,
                            "\u8f66\u8f86\u8425\u8fd0\u4e2d\uff0c\u786e\u8ba4\u51fa\u8f66\u4f1a\u5c06\u5176\u4ed6\u53f8\u673a\u6536\u8f66\u4e0b\u7ebf\u3002",
                            "\u53d6\u6d88", "\u786e\u8ba4",
                            OnConfirmListener { success(true,0) },
                            OnCancelListener { success(false,0) }
                        )
                }
            }
            else -> success(true,0)
        }
    }

}
