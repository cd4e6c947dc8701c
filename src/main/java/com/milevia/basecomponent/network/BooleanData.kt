/*
 * Response whose data is one boolean; message is an alias of msg, and every field has a default.
 */
package com.milevia.basecomponent.network

import java.io.Serializable

/**
 * 数据为布尔值的返回
 */
data class BooleanData(
    val code: Int = 0,
    val msg: String = "",
    val success: Boolean = false,
    val data: Boolean = false
) : Serializable {

    val message: String
        get() = msg
}
