package com.milevia.baseapp.mvvm.model.data.bean

import java.io.Serializable

/**
 * 行程评分结果
 */
data class RouteEvaluationResult(
    var result : String,
    var state: Boolean, //记录行程状态
) : Serializable
