package com.milevia.basecomponent.network

import java.io.Serializable

/**
 * 数据为整数的返回
 */
data class IntData(
    val code: Int = 0,
    val msg: String = "",
    val success: Boolean = false,
    val data: Int = 0
) : Serializable
