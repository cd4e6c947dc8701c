/*
 * Single error type for requests. Server business errors are built from the server's code and
 * message. Thrown exceptions are mapped by from into a local code in the 1000 range, with a
 * user-facing message and the exception text as errorLog. The message accessors all return the
 * same non-null errorMsg.
 */
package com.milevia.basecomponent.network

import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.net.ssl.SSLException

/**
 * 请求错误
 * @param errorCode 错误码（服务器的业务码，或下面的本地错误码）
 * @param errorMsg 给用户看的错误信息
 * @param errorLog 详细的错误日志
 */
class AppException(
    val errorCode: Int,
    errorMsg: String?,
    val errorLog: String? = null
) : Exception(errorMsg) {

    /**
     * The constructor message may be null; this field turns it into "", so accessors never return
     * null even though Exception.message stays null.
     */
    val errorMsg: String = errorMsg ?: ""

    /** 给用户看的错误信息 */
    val errorMessage: String
        get() = errorMsg

    /** 给用户看的错误信息 */
    fun errorMessage(): String = errorMsg

    /** 给用户看的错误信息 */
    fun errMessage(): String = errorMsg

    /** 给用户看的错误信息 */
    fun msg(): String = errorMsg

    /** 显示用的错误信息：没有信息时带上错误码 */
    fun displayExceptionMsg(): String = errorMsg.ifEmpty { "请求失败($errorCode)" }

    /**
     * Includes code and log, so printed exceptions show more than the message.
     */
    override fun toString(): String =
        "AppException(errorCode=$errorCode, errorMsg=$errorMsg, errorLog=$errorLog)"

    /**
     * from checks AppException first so an already mapped error keeps its code. For example,
     * HttpException 404 becomes NETWORK_ERROR with errorLog "HTTP 404" followed by the response
     * reason.
     */
    companion object {
        const val UNKNOWN = 1000
        const val PARSE_ERROR = 1001
        const val NETWORK_ERROR = 1002
        const val SSL_ERROR = 1004
        const val TIMEOUT_ERROR = 1006

        /**
         * 把请求中抛出的异常转成 [AppException]
         */
        @JvmStatic
        fun from(e: Throwable): AppException = when (e) {
            is AppException -> e
            is HttpException -> AppException(NETWORK_ERROR, "网络连接错误，请稍后重试", "HTTP ${e.code()} ${e.message()}")
            is JsonParseException, is JSONException, is ParseException ->
                AppException(PARSE_ERROR, "解析错误，请稍后再试", e.toString())
            is SocketTimeoutException -> AppException(TIMEOUT_ERROR, "网络连接超时，请稍后重试", e.toString())
            is ConnectException, is UnknownHostException ->
                AppException(NETWORK_ERROR, "网络连接错误，请稍后重试", e.toString())
            is SSLException -> AppException(SSL_ERROR, "证书出错，请稍后再试", e.toString())
            else -> AppException(UNKNOWN, "请求失败，请稍后再试", e.toString())
        }
    }
}
