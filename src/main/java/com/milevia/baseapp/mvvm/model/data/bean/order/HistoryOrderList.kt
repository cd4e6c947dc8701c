/*
 * Holds one history entry: an order_key, a business_type and two non-null order-detail objects.
 */
package com.milevia.baseapp.mvvm.model.data.bean.order

data class HistoryOrderList (
    val order_key : String,
    val business_type : Int,
    val taxi_online_order : OnlineHistoryOrderInfo,
    val taxi_calling_order: TaxiCallingOrderInfo
)
