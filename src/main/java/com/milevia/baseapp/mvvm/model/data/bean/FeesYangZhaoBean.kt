package com.milevia.baseapp.mvvm.model.data.bean

/**
 * 查询运费的入参
 */
data class FeesYangZhaoBean(
    var business_type:Int,
    var order_no: String,
)
