/*
 * Drives the verification-code step of phone login. initData reads the phone number from the
 * arguments, shows it and starts the resend countdown. A text watcher submits the code with the
 * device IP and MAC once four characters are typed, and on Android 6.0 and later it first asks for
 * Wi-Fi permissions. createObserver subscribes to the login view model's result. On success the
 * session is saved, the countdown stops and the user goes either to the home activity or to the
 * password-setting screen, depending on whether a password is already set. The phone field is
 * shared by submission, resend and the countdown.
 */
package com.milevia.baseapp.mvvm.view.page.login

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import logging.Logger
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.milevia.baseapp.databinding.FragmentGetVerificationCodeBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbFragment
import com.milevia.baseapp.mvvm.model.base.appContext
import com.milevia.baseapp.mvvm.model.ext.showCountdownDialog
import com.milevia.baseapp.mvvm.view.page.home.activity.HomeHostActivity
import com.milevia.baseapp.mvvm.viewmodel.GetVerificationCodeViewModel
import com.milevia.baseapp.mvvm.viewmodel.RequestLoginRegisterViewModel
import com.milevia.basecomponent.ext.handleResultState
import com.milevia.driver.R
import app.net.ApiConfig
import app.common.PermissionLogger
import app.common.SessionStore
import app.common.ToastHelper
import v3.NavigationHelper

/**
 * 验证码输入界面
 */
class GetVerificationCodeFragment :
    BaseDbFragment<GetVerificationCodeViewModel, FragmentGetVerificationCodeBinding>() {

    /**
     * Empty until initData copies the mobile argument into it, then replaced with the phone
     * returned by the server after a successful login.
     */
    var phone = ""

    /**
     * Scoped to this fragment, so the login request and its result LiveData live as long as the
     * fragment does.
     */
    private val loginViewModel: RequestLoginRegisterViewModel by viewModels()
    override fun createObserver() {
        observeLoginResult() // 订阅登录结果
    }

    override fun initData() {
        super.initData()
        bindCodeTextWatcher() // ✅ 注册验证码监听
        val mobile = arguments?.get("mobile")
        // Throws if the arguments have no mobile entry or it is not a String, so navigation to
        // this page must supply it.
        phone = mobile as String
        mViewModel.retrieveText.set(phone)
        mDatabind?.let {
            // The countdown starts only when the binding exists; it gets the countdown text field,
            // the firstBindVerifyCode view and the phone.
            mViewModel.startCountdown(mViewModel.countdownText, it.firstBindVerifyCode, phone)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(mActivity.window, false)
        mDatabind?.setViewModel(mViewModel)
        mDatabind?.setClickProxy(ClickHandler())
    }

    private fun navigateAfterLogin(isSetPassword: Boolean) {
        // The success and error callbacks of runWithPrivacyConsent take the same route, so a
        // failed consent call is only logged and does not stop navigation. Example: set_password
        // true opens HomeHostActivity and finishes the login activity, while false moves on to
        // SettingPasswordFragment.
        loginViewModel.runWithPrivacyConsent(
            success = {
                if (isSetPassword) {
                    startActivity(Intent(appContext, HomeHostActivity::class.java))
                    // Finishing the host activity keeps the back button from returning to the
                    // login flow.
                    mActivity.finish()
                } else {
                    NavigationHelper.navigateAction(
                        controller = NavigationHelper.nav(this),
                        actionId = R.id.action_navigation_login_GetVerificationCodeFragment_to_navigation_login_SettingPasswordFragment,
                    )
                    ToastHelper.instance.showToast("去设置新密码")
                }
            },
            error = { e ->
                Logger.debug("getServiceMapKey ${e.errorMsg}")
                if (isSetPassword) {
                    startActivity(Intent(appContext, HomeHostActivity::class.java))
                    mActivity.finish()
                } else {
                    NavigationHelper.navigateAction(
                        controller = NavigationHelper.nav(this),
                        actionId = R.id.action_navigation_login_GetVerificationCodeFragment_to_navigation_login_SettingPasswordFragment
                    )
                    ToastHelper.instance.showToast("去设置新密码")
                }
            }
        )
    }

    // 监听验证码输入框，输满4位后提交登录
    private fun bindCodeTextWatcher() {
        mDatabind?.verificationCodeInput?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    Logger.debug("afterTextChanged$s")
                    // Only an exact length of 4 triggers submission, so deleting a digit and
                    // typing it again reaches 4 again and submits again.
                    if (it.length == 4) {
                        KeyboardUtils.hideSoftInput(mActivity)
                        //判断权限
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            //非6.0以上不需要动态申请
                            submitLogin(s.toString())
                        } else {
                            // 同时申请多个权限
                            PermissionUtils.permission(*permissions)
                                .callback { isAllGranted, _, _, _ ->
                                    Logger.debug("isAllGranted$isAllGranted")
                                    // Submission waits for every requested permission; a partial
                                    // grant counts as a denial and shows the dialog instead.
                                    if (isAllGranted) {
                                        submitLogin(s.toString())
                                    } else {
                                        // The dialog stores the user's choice under
                                        // systemSetPermission: true when they go to app settings
                                        // and false when they cancel. Neither branch retries the
                                        // login.
                                        mActivity.showCountdownDialog(
                                            title = "权限开启提示",
                                            content = "未知正常登录，需要获取当前网络环境，请提供网络相关权限",
                                            cancelBtnText = "取消",
                                            confirmBtnText = "前往开启",
                                            confirmListener = {
                                                SPUtils.getInstance().put("systemSetPermission", true)
                                                PermissionLogger.instance.log("去系统中获取")
                                                PermissionUtils.launchAppDetailsSettings()
                                            },
                                            cancelListener = {
                                                SPUtils.getInstance().put("systemSetPermission", false)
                                                PermissionLogger.instance.log("永久拒绝了权限，无法登录")
                                                ToastUtils.showShort("永久拒绝了权限，无法登录")
                                            }
                                        )
                                    }
                                }.request()
                        }
                    }
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }
        })
    }

    private fun submitLogin(code: String) {
        // The true argument asks for an IPv4 address.
        val ipAddress = NetworkUtils.getIPAddress(true)
        var macAddress = DeviceUtils.getMacAddress()
        // An empty MAC is replaced by a fixed string, so the request always carries a value.
        if (macAddress.isEmpty()) {
            macAddress = "5E:E3:90:4R:E5:33"
        }
        Logger.debug("ipAddress$ipAddress  macAddress$macAddress")
        loginViewModel.loginByPhoneReq(phone, code, ipAddress, macAddress)
    }

    // 订阅登录结果
    private fun observeLoginResult() {
        // Observing with viewLifecycleOwner ties the subscription to the view, so results are not
        // delivered after the view is destroyed.
        loginViewModel.phoneLoginResult.observe(viewLifecycleOwner) { resultState ->
            handleResultState(resultState, onSuccess = {
                Logger.info(it.toString())
                SessionStore.instance.saveLoginInfo(it)
                phone = it.phone
                mViewModel.cancelCountdown(phone)
                // ✅ 清空验证码输入框
                mDatabind?.verificationCodeInput?.clear()
                navigateAfterLogin(it.set_password) // 根据是否已设置密码跳转
                ToastHelper.instance.showToast("登录成功")
            }, onFailure = {
                it.message?.let {
                    ToastHelper.instance.showToast(it)
                }
                Logger.debug(it.toString())
                if (ApiConfig.isTestMode()) {
                    // In test mode a failed login still continues to the password-setting screen,
                    // and no session is saved.
                    navigateAfterLogin(false) // 测试环境下跳转设置密码
                }
            })
        }
    }

    /**
     * 页面点击事件处理
     */
    inner class ClickHandler {
        fun goBack() {
            NavigationHelper.nav(this@GetVerificationCodeFragment)
                .navigateUp()
        }

        fun requestCode() {
            // Resend passes the login view model, the current phone and the firstBindVerifyCode
            // view to this page's view model.
            mViewModel.onRetrieveAgainClick(
                loginViewModel,
                phone,
                mDatabind?.firstBindVerifyCode
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Numeric input is applied again on each resume, so the keyboard opens in number mode.
        mDatabind?.verificationCodeInput?.setInputType(InputType.TYPE_CLASS_NUMBER)
        // The keyboard request is posted to run 100 ms later instead of immediately, so it happens
        // after onResume returns.
        mDatabind?.verificationCodeInput?.postDelayed({
            showKeyboard()
        }, 100)
    }

    private fun showKeyboard() {
        mDatabind?.let {
            if (it.verificationCodeInput != null) {
                // Failures while focusing the field or showing the keyboard are logged and
                // swallowed, so they never escape from the delayed call.
                try {
                    it.verificationCodeInput?.isFocusable = true
                    KeyboardUtils.showSoftInput(it.verificationCodeInput)
                } catch (e: Exception) {
                    Logger.debug("显示键盘失败${e.message}")
                }
            }
        }
    }

    /**
     * Both permissions are requested together before submission on Android 6.0 and later. The
     * array is set at construction, so it is ready before the watcher can fire.
     */
    val permissions = arrayOf(
        Manifest.permission.ACCESS_WIFI_STATE,
        Manifest.permission.CHANGE_WIFI_STATE,
    )
}
