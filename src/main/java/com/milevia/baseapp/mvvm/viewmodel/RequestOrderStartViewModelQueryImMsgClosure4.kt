/*
 * Suspend request for one order's IM history, asking for page 1 with Int.MAX_VALUE as size and the
 * four other arguments null, so one call returns the whole history.
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.im.ImMsgBean
import com.milevia.baseapp.mvvm.model.data.network.apiService

/**
 * 查询订单的IM历史消息（第一页，取全部），结果交给页面
 */
internal class RequestOrderStartViewModelQueryImMsgClosure4(
    private val orderNo: String
) : suspend () -> ImMsgBean {

    override suspend fun invoke(): ImMsgBean {
        return apiService.queryImMsg(orderNo, null, null, null, null, 1, Int.MAX_VALUE)
    }
}
