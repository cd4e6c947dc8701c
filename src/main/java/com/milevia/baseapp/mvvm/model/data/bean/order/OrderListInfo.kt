/*
 * Wraps one order row for a multi-type list adapter, where order_key decides which of the three
 * order fields the row stands for.
 */
package com.milevia.baseapp.mvvm.model.data.bean.order

import com.chad.library.adapter.base.entity.MultiItemEntity

data class OrderListInfo(
    var order_key: String,
    var taxi_offline_order: TaxiOfflineOrder,
    var taxi_online_order: OrderList.Data.ListOrderInfo,
    var taxi_calling_order: TaxiOfflineOrder
) : MultiItemEntity {
    /**
     * An exact match on "taxi_online_order" gives 1 and on "taxi_offline_order" gives 2; any other
     * key falls through to 3.
     */
    override val itemType: Int
        get() = if (order_key == "taxi_online_order") {
            TAXI_ONLINE_ORDER
        } else if (order_key == "taxi_offline_order") {
            TAXI_OFFLINE_ORDER
        } else {
            CONVERSATION_95128_ORDER
        }

    companion object {
        var TAXI_ONLINE_ORDER = 1
        var TAXI_OFFLINE_ORDER = 2
        var CONVERSATION_95128_ORDER = 3
    }
}
