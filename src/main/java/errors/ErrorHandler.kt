/*
 * Wraps any request Throwable as an AppException through AppException.from; instance returns this
 * object.
 */
package errors

import com.milevia.basecomponent.network.AppException

/**
 * 把请求中的异常转成给用户看的 [AppException]
 */
object ErrorHandler {

    val instance: ErrorHandler
        get() = this

    @JvmStatic
    fun handle(e: Throwable): AppException = AppException.from(e)
}
