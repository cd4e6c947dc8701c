/*
 * Passes a phrase response to the success callback only when its code is 0; any other code shows
 * the response message as a toast and skips the callback.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.common.ToastHelper
import com.milevia.baseapp.mvvm.model.data.bean.im.ImMsgCommonPhraseBean

/**
 * IM常用语成功处理器
 *
 */
internal class RequestOrderStartViewModelImCommonPhraseClosure2(
    private val success: (ImMsgCommonPhraseBean) -> Unit
) : (ImMsgCommonPhraseBean) -> Unit {

    public override fun invoke(response: ImMsgCommonPhraseBean) {
        if (response.code == 0) {
            success(response)
        } else {
            ToastHelper.instance.showToast(response.msg)
        }
    }
}
