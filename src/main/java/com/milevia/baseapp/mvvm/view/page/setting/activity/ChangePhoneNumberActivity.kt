/*
 * Lets the user replace the account's phone number with a new one confirmed by an SMS code.
 * initView sets the toolbar title from the static pageTitle, gives the binding a ProxyClick for
 * sending codes, then calls initData to wire the submit button and both input watchers. Each edit
 * copies the text into phoneNumber or verifyCode and re-checks whether submit may be enabled.
 * Sending a code and submitting both pass through validatePhoneNumber first, and a successful
 * change opens the login page with a success message.
 */
package com.milevia.baseapp.mvvm.view.page.setting.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import app.common.SessionStore
import app.common.ToastHelper
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.milevia.baseapp.databinding.ActivityChangePhoneNumberBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbActivity
import com.milevia.baseapp.mvvm.model.ext.dismissActivityDialog
import com.milevia.baseapp.mvvm.model.ext.showLoadingDialog
import com.milevia.baseapp.mvvm.view.page.login.LoginRegisterActivity
import com.milevia.baseapp.mvvm.viewmodel.RequestSettingViewModel
import com.milevia.basecomponent.base.viewmodel.BaseViewModel

class ChangePhoneNumberActivity :
    BaseDbActivity<BaseViewModel, ActivityChangePhoneNumberBinding>() {
    override fun dismissLoading() {
        dismissActivityDialog(this)
    }

    override fun showLoading(message: String) {
        showLoadingDialog(this, this, message, false)
    }

    override fun createObserver() {

    }

    fun initData() {
        // Submit starts disabled and is only re-enabled by updateButtonState once both fields
        // reach their required lengths.
        mDatabind?.commitButton?.setEnable(false)
        mDatabind?.commitButton?.bindButton("提交") {
            validatePhoneNumber {
                // Only a true result leads to the login page; on false the user stays on this
                // screen with the inputs kept.
                viewModel.modifyPhone(phoneNumber, verifyCode) { x ->
                    if (x) {
                        LoginRegisterActivity.startLoginPage("手机号更换成功", this)
                    }

                }
            }
        }
        // The countdown helper is bound to commitText here at startup and is started again after
        // each successful code request in ProxyClick.sendCode.
        viewModel.sendCodeTime(mDatabind?.commitText, lifecycleScope)
        mDatabind?.newPhoneInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {


            }

            override fun afterTextChanged(p0: Editable?) {
                // Clearing the field stores an empty string, which fails the length check and
                // disables submit.
                phoneNumber = p0.toString()
                updateButtonState()
            }

        })
        mDatabind?.smsCodeInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {


            }

            override fun afterTextChanged(p0: Editable?) {
                verifyCode = p0.toString()
                updateButtonState()
            }

        })
    }


    override fun onResume() {
        super.onResume()

    }

    override fun onDestroy() {
        super.onDestroy()

    }

    // Submit is enabled only for an 11-digit number together with a 4-digit code
    fun updateButtonState() {
        if (phoneNumber.length == 11) {
            if (verifyCode.length == 4) {
                LogUtils.d("$phoneNumber $verifyCode")
                // The keyboard is hidden only when both fields are complete, for example an
                // 11-character number with a 4-character code.
                KeyboardUtils.hideSoftInput(this)
                mDatabind?.commitButton?.setEnable(true)
            } else {
                mDatabind?.commitButton?.setEnable(false)
            }


        } else mDatabind?.commitButton?.setEnable(false)
    }


    companion object {
        @Volatile
        var pageTitle: String = ""
        fun start(activity: Activity, title: String) {
            pageTitle = title
            activity.startActivity(Intent(activity, ChangePhoneNumberActivity::class.java))
        }
    }

    inner class ProxyClick {
        fun sendCode() {
            this@ChangePhoneNumberActivity.apply {
                validatePhoneNumber {
                    // The countdown restarts only from this request's callback, not when the
                    // button is tapped.
                    viewModel.sendChangePhoneVerificationCode(phoneNumber) {
                        viewModel.sendCodeTime(mDatabind?.commitText, lifecycleScope)
                    }
                }

            }



        }


    }

    val viewModel: RequestSettingViewModel by viewModels()
    var phoneNumber = ""
    var verifyCode = ""
    /**
     * The callback runs only when the number passes the simple mobile format check and differs
     * from SessionStore.phone; otherwise a toast is shown and nothing else happens.
     */
    fun validatePhoneNumber(isMobileL: () -> Unit) {
        if (RegexUtils.isMobileSimple(phoneNumber)) {
            if (phoneNumber != SessionStore.phone) {
                isMobileL()

            } else ToastHelper.showToast("新号码不能和当前手机号相同")


        } else {
            ToastHelper.showToast("请填写正确的手机号码")
        }
    }
    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.toolBar.apply {
            this.setStatuesBarHeight(true)
            this.setTitle(pageTitle)
            leftNavOnClick {
                finish()

            }

        }
        // The proxy is attached before initData so that the send-code action is available as soon
        // as the inputs are wired.
        mDatabind.setProxy(ProxyClick())
        initData()
    }
}
