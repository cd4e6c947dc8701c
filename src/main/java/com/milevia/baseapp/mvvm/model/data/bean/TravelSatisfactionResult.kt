package com.milevia.baseapp.mvvm.model.data.bean

import java.util.ArrayList

/**
 * 乘车满意度
 */
data class TravelSatisfactionResult(
    var grade_option_list: ArrayList<GradeOption>,
    var grade_result: Int
)
