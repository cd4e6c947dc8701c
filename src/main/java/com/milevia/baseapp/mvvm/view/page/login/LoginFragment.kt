/*
 * Runs the driver login screen, where the user signs in with a password or asks for an SMS code.
 * passwordLogin holds the current mode, and it is saved to SPUtils as the label of the opposite
 * mode. initView binds the click handler, restores the mode and builds the agreement text.
 * createObserver then observes the RequestLoginRegisterViewModel results and adds input watchers
 * that enable the login button. LoginClickHandler submits a login only once the agreement flag in
 * the state view model is set. Keyboard listeners store the keyboard height and move the divider's
 * top margin.
 */
package com.milevia.baseapp.mvvm.view.page.login

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.amap.api.maps.MapsInitializer
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.milevia.baseapp.databinding.FragmentLoginBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbFragment
import com.milevia.baseapp.mvvm.model.base.appContext
import com.milevia.baseapp.mvvm.model.base.eventBus
import com.milevia.baseapp.mvvm.model.data.bean.LoginInfo
import com.milevia.baseapp.mvvm.model.ext.showCountdownDialog
import com.milevia.baseapp.mvvm.model.util.map.MapUtilPrivacy
import com.milevia.baseapp.mvvm.view.page.other.ProtocolH5Activity
import com.milevia.baseapp.mvvm.viewmodel.RequestLoginRegisterViewModel
import com.milevia.basecomponent.ext.parseState
import com.milevia.basecomponent.network.EmptyData
import com.milevia.driver.R

import logging.Logger
import app.net.ApiConfig
import app.common.AgreementUrls
import app.common.MaskTransformationMethod
import app.common.SessionStore
import app.common.ToastHelper
import views.ViewUtils
import state.ResultState

/**
 * 登录页面
 */
class LoginFragment : BaseDbFragment<StateLoginViewModel, FragmentLoginBinding>() {
    /**
     * Created in initView before initAgreementSpan runs, so the agreement link clicks, which go
     * through the companion, find a handler instead of null.
     */
    private var clickHandler: LoginClickHandler? = null
    /**
     * Fragment-scoped request view model, created on first access; loginRequest and viewModelOf
     * both read this same instance.
     */
    private val viewModelLazy: Lazy<RequestLoginRegisterViewModel> = viewModels<RequestLoginRegisterViewModel>()
    private val loginRequest: RequestLoginRegisterViewModel
        get() = viewModelLazy.value
    /**
     * Current mode: true for account and password, false for SMS code. It is changed only by
     * initLoginMode and setPasswordLogin.
     */
    private var passwordLogin: Boolean = true

    fun setPasswordLogin(passwordLogin: Boolean) {
        this.passwordLogin = passwordLogin
    }

    fun notifySwitchSmsLogin() {
        // Stores the label of the other mode, which is the text the switch control shows. In
        // password mode it saves codeLoginLabel, and initLoginMode later reads that back as
        // password mode.
        SPUtils.getInstance().put("SWITCH_SMS_LOGIN", if (passwordLogin) mViewModel.codeLoginLabel else mViewModel.passwordLoginLabel)
    }

    fun initLoginMode() {
        //读取上次选择的登录方式
        val savedLoginLabel = SPUtils.getInstance().getString("SWITCH_SMS_LOGIN", mViewModel.codeLoginLabel)
        // errorMessage holds the switch control's label, not an error. onLoginModeSwitchClick
        // compares against this text.
        mViewModel.errorMessage.set(savedLoginLabel)
        if (ApiConfig.isDebugMode()) {
            // Debug builds prefill an 11-digit number, so the phone-length check in
            // updateLoginButton passes at once.
            mViewModel.username.set("13800000000")
        }
        passwordLogin = savedLoginLabel == mViewModel.codeLoginLabel
        // The layout is shown only in password mode and hidden in code mode.
        mDatabind?.usernameLayout?.let {
            ViewUtils.visibleOrGone(it,passwordLogin)
        }
    }

    fun addInputWatchers() {
        mDatabind?.let {
            // 设置输入框的文本变化监听器，当输入框内容发生变化时触发登录按钮的状态更新
            it.usernameInput?.addTextChangedListener(object : android.text.TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    onInputChanged(this@LoginFragment, s)
                }
            })
        }
        mDatabind?.let {
            // 设置输入框的文本变化监听器，当输入框内容发生变化时触发登录按钮的状态更新
            it.passwordInput?.addTextChangedListener(object : android.text.TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    onInputChanged(this@LoginFragment, s)
                }
            })
        }
    }

    /**
     * The argument is not read. Lengths come straight from both fields, so the result is the same
     * whichever field changed.
     */
    fun updateLoginButton(s: CharSequence?) {
        val usernameLength = mDatabind?.usernameInput?.text?.length ?: 0
        val passwordLength = mDatabind?.passwordInput?.text?.length ?: 0
        val isLogin = passwordLogin
        if (!isLogin) {
            Logger.debug("手机号登录")
            mDatabind?.loginButton?.run {
                // Code mode needs exactly 11 characters in the username field: 11 enables the
                // button, and 10 or 12 disables it.
                isEnabled = usernameLength == 11
            }
        } else {
            mDatabind?.loginButton?.run {
                // Password mode also needs a password of at least 8 characters. For example, an
                // 11-digit number with a 7-character password stays disabled until one more
                // character is typed.
                isEnabled = usernameLength == 11 && passwordLength >= 8
            }
            Logger.debug("账号密码登录")
        }
    }

    private fun onInputChanged(loginFragment: LoginFragment, charSequence: CharSequence?) {
        loginFragment.updateLoginButton(charSequence)
    }

    /**
     * 注册请求结果观察者并设置输入框监听
     */
    override fun createObserver() {
        pwdLoginResult()
        //观察验证码请求数据变化
        getVerificationCodeResult()
        // The password field's display goes through MaskTransformationMethod.
        mDatabind?.passwordInput?.transformationMethod = MaskTransformationMethod()
        // Watchers are added here, after the binding exists. With a null binding nothing is
        // attached.
        addInputWatchers()
    }

    /**
     * 初始化view
     * @param savedInstanceState Bundle?
     */
    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(mActivity.window, false)
        //绑定点击事件及ViewModel
        clickHandler = LoginClickHandler()
        mDatabind?.setProxyClick(clickHandler)
        mDatabind?.setViewModel(mViewModel)
        //恢复登录方式
        initLoginMode()
        // Called again in onResume, so coming back to this screen also clears the session.
        SessionStore.clear()
        //协议文字着色并设置点击
        initAgreementSpan()
        //监听键盘高度输出及存储
        KeyboardUtils.registerSoftInputChangedListener(mActivity) {
            if (it != 0) {
                saveKeyboardHeight(it)
            }
        }
        // Posts an empty list to the shared banner LiveData while the login screen is shown.
        eventBus?.bannerLiveData?.postValue(ArrayList())
    }

    /**
     * 处理密码登录结果
     * @param resultState ResultState<LoginInfo>
     */
    private fun handlePwdLoginResult(fragment: LoginFragment,resultState: ResultState<LoginInfo>) {
        // On success the LoginInfo goes to the state view model's loginSuccess with the host
        // activity. On error a toast appears only when errorMsg is non-null, and the message is
        // logged.
        fragment.parseState(
            resultState,
            onSuccess = {
                fragment.mViewModel.loginSuccess(fragment.mActivity,it)
            },
            onError = {
                it.errorMsg?.let {
                    ToastHelper.showToast(it)
                }
                Logger.debug(it.message ?: it.errorMsg)
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters by the activity's window, the same call onStop makes.
        KeyboardUtils.unregisterSoftInputChangedListener(mActivity.window)
    }

    /**
     * 恢复页面重新展示
     */
    override fun onResume() {
        super.onResume()
        //键盘覆盖处理
        KeyboardUtils.registerSoftInputChangedListener(mActivity) {
            adjustForKeyboard(this,it)
        }
        SessionStore.clear()
    }

    /**
     * 不在当前视图时取消键盘控制
     */
    override fun onStop() {
        super.onStop()
        mActivity?.let {
            KeyboardUtils.unregisterSoftInputChangedListener(it.window)
        }
    }

    /**
     * 使用 [Observer] 监听密码登录的请求结果
     */
    fun pwdLoginResult() {
        loginRequest.pwdLoginResult.observe(
            viewLifecycleOwner, Observer { resultState ->
                handlePwdLoginResult(this@LoginFragment,resultState)
            }
        )
    }

    private fun handleVerificationCodeResult(fragment: LoginFragment, resultState: ResultState<EmptyData>) {
        // The mobile number is read once, when the result arrives, and both branches use that
        // value.
        var mobile = fragment.mViewModel.username.get()
        fragment.parseState(
            resultState,
            onSuccess = {
                if(mobile != null){
                    // A successful code request moves to the code entry step with the number. If
                    // the field was null, a toast says the phone number is empty.
                    fragment.mViewModel.navigateToCodeVerification(fragment, mobile)
                }else{
                    ToastHelper.showToast("手机号不能为空")
                }
                Logger.info("验证码登录成功${it.msg}")
            },
            onError = {
                ToastHelper.showToast(it.message ?: it.errorMsg)
                if (mobile != null && ApiConfig.isDebugMode()) {
                    fragment.mViewModel.navigateToCodeVerification(fragment, mobile)
                }
            }
        )
    }

    /**
     * 使用 [Observer] 监听获取验证码的请求结果
     */
    fun getVerificationCodeResult() {
        loginRequest.verificationCodeResult.observe(
            viewLifecycleOwner,
            Observer { resultState ->
                handleVerificationCodeResult(this@LoginFragment,resultState)
            }
        )
    }

    inner class LoginClickHandler {
        fun onLoginClick() {
            // verificationCodeMode holds the agreement checkbox state, set by
            // onAgreementCheckChanged and by the dialog's confirm.
            val agreed = mViewModel.verificationCodeMode.get()
            if (agreed == true) {
                // The AMap privacy flags are set only after the user has agreed, and before the
                // login request goes out.
                MapsInitializer.updatePrivacyShow(appContext, true, true)
                MapUtilPrivacy.updatePrivacyAgree(appContext, true)
                // The mode passed here decides which login the state view model submits. Results
                // come back through the pwdLoginResult and verificationCodeResult observers.
                mViewModel.submitLogin(this@LoginFragment, viewModelOf(this@LoginFragment),isPasswordLogin())
            } else {
                val message = SpannableStringBuilder()
                message.append("同意帮我勾选服务及隐私条款")
                try {
                    // Any exception from hiding the keyboard is ignored, so the dialog still
                    // opens.
                    KeyboardUtils.hideSoftInput(mActivity)
                } catch (e: Exception) {
                    // 忽略异常
                }
                val agreementSpan = ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary))
                // Confirming only ticks the agreement and does not log in, so the user must tap
                // login again.
                mActivity.showCountdownDialog(
                    title = "",
                    content = message,
                    confirmListener = {
                        // 确认时勾选同意协议
                        checkAgreement(this@LoginFragment)
                    },
                    cancelListener = {
                        onCancelAgreement()
                    }
                )
            }
        }

        private fun checkAgreement(loginFragment: LoginFragment) {
            loginFragment.mViewModel.verificationCodeMode.set(true)
        }

        private fun onCancelAgreement() {
        }

        fun onLoginModeSwitchClick(view: View) {
            val textView = view as TextView
            // The tapped text is the label from errorMessage. Tapping codeLoginLabel switches to
            // SMS mode and shows the password label for switching back.
            if (textView.text.toString() == mViewModel.codeLoginLabel) {
                setPasswordLogin(false)
                mDatabind?.usernameLayout?.let {
                    ViewUtils.visibleOrGone(it,false)
                }
                mViewModel.errorMessage.set(mViewModel.passwordLoginLabel)
            } else {
                setPasswordLogin(true)
                mDatabind?.usernameLayout?.let {
                    ViewUtils.visibleOrGone(it,true)
                }
                mViewModel.errorMessage.set(mViewModel.codeLoginLabel)
            }
            // The new mode is saved first, so initLoginMode restores it on the next launch.
            onSwitchLoginClick(this@LoginFragment)
            val accountLength = mDatabind?.usernameInput?.text?.length ?: 0
            val passwordLength = mDatabind?.passwordInput?.text?.length ?: 0
            // Re-checks the button for the new mode. For example, an 11-digit number with an empty
            // password becomes enabled after switching to code mode.
            onInputChanged(this@LoginFragment,null)
        }

        fun openRegisterProtocol() {
            ProtocolH5Activity.start(mActivity, AgreementUrls.driverRegisterUrl, "司机注册", false)
        }

        fun openUserAgreement() {
            ProtocolH5Activity.start(mActivity, AgreementUrls.softwareUsageUrl, "软件使用协议")
        }

        fun openPrivacyPolicy() {
            ProtocolH5Activity.start(mActivity, AgreementUrls.userAgreementUrl, "个人信息保护及隐私政策")
        }

        fun onAgreementCheckChanged(view: View) {
            //将当前选中框状态设置到ViewModel中
            mViewModel.verificationCodeMode.set((view as CheckBox).isChecked)
        }
    }

    fun setViewTopMargin(view: View, toggle: Boolean) {
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        // true gives 280dp (keyboard hidden), false gives 54dp (keyboard shown). Both are
        // converted to pixels for the current density.
        layoutParams.topMargin = if (toggle) SizeUtils.dp2px(280f) else SizeUtils.dp2px(54f)
        view.layoutParams = layoutParams
    }

    override fun showLoading(message: String) {
        super.showLoading(message)
    }

    /**
     * 设置协议提示文字的颜色及点击跳转
     */
    fun initAgreementSpan() {
        val title = "我已阅读并同意"
        val protocol = "《软件使用协议》"
        val comma = "，"
        val privacy = "《个人信息保护及隐私政策》"
        val protocolHot = ColorUtils.getColor(R.color.colorPrimary)
        val commaColor = ColorUtils.getColor(R.color.black)
        val privacyColor = ColorUtils.getColor(R.color.colorPrimary)
        val fragment = this@LoginFragment
        // The text is built into forgotPasswordText: black lead-in, clickable agreement title,
        // black comma, clickable privacy title. Each link has its own click action.
        SpanUtils.with(mDatabind?.forgotPasswordText)
            .append(title).setForegroundColor(ColorUtils.getColor(R.color.black))
            .append(protocol)
            .setForegroundColor(protocolHot)
            .setClickSpan(protocolHot,false){
                onUserAgreementClick(fragment, it)
            }
            .append(comma).setForegroundColor(commaColor)
            .append(privacy)
            .setForegroundColor(privacyColor)
            .setClickSpan(privacyColor,false) {
                onPrivacyPolicyClick(fragment, it)
            }
            .create()
    }

    fun isPasswordLogin() = passwordLogin



    companion object {
        /**
         * Returns the same instance as loginRequest, so submitted requests publish to the LiveData
         * this fragment observes.
         */
        private fun viewModelOf(fragment: LoginFragment): RequestLoginRegisterViewModel {
            return fragment.viewModelLazy.value
        }

        private fun onSwitchLoginClick(fragment: LoginFragment) {
            fragment.notifySwitchSmsLogin()
        }

        private fun onUserAgreementClick(fragment: LoginFragment, it: View) {
            fragment.clickHandler?.openUserAgreement()
        }

        private fun onPrivacyPolicyClick(fragment: LoginFragment, it: View) {
            fragment.clickHandler?.openPrivacyPolicy()
        }

        private fun adjustForKeyboard(fragment: LoginFragment, it: Int) {
            try {
                // A non-zero height means the keyboard is open, so the divider moves up to 54dp to
                // keep the inputs visible.
                if (it != 0) {
                    Logger.debug("it可见$it")
                    fragment.mDatabind?.divider?.let { view ->
                        fragment.setViewTopMargin(view, false)
                    }
                } else {
                    // When the keyboard closes, the 280dp margin is restored only if neither input
                    // reports isFocusable. Otherwise the margin is left as it is.
                    if(fragment.mDatabind?.passwordInput?.isFocusable == true || fragment.mDatabind?.usernameInput?.isFocusable == true){

                    }else{
                        fragment.mDatabind?.divider?.let { view ->
                            fragment.setViewTopMargin(view, true)
                        }
                    }
                    Logger.debug("it不可见")
                }
            }catch (e:Exception){
                // 处理异常
            }
        }

        fun saveKeyboardHeight(it: Int) {
            if (it != 0) {
                // Saved under "keyboardHeight" in the default SPUtils store. A zero value is
                // skipped here as well as in initView.
                SPUtils.getInstance().put("keyboardHeight", it)
            }
        }
    }
}
