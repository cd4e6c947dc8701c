package com.milevia.basecomponent.network

import java.io.Serializable

/**
 * 数据为布尔值的返回（如：司机是否在目的地范围内）
 */
data class EmptyDataBoolean(
    val code: Int = 0,
    val msg: String = "",
    val success: Boolean = false,
    val data: Boolean = false
) : Serializable
