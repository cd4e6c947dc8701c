/*
 * Holds the login form's state in ObservableFields and turns a submit into the matching request.
 * submitLogin first checks that the username is a mobile number. In password mode it then
 * validates the password and calls loginByPwd. In code mode it either reuses a running countdown
 * by going straight to the code screen or asks for a new code. After the server accepts the login,
 * loginSuccess stores the session, fetches the map key and opens HomeHostActivity whether that
 * fetch succeeds or fails.
 */
package com.milevia.baseapp.mvvm.view.page.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.RegexUtils
import com.milevia.baseapp.mvvm.model.base.appContext
import com.milevia.baseapp.mvvm.model.data.bean.LoginInfo
import com.milevia.baseapp.mvvm.model.util.map.MapUtilPrivacy
import com.milevia.baseapp.mvvm.model.util.update.RegularlyObtainDataUtil
import com.milevia.baseapp.mvvm.view.page.home.activity.HomeHostActivity
import com.milevia.baseapp.mvvm.viewmodel.GetVerificationCodeViewModel
import com.milevia.baseapp.mvvm.viewmodel.RequestLoginRegisterViewModel
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.basecomponent.network.AppException
import com.milevia.driver.R
import logging.Logger
import app.common.PasswordRules
import app.common.SessionStore
import app.common.ToastHelper
import v3.NavigationHelper

class StateLoginViewModel : BaseViewModel() {
    val codeLoginLabel = "切换验证码登录"
    val passwordLoginLabel = "切换密码登录"

    /**
     * These fields hold null until set, and the validation below has to handle that case.
     */
    var username = ObservableField<String>()
    var password = ObservableField<String>()
    var agreementChecked = ObservableField<Boolean>()
    var verificationCodeMode = ObservableField<Boolean>()
    var errorMessage = ObservableField<String>()

    /**
     * This view model is passed to MapUtilPrivacy together with both callbacks, which are
     * forwarded unchanged.
     */
    fun loginWithCallbacks(success: () -> Unit, error: (AppException) -> Unit) {
        // 获取地图密钥
        MapUtilPrivacy.fetchMapKey(this, success, error)
    }

    fun navigateToCodeVerification(fragment: Fragment, userInfo: String) {
        val bundle = Bundle().apply {
            // The fragment that receives the bundle reads the phone number under the "mobile" key.
            putString("mobile", userInfo)
        }
        NavigationHelper.navigate(NavigationHelper.findNavController(fragment),
            R.id.action_navigation_Login_to_navigation_login_GetVerificationCodeFragment,
            bundle)
    }

    /** 返回 true 表示密码不合法 */
    fun isPasswordInvalid(): Boolean {
        val pwd = password.get()
        // A null password counts as invalid and is never passed to PasswordRules.
        return pwd == null || !PasswordRules.isValidPassword(pwd)
    }

    fun submitLogin(fragment: Fragment, requestLoginRegisterViewModel: RequestLoginRegisterViewModel, isPasswordLogin: Boolean) {

        if (isPasswordLogin) {
            // When username is unset, String.valueOf(null) gives the text "null", which fails the
            // mobile regex, so an empty field is rejected here.
            if (!RegexUtils.isMobileExact(java.lang.String.valueOf(username.get()))) {
                ToastUtils.showLong("请填写正确的用户名")
                return
            }

            // An invalid password shows the rule hint and sends no request.
            if (isPasswordInvalid()) {
                ToastUtils.showLong(PasswordRules.passwordHint)
            } else {
                requestLoginRegisterViewModel.loginByPwd(username.get().toString(), password.get().toString())
            }
        } else {
            if (!RegexUtils.isMobileExact(java.lang.String.valueOf(username.get()))) {
                ToastUtils.showLong("请填写正确的手机号码")
                return
            }
            // While a countdown is still running for this number, no new code is requested and the
            // user goes straight to entering the code.
            if (GetVerificationCodeViewModel.hasCountdown(username.get().toString())) {
                navigateToCodeVerification(fragment, username.get().toString())
            } else {
                requestLoginRegisterViewModel.getVerificationCodeReq(username.get().toString())
            }
        }
    }

    fun loginSuccess(activity: Activity, userInfo: LoginInfo) {
        // Sets the timestamp back to zero when the new session starts.
        RegularlyObtainDataUtil.lastRunTime = 0
        // The login info goes into the same SessionStore whose isLogin and isPasswordSet values
        // LoginRegisterActivity.initView reads.
        SessionStore.saveLoginInfo(userInfo)

        ToastHelper.showToast("登录成功")
        // Both callbacks finish this activity and open HomeHostActivity, so a failed map-key fetch
        // is only logged and does not stop the user entering home.
        loginWithCallbacks(
            success = {
                activity?.finish()
                activity.startActivity(Intent(appContext, HomeHostActivity::class.java))
            },
            error = {
                activity?.finish()
                activity.startActivity(Intent(appContext, HomeHostActivity::class.java))
                Logger.logError("getServiceMapKey ${it.errorMsg}")
            }

        )
    }
}
