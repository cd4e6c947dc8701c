/*
 * Wraps a server reply and exposes its fields through the BaseResponse accessors.
 */
package com.milevia.baseapp.mvvm.model.data.bean

import network.BaseResponse

data class ApiResponse<T>(
    val code: Int,
    val msg: String,
    val success : Boolean,
    val data: T,
    var tips : Boolean?,
) : BaseResponse<T>() {

    /**
     * A reply succeeds only when code is 0 and success is true; code 0 with success false fails.
     */
    override fun isSucces() = code == 0 && success

    override fun getResponseCode() = code

    override fun getResponseMsg() = msg

    override fun getResponseSuccess() = success

    override fun getResponseData() = data

}
