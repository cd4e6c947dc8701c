/*
 * This abstract server reply lets subclasses say which fields hold the code, message, data and
 * success.
 */
package network

/**
 * 服务器返回数据的基类
 *
 * 子类（如 ApiResponse）说明哪个字段是状态码、提示、数据，以及什么算请求成功。
 */
abstract class BaseResponse<T> {

    /** 请求是否成功 */
    abstract fun isSucces(): Boolean

    abstract fun getResponseCode(): Int

    abstract fun getResponseMsg(): String

    abstract fun getResponseData(): T

    abstract fun getResponseSuccess(): Boolean
}
