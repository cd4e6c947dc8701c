/*
 * Result handler for grab-order polling: each GrabOrderQuery goes to the grabLoopErrorView
 * callback first, and only afterwards is the view model's grab state reset through
 * resetGrabState().
 */
package com.milevia.baseapp.mvvm.viewmodel

import com.milevia.baseapp.mvvm.model.data.bean.order.GrabOrderQuery

/**
 * 处理响应结果的回调函数，用于处理轮询抢单接口调用结果
 */
class RequestUserInfoViewModelLoopGrabResultClosure(
    private val grabLoopErrorView: (GrabOrderQuery) -> Unit,
    private val viewModel: RequestUserInfoViewModel
) : Function1<GrabOrderQuery, Unit> {

    override fun invoke(result: GrabOrderQuery) {
        handleGrabResult(result)
    }

    /**
     * 回调抢单结果视图，然后重置抢单状态
     */
    private fun handleGrabResult(result: GrabOrderQuery) {
        grabLoopErrorView(result)
        viewModel.resetGrabState()
    }
}
