package com.milevia.baseapp.mvvm.model.data.bean

/**
 * 行程规划结果
 */
data class RoutePlanningResult(
    var grade_option_list: List<GradeOption>,
    var grade_result: Int,
    var title: String
)
