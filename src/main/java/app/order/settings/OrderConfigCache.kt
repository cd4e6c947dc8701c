/*
 * Keeps the platform's feature switches, texts and intervals in one private SharedPreferences
 * file, with one get/set pair per key. config_str is turned into a BaseConfig in two steps:
 * decodeConfigString first, then decodeBaseConfig. Several readers are aliases of one key, so one
 * setter changes several checks at once. Writes use apply(), so later reads see them at once while
 * the disk write happens in the background. The el_call_grab object is also held in memory after
 * its first load, and the notice getters fall back to its content.
 */
package app.order.settings

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.milevia.baseapp.mvvm.model.data.bean.configBean.BaseConfig
import com.milevia.baseapp.mvvm.model.data.bean.configBean.CallGrabBean
import com.milevia.baseapp.mvvm.model.data.bean.configBean.ElCallGrab

/**
 * 平台下发的功能配置（`config_str`），解析后保存在 SharedPreferences（`order_config`），下次启动仍可用。
 *
 * 模块开关与配置项的对应：
 * - 接单模块 `show_orm`：[isTakingOrderEnabled]、签到 [isSignEnabled]
 * - 扬招单模块 `show_pcm`：[isYangZhaoDanEnabled]、[isEnableModelOpen]
 * - 卡券 / 活动 `is_open_coupon`：[isActivityActive]、[isRewardEnabled]、[showReward]
 * - 上报历史订单 `show_report_his_order`：[showIconTextView2]
 * - 订单违规 `show_vr`：[showOrderViolation]、[isViolationFlag]
 * - 账号封禁通知 `show_acc_ban`：[showViolation]，文案 `banded_notice`：[violationInfo]
 * - 录音 `enable_recording`：[isRecordingEnabled]
 * - 电召抢单 `el_call_grab`：[getElCallGrab]、[getShowCallGrabList]、抢单提示、轮询间隔
 */
object OrderConfigCache {

    /**
     * All keys share this file. Renaming a key makes earlier saved values unreachable, and reads
     * then return their defaults.
     */
    private const val PREFS = "order_config"
    private const val KEY_TAKING_ORDER = "taking_order"
    private const val KEY_YANG_ZHAO_DAN = "yang_zhao_dan"
    private const val KEY_ACTIVITY = "activity"
    private const val KEY_HISTORY_ORDER = "history_order"
    private const val KEY_VR = "vr"
    private const val KEY_ACC_BAN = "acc_ban"
    private const val KEY_RECORDING = "recording"
    private const val KEY_ORDER_CALL = "order_call"
    private const val KEY_VIOLATION_INFO = "violation_info"
    private const val KEY_NOTICE_MSG = "notice_msg"
    private const val KEY_MTD_NOTICE_MSG = "mtd_notice_msg"
    private const val KEY_LOOP_INTERVAL = "loop_interval"
    private const val KEY_PHONE_CALL_PAY_METHOD = "phone_call_pay_method"
    private const val KEY_ONLINE_PAY_METHOD = "online_pay_method"
    private const val KEY_EL_CALL_GRAB = "el_call_grab"

    /** 封号通知的默认文案 */
    const val DEFAULT_VIOLATION_INFO = "检测到违规行为，已禁止接单。如\n有疑问请联系本地运管，核实处理。"

    /** 电召订单轮询间隔的默认值（毫秒） */
    const val DEFAULT_LOOP_INTERVAL = 1000

    private val gson = Gson()

    /**
     * This is looked up from the application on every access rather than stored in a field.
     */
    private val prefs: SharedPreferences
        get() = Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /**
     * Holds the parsed el_call_grab in memory. elCallGrabLoaded tells "not read yet" apart from
     * "read but absent or unparsable", so a missing value is not parsed again on every call.
     */
    @Volatile
    private var elCallGrab: ElCallGrab? = null

    @Volatile
    private var elCallGrabLoaded = false

    @JvmStatic
    fun getInstance(): OrderConfigCache = this

    // region 解析
    /** `config_str` 是 Base64 编码的 JSON；已是 JSON 时原样返回，解不开时返回 null */
    @JvmStatic
    fun decodeConfigString(configStr: String?): String? {
        // A null input, or one that is blank after trimming, gives null.
        val text = configStr?.trim() ?: return null
        if (text.isEmpty()) return null
        // Text that starts with '{' is taken as JSON and skips Base64. Any other text is
        // Base64-decoded, and a decode error gives null. The decoded text is not checked for JSON
        // here.
        if (text.startsWith("{")) return text
        return try {
            String(Base64.decode(text, Base64.DEFAULT), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    @JvmStatic
    fun decodeBaseConfig(json: String?): BaseConfig? {
        if (json.isNullOrEmpty()) return null
        // Every parse exception is swallowed and returned as null, so callers cannot tell bad JSON
        // from empty input.
        return try {
            gson.fromJson(json, BaseConfig::class.java)
        } catch (e: Exception) {
            null
        }
    }
    // endregion

    // region 接单 / 签到
    @JvmStatic
    fun isTakingOrderEnabled(): Boolean = prefs.getBoolean(KEY_TAKING_ORDER, false)

    @JvmStatic
    fun setTakingOrderEnabled(enabled: Boolean?) = put(KEY_TAKING_ORDER, enabled)

    /**
     * Sign-in has no key of its own and always follows the taking-order switch.
     */
    @JvmStatic
    fun isSignEnabled(): Boolean = isTakingOrderEnabled()
    // endregion

    // region 扬招单
    @JvmStatic
    fun isYangZhaoDanEnabled(): Boolean = prefs.getBoolean(KEY_YANG_ZHAO_DAN, false)

    @JvmStatic
    fun setYangZhaoDanEnabled(enabled: Boolean?) = put(KEY_YANG_ZHAO_DAN, enabled)

    /**
     * This has no key of its own and reads the yang_zhao_dan switch.
     */
    @JvmStatic
    fun isEnableModelOpen(): Boolean = isYangZhaoDanEnabled()
    // endregion

    // region 卡券 / 活动
    @JvmStatic
    fun setActivityEnabled(enabled: Boolean?) = put(KEY_ACTIVITY, enabled)

    @JvmStatic
    fun isActivityActive(): Boolean = prefs.getBoolean(KEY_ACTIVITY, false)

    /**
     * The property form of isActivityActive(). Its getter would have the same JVM signature as the
     * function, so the JvmName renames it for Java callers.
     */
    val isActivityActive: Boolean
        @JvmName("isActivityActiveValue") get() = isActivityActive()

    @JvmStatic
    fun isRewardEnabled(): Boolean = isActivityActive()

    @JvmStatic
    fun showReward(): Boolean = isActivityActive()
    // endregion

    // region 历史订单
    @JvmStatic
    fun setHistoryOrderEnabled(enabled: Boolean?) = put(KEY_HISTORY_ORDER, enabled)

    @JvmStatic
    fun showIconTextView2(): Boolean = prefs.getBoolean(KEY_HISTORY_ORDER, false)
    // endregion

    // region 订单违规 / 账号封禁
    @JvmStatic
    fun setVrEnabled(enabled: Boolean?) = put(KEY_VR, enabled)

    @JvmStatic
    fun showOrderViolation(): Boolean = prefs.getBoolean(KEY_VR, false)

    /**
     * isViolationFlag, violationFlag and isViolation all read the vr key through
     * showOrderViolation.
     */
    @JvmStatic
    fun isViolationFlag(): Boolean = showOrderViolation()

    /**
     * Renamed with JvmName for the same signature clash as isActivityActiveValue.
     */
    val isViolationFlag: Boolean
        @JvmName("isViolationFlagValue") get() = showOrderViolation()

    val violationFlag: Boolean
        get() = showOrderViolation()

    val isViolation: Boolean
        get() = showOrderViolation()

    @JvmStatic
    fun setAccBanEnabled(enabled: Boolean?) = put(KEY_ACC_BAN, enabled)

    @JvmStatic
    fun showViolation(): Boolean = prefs.getBoolean(KEY_ACC_BAN, false)

    /** 封号通知文案 */
    val violationInfo: String
        get() = prefs.getString(KEY_VIOLATION_INFO, null) ?: DEFAULT_VIOLATION_INFO

    /**
     * Passing null removes the key, so violationInfo falls back to DEFAULT_VIOLATION_INFO.
     */
    @JvmStatic
    fun setViolationInfo(info: String?) {
        prefs.edit().putString(KEY_VIOLATION_INFO, info).apply()
    }
    // endregion

    // region 录音
    @JvmStatic
    fun isRecordingEnabled(): Boolean = prefs.getBoolean(KEY_RECORDING, false)

    @JvmStatic
    fun setRecordingEnabled(enabled: Boolean?) = put(KEY_RECORDING, enabled)
    // endregion

    // region 电召
    /** 是否由本机上报 GPS（平台在车机登录时关闭） */
    @JvmStatic
    fun isOrderCallEnabled(): Boolean = prefs.getBoolean(KEY_ORDER_CALL, true)

    /**
     * The reader of this key defaults to true when nothing is stored, unlike the other switches. A
     * null passed here is still saved as false.
     */
    @JvmStatic
    fun setOrderCallEnabled(enabled: Boolean?) = put(KEY_ORDER_CALL, enabled)

    @JvmStatic
    fun getElCallGrab(): ElCallGrab? {
        // The stored string is read once. A missing or unparsable string caches null and sets the
        // flag, so later calls return null from memory until setElCallGrab runs.
        if (!elCallGrabLoaded) {
            elCallGrab = prefs.getString(KEY_EL_CALL_GRAB, null)?.let {
                try {
                    gson.fromJson(it, ElCallGrab::class.java)
                } catch (e: Exception) {
                    null
                }
            }
            elCallGrabLoaded = true
        }
        return elCallGrab
    }

    @JvmStatic
    fun setElCallGrab(grab: ElCallGrab?) {
        // The in-memory copy is updated before the write, so getElCallGrab returns the new value
        // at once. A null grab clears both the cached object and the stored string.
        elCallGrab = grab
        elCallGrabLoaded = true
        prefs.edit().putString(KEY_EL_CALL_GRAB, grab?.let { gson.toJson(it) }).apply()
    }

    /** 抢单倒计时的各段（提示文字、时长、颜色） */
    @JvmStatic
    fun getShowCallGrabList(): List<CallGrabBean>? = getElCallGrab()?.content?.show

    /**
     * Passing null removes the stored text, so getNoticeMsgOrDefault falls back to grab_notice
     * from the el_call_grab content.
     */
    @JvmStatic
    fun setNoticeMsg(msg: String?) {
        prefs.edit().putString(KEY_NOTICE_MSG, msg).apply()
    }

    /** 抢单提示：平台下发的，没有时用电召配置里的 */
    @JvmStatic
    fun getNoticeMsgOrDefault(): String? =
        prefs.getString(KEY_NOTICE_MSG, null) ?: getElCallGrab()?.content?.grab_notice

    /**
     * Passing null removes the stored text, so getMtdNoticeMsgOrDefault falls back to
     * mtd_grab_notice from the el_call_grab content.
     */
    @JvmStatic
    fun setMtdNoticeMsg(msg: String?) {
        prefs.edit().putString(KEY_MTD_NOTICE_MSG, msg).apply()
    }

    /** 多轮对话订单的抢单提示：平台下发的，没有时用电召配置里的 */
    @JvmStatic
    fun getMtdNoticeMsgOrDefault(): String? =
        prefs.getString(KEY_MTD_NOTICE_MSG, null) ?: getElCallGrab()?.content?.mtd_grab_notice

    @JvmStatic
    fun setLoopInterval(interval: Int) {
        prefs.edit().putInt(KEY_LOOP_INTERVAL, interval).apply()
    }

    /**
     * Returns 1000 until setLoopInterval stores a value. The stored value is not range-checked, so
     * 0 or a negative number comes back as it was saved.
     */
    @JvmStatic
    fun getLoopInterval(): Int = prefs.getInt(KEY_LOOP_INTERVAL, DEFAULT_LOOP_INTERVAL)
    // endregion

    // region 支付方式
    @JvmStatic
    fun setPhoneCallPayMethod(method: Int) {
        prefs.edit().putInt(KEY_PHONE_CALL_PAY_METHOD, method).apply()
    }

    @JvmStatic
    fun setOnlinePayMethod(method: Int) {
        prefs.edit().putInt(KEY_ONLINE_PAY_METHOD, method).apply()
    }
    // endregion

    /** 偏航上报的数据来源：1 正式环境，2 调试环境 */
    @JvmStatic
    fun isDebugBuild(): Boolean = !app.net.ApiConfig.isRelease()

    /** 未配置（null）按关闭保存 */
    private fun put(key: String, value: Boolean?) {
        // A null (unconfigured) switch is written as false, so it is switched off rather than left
        // at its earlier value.
        prefs.edit().putBoolean(key, value ?: false).apply()
    }
}
