/*
 * On code 0, pushes the message list into the shared event bus, skipping that step when data or
 * its list is null, then calls success; any other code only shows a toast.
 */
package com.milevia.baseapp.mvvm.viewmodel

import app.common.ToastHelper
import com.milevia.baseapp.mvvm.model.base.eventBus
import com.milevia.baseapp.mvvm.model.data.bean.im.ImMsgBean

/**
 * IM历史消息成功处理器：更新订单消息列表并回调
 *
 */
internal class RequestOrderStartViewModelQueryImMsgClosure5(
    private val success: (ImMsgBean) -> Unit
) : (ImMsgBean) -> Unit {

    public override fun invoke(response: ImMsgBean) {
        if (response.code == 0) {
            response.data?.list?.let { eventBus.updateImOrderMsgListLiveData(it) }
            success(response)
        } else {
            ToastHelper.instance.showToast(response.msg)
        }
    }
}
