/*
 * Keeps five on/off switches for order announcements in one SharedPreferences file per account,
 * read and written through SPUtils. Every getter and setter goes through prefs(). prefs() asks
 * SessionStore for the current user id and reuses the cached SPUtils only while that id is
 * unchanged. Otherwise it opens the file named by the prefix plus the new id, so after a login
 * switch the next call already reads the new account's file. Three switches default to on and two
 * to off when they have never been written.
 */
package app.order.settings

import app.common.SessionStore
import com.blankj.utilcode.util.SPUtils

/**
 * 播报设置，按账号保存在 SharedPreferences `<settingGroupName><userId>`（与 `AppViewModel` 读写的是同一份）：
 * - [getTtsNoticeKey] 抢单提醒播报（默认开）：[isOrderAutoCallEnabled]
 * - [getTtsNoticeStartKey] 播报起点名称（默认开）：[isBackTtsPlayEnabled]
 * - [getOrderJumpNoticeKey] 新订单唤醒 App（默认关，需悬浮窗权限）：[isNoticeEnabled]
 * - [getBackTtsPlayKey] 后台播报（默认开）：[isTtsEnabled]
 * - [getGrabAutoCallKey] 抢单后自动拨打乘客电话（默认关，需拨号权限）：[isOrderJumpEnabled]
 */
object TtsSettings {

    /**
     * The file name is this prefix followed by the user id, so user id 42 reads and writes
     * tts_setting_42.
     */
    private const val GROUP_NAME = "tts_setting_"
    private const val TTS_NOTICE_KEY = "tts_notice"
    private const val TTS_NOTICE_START_KEY = "tts_notice_start"
    private const val ORDER_JUMP_NOTICE_KEY = "order_jump_notice"
    private const val BACK_TTS_PLAY_KEY = "back_tts_play"
    private const val GRAB_AUTO_CALL_KEY = "grab_auto_call"

    /** 当前账号的设置存储（[reset] 后按当前账号重新打开） */
    @Volatile
    private var store: Pair<String, SPUtils>? = null

    /**
     * Returns only the prefix; code that opens the same file itself must append the user id.
     */
    @JvmStatic
    fun getSettingGroupName(): String = GROUP_NAME

    @JvmStatic
    fun getTtsNoticeKey(): String = TTS_NOTICE_KEY

    @JvmStatic
    fun getTtsNoticeStartKey(): String = TTS_NOTICE_START_KEY

    @JvmStatic
    fun getOrderJumpNoticeKey(): String = ORDER_JUMP_NOTICE_KEY

    @JvmStatic
    fun getBackTtsPlayKey(): String = BACK_TTS_PLAY_KEY

    @JvmStatic
    fun getGrabAutoCallKey(): String = GRAB_AUTO_CALL_KEY

    // region 抢单提醒播报
    @JvmStatic
    fun isOrderAutoCallEnabled(): Boolean = get(TTS_NOTICE_KEY, true)

    /**
     * Property form for Kotlin callers. The JvmName keeps its getter from clashing on the JVM with
     * the static isOrderAutoCallEnabled() method, and each read goes to storage again.
     */
    val isOrderAutoCallEnabled: Boolean
        @JvmName("isOrderAutoCallEnabledValue") get() = isOrderAutoCallEnabled()

    @JvmStatic
    fun setOrderAutoCallEnabled(enabled: Boolean) = put(TTS_NOTICE_KEY, enabled)
    // endregion

    // region 播报起点名称
    @JvmStatic
    fun isBackTtsPlayEnabled(): Boolean = get(TTS_NOTICE_START_KEY, true)

    val isBackTtsPlayEnabled: Boolean
        @JvmName("isBackTtsPlayEnabledValue") get() = isBackTtsPlayEnabled()

    @JvmStatic
    fun setBackTtsEnabled(enabled: Boolean) = put(TTS_NOTICE_START_KEY, enabled)
    // endregion

    // region 新订单唤醒 App
    @JvmStatic
    fun isNoticeEnabled(): Boolean = get(ORDER_JUMP_NOTICE_KEY, false)

    @JvmStatic
    fun setNoticeEnabled(enabled: Boolean) = put(ORDER_JUMP_NOTICE_KEY, enabled)
    // endregion

    // region 后台播报
    @JvmStatic
    fun isTtsEnabled(): Boolean = get(BACK_TTS_PLAY_KEY, true)

    @JvmStatic
    fun setTtsEnabled(enabled: Boolean) = put(BACK_TTS_PLAY_KEY, enabled)
    // endregion

    // region 自动拨打乘客电话
    @JvmStatic
    fun isOrderJumpEnabled(): Boolean = get(GRAB_AUTO_CALL_KEY, false)

    @JvmStatic
    fun setOrderJumpEnabled(enabled: Boolean) = put(GRAB_AUTO_CALL_KEY, enabled)
    // endregion

    /** 丢弃打开的设置存储，下次按当前账号重新打开 */
    @JvmStatic
    @Synchronized
    fun reset() {
        store = null
    }

    /**
     * Synchronized together with reset(), so the compare-and-replace of the cached pair cannot
     * interleave with a clear.
     */
    @Synchronized
    private fun prefs(): SPUtils {
        val userId = SessionStore.getUserId()
        // A cache hit needs the same user id; a different id falls through and replaces the pair.
        store?.let { if (it.first == userId) return it.second }
        val sp = SPUtils.getInstance(GROUP_NAME + userId)
        store = userId to sp
        return sp
    }

    /**
     * The default applies only when the key has never been written for this account.
     */
    private fun get(key: String, default: Boolean): Boolean = prefs().getBoolean(key, default)

    private fun put(key: String, value: Boolean) {
        prefs().put(key, value)
    }
}
