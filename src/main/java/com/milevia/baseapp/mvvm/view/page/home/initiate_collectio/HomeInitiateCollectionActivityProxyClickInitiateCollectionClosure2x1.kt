/*
 * Callback that receives a plate number, writes it into the captured FeesYangZhaoParams, then
 * passes those params to activity.generateYangZhaoOrder.
 */
package com.milevia.baseapp.mvvm.view.page.home.initiate_collectio

import com.milevia.baseapp.mvvm.model.data.bean.FeesYangZhaoParams
import app.common.ToastHelper

//车牌回调
internal class HomeInitiateCollectionActivityProxyClickInitiateCollectionClosure2x1(
    private val params: FeesYangZhaoParams,
    private val activity: HomeInitiateCollectionActivity
) :
    (String) -> Unit {
    override fun invoke(it: String) {
        // Empty input shows a toast and returns before the params are touched.
        if (it.isEmpty()) {
            ToastHelper.instance.showToast("\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002")
            return
        }
        params.vehicle_plate_number = it
        activity.generateYangZhaoOrder(params)
    }

}
