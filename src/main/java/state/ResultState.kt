/*
 * Loading and Error are typed with Nothing, so covariance lets them stand for any ResultState<T>.
 */
package state

import com.milevia.basecomponent.network.AppException

/**
 * 请求结果的状态：加载中、成功、失败
 */
sealed class ResultState<out T> {

    /**
     * These factories return the base type ResultState<T>, which Java callers can use without
     * naming a subclass.
     */
    companion object {
        @JvmStatic
        fun <T> success(data: T): ResultState<T> = Success(data)

        @JvmStatic
        fun <T> loading(loadingMessage: String): ResultState<T> = Loading(loadingMessage)

        @JvmStatic
        fun <T> failure(error: AppException): ResultState<T> = Error(error)
    }

    data class Loading(val loadingMessage: String) : ResultState<Nothing>()

    data class Success<out T>(val data: T) : ResultState<T>()

    data class Error(val error: AppException) : ResultState<Nothing>()
}
