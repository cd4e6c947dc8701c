/*
 * Groups an order number with its route planning and travel satisfaction results.
 */
package com.milevia.baseapp.mvvm.model.data.bean

data class Data(
    var order_no: String,
    var route_planning_result: RoutePlanningResult,
    var travel_satisfaction_result: TravelSatisfactionResult
){
}
