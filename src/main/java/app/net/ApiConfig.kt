/*
 * Holds the network settings taken from Java system properties. refresh runs when the object is
 * first touched and again on demand, copying trimmed values or defaults into volatile fields that
 * the getters and feature switches read. It also builds JSON request bodies with one shared Gson,
 * and every body helper here ends in createJsonBody. reset also clears the route switch, which
 * refresh leaves alone.
 */
package app.net

import android.util.Log
import app.common.SessionStore
import app.net.request.JsonRequestBody
import com.google.gson.Gson

/**
 * 接口配置：服务器地址、运行环境开关、请求体的组装。
 *
 * 设置（Java 系统属性，启动时读一次，[refresh] / [reset] 重新读取）：
 * - `milevia.api.url`  接口地址（以 `/` 结尾），默认 [DEFAULT_BASE_URL]
 * - `milevia.ws.url`   长连接地址，默认 [DEFAULT_PUSH_URL]
 * - `milevia.env`      运行环境：`release`（默认）、`debug`、`test`
 * - `milevia.mock`     `true` 时接口失败按成功处理（调试用），默认 `false`
 * - `milevia.yaw.report` 是否上报偏航数据，默认 `true`
 */
object ApiConfig {

    private const val TAG = "ApiConfig"

    /**
     * Used when the property is absent or blank; refresh adds no slash because this already ends
     * with one.
     */
    const val DEFAULT_BASE_URL = "https://service.example/"
    const val DEFAULT_PUSH_URL = "wss://service.example/ws"

    const val ENV_RELEASE = "release"
    const val ENV_DEBUG = "debug"
    const val ENV_TEST = "test"

    /**
     * Gson leaves null map values out by default, so any key set to null is missing from the JSON
     * rather than sent as null.
     */
    private val gson = Gson()

    /**
     * Volatile fields let a refresh on one thread be seen by requests on others; each is read on
     * its own, not as a set.
     */
    @Volatile
    private var baseUrl: String = DEFAULT_BASE_URL

    @Volatile
    private var pushUrl: String = DEFAULT_PUSH_URL

    @Volatile
    private var env: String = ENV_RELEASE

    @Volatile
    private var mock: Boolean = false

    @Volatile
    private var yawReport: Boolean = true

    /**
     * Runs on first access to any member, so properties set after that point take effect only
     * through refresh or reset.
     */
    init {
        refresh()
    }

    /** 单例（供 `ApiConfig.instance.xxx` 的写法） */
    val instance: ApiConfig
        get() = this

    /** 当前配置（供 `ApiConfig.current.refresh()` / `value()` 的写法） */
    val current: ApiConfig
        get() = this

    /** 路线规划配置 */
    @JvmField
    val routeConfig = RouteConfig()

    /** 重新读取设置 */
    @JvmStatic
    fun refresh() {
        // The base URL always ends with a slash so relative paths join correctly; the push URL
        // below is kept as given.
        baseUrl = withSlash(setting("milevia.api.url") ?: DEFAULT_BASE_URL)
        pushUrl = setting("milevia.ws.url") ?: DEFAULT_PUSH_URL
        // Lowercased, so RELEASE matches release; any other value leaves isRelease, isDebug and
        // isTestMode all false.
        env = (setting("milevia.env") ?: ENV_RELEASE).lowercase()
        // toBoolean gives true only for true in any letter case; yes or 1 give false.
        mock = setting("milevia.mock")?.toBoolean() ?: false
        // Same parsing, but a missing property means true, while a value such as 0 turns reporting
        // off.
        yawReport = setting("milevia.yaw.report")?.toBoolean() ?: true
    }

    /** 当前配置的各项值 */
    @JvmStatic
    fun value(): Map<String, Any> = linkedMapOf(
        "baseUrl" to baseUrl,
        "pushUrl" to pushUrl,
        "env" to env,
        "mock" to mock,
        "yawReport" to yawReport,
        "alwaysServerRoute" to routeConfig.isAlwaysServerRoute()
    )

    /** 重新读取设置，并把运行中改过的路线规划配置恢复为默认 */
    @JvmStatic
    fun reset() {
        refresh()
        // The route switch is not backed by a property, so reset must clear it itself.
        routeConfig.setAlwaysServerRoute(false)
    }

    @JvmStatic
    fun getBaseUrl(): String = baseUrl

    @JvmStatic
    fun getPushUrl(): String = pushUrl

    @JvmStatic
    fun isRelease(): Boolean = env == ENV_RELEASE

    @JvmStatic
    fun isDebug(): Boolean = env == ENV_DEBUG

    /**
     * Same check as isDebug, under another name.
     */
    @JvmStatic
    fun isDebugMode(): Boolean = isDebug()

    @JvmStatic
    fun isTestMode(): Boolean = env == ENV_TEST

    /**
     * isMockEnabled, shouldIgnoreErrors and isAcceptingOrders all report the same mock flag.
     */
    @JvmStatic
    fun isMockEnabled(): Boolean = mock

    /** 接口失败时按成功处理（仅 mock 时） */
    @JvmStatic
    fun shouldIgnoreErrors(): Boolean = mock

    /** 后台没有数据时展示默认数据（仅调试环境） */
    @JvmStatic
    fun shouldShowDefault(): Boolean = isDebug()

    /** 调试时不论平台状态都按听单中处理（仅 mock 时） */
    @JvmStatic
    fun isAcceptingOrders(): Boolean = mock

    @JvmStatic
    fun isYawReportEnabled(): Boolean = yawReport

    /**
     * Login state comes from the token in SessionStore, not from this object.
     */
    @JvmStatic
    fun isLoggedIn(): Boolean = SessionStore.isLogin()

    /** 消息处理出错：记录下来 */
    @JvmStatic
    fun handleMsgError() {
        // Only logs a warning; it neither throws nor retries.
        Log.w(TAG, "消息处理出错")
    }

    /** 把参数组装成 JSON 请求体 */
    @JvmStatic
    fun createJsonBody(map: Map<String, Any?>): JsonRequestBody =
        JsonRequestBody.create(JsonRequestBody.JSON, gson.toJson(map))

    /**
     * 登录接口（`login/encrypt/...`）的请求体。没有可用的加密密钥，参数以 JSON 原样发送。
     */
    @JvmStatic
    fun createEncryptedBody(map: Map<String, Any?>): JsonRequestBody = createJsonBody(map)

    /** 订单操作（到达、送达、取消）的请求体 */
    @JvmStatic
    @JvmOverloads
    fun createOrderHashMap(
        orderNo: String?,
        driverLat: String?,
        driverLng: String?,
        cancelReason: String? = null,
        businessType: Int? = null
    ): JsonRequestBody {
        // LinkedHashMap keeps field order in the JSON. order_no and the coordinates are always put
        // but vanish when null; the two optional fields are put only when given. Example: reason
        // late and no businessType give order_no, driver_lat, driver_lng, cancel_reason.
        val map = LinkedHashMap<String, Any?>()
        map["order_no"] = orderNo
        map["driver_lat"] = driverLat
        map["driver_lng"] = driverLng
        if (cancelReason != null) map["cancel_reason"] = cancelReason
        if (businessType != null) map["business_type"] = businessType
        return createJsonBody(map)
    }

    /** 核验乘客（手机尾号）的请求体 */
    @JvmStatic
    @JvmOverloads
    fun buildOrderBodyWithDefaults(
        orderNo: String?,
        driverLat: String?,
        driverLng: String?,
        passengerEndPhone: String?,
        businessType: Int? = null
    ): JsonRequestBody {
        // Like the order body, but passenger_end_phone is always put, so a null phone is dropped
        // by Gson rather than sent as null.
        val map = LinkedHashMap<String, Any?>()
        map["order_no"] = orderNo
        map["driver_lat"] = driverLat
        map["driver_lng"] = driverLng
        map["passenger_end_phone"] = passengerEndPhone
        if (businessType != null) map["business_type"] = businessType
        return createJsonBody(map)
    }

    /**
     * Blank or whitespace-only properties count as unset, so the default applies.
     */
    private fun setting(name: String): String? = System.getProperty(name)?.trim()?.takeIf { it.isNotEmpty() }

    /**
     * Example: a value ending in /api becomes /api/; one already ending in a slash is unchanged.
     */
    private fun withSlash(url: String): String = if (url.endsWith("/")) url else "$url/"

    /** 路线规划：是否始终用服务器规划的路线 */
    class RouteConfig {
        /**
         * Volatile so a switch made on one thread is seen on others; it starts false and reset
         * returns it to false.
         */
        @Volatile
        private var alwaysServerRoute = false

        fun isAlwaysServerRoute(): Boolean = alwaysServerRoute

        fun setAlwaysServerRoute(always: Boolean) {
            alwaysServerRoute = always
        }
    }
}
