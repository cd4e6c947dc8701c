/*
 * Pairs biz_no with a flag for whether an order was generated.
 */
package com.milevia.baseapp.mvvm.model.data.bean.meter

data class MeterRecordResBean(
    var biz_no: String = "",
    var generate_order: Boolean = false,
)
