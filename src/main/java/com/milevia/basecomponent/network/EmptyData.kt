/*
 * Response with a status but no data; message, errorMsg and errorCode are read-only aliases of msg
 * and code.
 */
package com.milevia.basecomponent.network

import java.io.Serializable

/**
 * 没有数据的返回：状态码、提示与是否成功
 */
data class EmptyData(
    val code: Int = 0,
    val msg: String = "",
    val success: Boolean = false
) : Serializable {

    val message: String
        get() = msg

    val errorCode: Int
        get() = code

    val errorMsg: String
        get() = msg
}
