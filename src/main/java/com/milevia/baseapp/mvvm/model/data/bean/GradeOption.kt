/*
 * Pairs a numeric grade with its display text, both required.
 */
package com.milevia.baseapp.mvvm.model.data.bean

data class GradeOption(
    var grade: Int,
    var grade_text: String
)
