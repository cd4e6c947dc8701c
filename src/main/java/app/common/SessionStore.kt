/*
 * Reads and writes the login session in a private SharedPreferences file, opened from the utilcode
 * app context on every access. saveLoginInfo writes all account fields at once and clear removes
 * the same set, while the privacy and first-launch flags survive logout. Login state comes from
 * the token alone. Writes use apply, so they are visible in memory at once and reach disk later.
 * Many values have a function and a property form; the JvmName renames keep the property getters
 * from clashing with the same-named functions on the JVM.
 */
package app.common

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils
import com.milevia.baseapp.mvvm.model.data.bean.LoginInfo

/**
 * 登录会话，保存在 SharedPreferences（`session_store`）：登录状态、凭证、账号信息、是否设置过密码、
 * 是否同意隐私协议、是否首次启动。
 */
object SessionStore {

    /**
     * Renaming the file or any key below would make sessions already saved on a device unreadable.
     */
    private const val PREFS = "session_store"
    private const val KEY_USER_ID = "user_id"
    private const val KEY_DRIVER_NO = "driver_no"
    private const val KEY_DRIVER_NAME = "driver_name"
    private const val KEY_PHONE = "phone"
    private const val KEY_VEHICLE_NO = "vehicle_no"
    private const val KEY_TOKEN = "token"
    private const val KEY_PASSWORD_SET = "password_set"
    private const val KEY_PRIVACY_ACCEPTED = "privacy_accepted"
    private const val KEY_FIRST_LAUNCH = "first_launch"

    /**
     * Looked up on each access rather than held in a field; the platform returns the same instance
     * for the same file name.
     */
    private val prefs: SharedPreferences
        get() = Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** 单例（供 `SessionStore.instance.xxx` 的写法，Java 亦可用） */
    @JvmField
    val instance: SessionStore = this

    /** 登录凭证 */
    val token: String
        get() = prefs.getString(KEY_TOKEN, "") ?: ""

    // region 用户 id
    fun getUserId(): String = prefs.getString(KEY_USER_ID, "") ?: ""

    /**
     * Same stored value as getUserId; the JvmName avoids a second getUserId signature.
     */
    val userId: String
        @JvmName("userIdValue") get() = getUserId()
    // endregion

    // region 手机号
    fun getPhone(): String = prefs.getString(KEY_PHONE, "") ?: ""

    /**
     * Same stored value as getPhone.
     */
    val phone: String
        @JvmName("phoneValue") get() = getPhone()

    /** 中间四位打码的手机号 */
    fun getMaskedPhone(): String {
        val p = getPhone()
        // Example: 13812345678 becomes 138****5678; any value shorter than 11 characters,
        // including an empty one, is returned unmasked.
        return if (p.length >= 11) p.substring(0, 3) + "****" + p.substring(p.length - 4) else p
    }
    // endregion

    // region 车牌号
    fun getVehicleNo(): String = prefs.getString(KEY_VEHICLE_NO, "") ?: ""

    fun setVehicleNo(vehicleNo: String?) {
        // Null is stored as an empty string, which reads back the same as a missing value.
        prefs.edit().putString(KEY_VEHICLE_NO, vehicleNo ?: "").apply()
    }

    /**
     * Reads and writes go straight to preferences through the two functions above; nothing is
     * cached here.
     */
    var vehicleNo: String
        @JvmName("vehicleNoValue") get() = getVehicleNo()
        @JvmName("vehicleNoAssign") set(value) = setVehicleNo(value)
    // endregion

    // region 登录状态
    /** 有凭证即为已登录 */
    fun isLogin(): Boolean = token.isNotEmpty()

    /**
     * Same answer as isLogin(), true only while the stored token is non-empty.
     */
    val isLogin: Boolean
        @JvmName("isLoginValue") get() = isLogin()

    /** 保存登录结果 */
    fun saveLoginInfo(info: LoginInfo) {
        // The token is taken from milevia_token, so isLogin turns true after this only if that
        // field is non-empty; every field is written in one edit, so readers never see half a
        // login.
        prefs.edit()
            .putString(KEY_USER_ID, info.user_id)
            .putString(KEY_DRIVER_NO, info.driver_no)
            .putString(KEY_DRIVER_NAME, info.driver_name)
            .putString(KEY_PHONE, info.phone)
            .putString(KEY_VEHICLE_NO, info.vehicle_no)
            .putString(KEY_TOKEN, info.milevia_token)
            .putBoolean(KEY_PASSWORD_SET, info.set_password)
            .apply()
    }

    /** 退出登录：清除账号信息与凭证（隐私协议、首次启动标记保留） */
    fun clear() {
        // Removes the same seven keys that saveLoginInfo writes; removing the token is what makes
        // isLogin false.
        prefs.edit()
            .remove(KEY_USER_ID)
            .remove(KEY_DRIVER_NO)
            .remove(KEY_DRIVER_NAME)
            .remove(KEY_PHONE)
            .remove(KEY_VEHICLE_NO)
            .remove(KEY_TOKEN)
            .remove(KEY_PASSWORD_SET)
            .apply()
    }
    // endregion

    // region 密码
    fun isPasswordSet(): Boolean = prefs.getBoolean(KEY_PASSWORD_SET, false)

    /**
     * Same stored flag as isPasswordSet(), false when never written.
     */
    val isPasswordSet: Boolean
        @JvmName("isPasswordSetValue") get() = isPasswordSet()

    /**
     * Writes only this flag; the next saveLoginInfo overwrites it with set_password.
     */
    fun setPasswordSet(set: Boolean) {
        prefs.edit().putBoolean(KEY_PASSWORD_SET, set).apply()
    }
    // endregion

    // region 隐私协议
    var privacyAccepted: Boolean
        get() = prefs.getBoolean(KEY_PRIVACY_ACCEPTED, false)
        set(value) {
            // Stored at once with apply; false is the default when the key was never written.
            prefs.edit().putBoolean(KEY_PRIVACY_ACCEPTED, value).apply()
        }

    /**
     * isPrivacyAccepted and isPrivacyAgreed are two names for the same stored flag.
     */
    fun isPrivacyAccepted(): Boolean = privacyAccepted

    fun isPrivacyAgreed(): Boolean = privacyAccepted
    // endregion

    // region 首次启动
    fun setFirstLaunch(first: Boolean) {
        prefs.edit().putBoolean(KEY_FIRST_LAUNCH, first).apply()
    }

    /**
     * Same write as setFirstLaunch, under another name.
     */
    fun markFirstLaunch(first: Boolean) = setFirstLaunch(first)
    // endregion

    /** 供 Java 的 `SessionStore.Companion.getMaskedPhone()` 写法（数据绑定生成的代码） */
    object Companion {
        // A plain nested object named Companion, so Java code that calls
        // SessionStore.Companion.getMaskedPhone() reaches the same method.
        @JvmStatic
        fun getMaskedPhone(): String = SessionStore.getMaskedPhone()
    }
}
