/*
 * Carries an order number with its fare list, a business type defaulting to 1, and an optional
 * driver point.
 */
package com.milevia.baseapp.mvvm.model.data.bean

import java.util.ArrayList

data class FeesParams(
        var fare_list: ArrayList<Fare>,
        var order_no: String,
        var business_type: Int = 1,
        var driver_point: RoutingParams.Point? = null)
