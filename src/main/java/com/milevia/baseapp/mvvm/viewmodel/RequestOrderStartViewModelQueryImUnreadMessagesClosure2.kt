/*
 * Handles an unread-count response carried in CancelCountData: on code 0 the count in data is
 * stored on the event bus and then passed to success; other codes are only logged and the callback
 * is not called.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.base.eventBus
import com.milevia.baseapp.mvvm.model.data.bean.CancelCountData
import debug.DebugLog

/**
 * IM未读消息数成功处理器：更新未读数并回调
 *
 */
internal class RequestOrderStartViewModelQueryImUnreadMessagesClosure2(
    private val success: (Int) -> Unit
) : (CancelCountData) -> Unit {

    public override fun invoke(response: CancelCountData) {
        if (response.code == 0) {
            eventBus.updateImEventOrderInUnreadMessages(response.data)
            success(response.data)
        } else {
            DebugLog.warn("获取未读消息数失败" + response.msg)
        }
    }
}
