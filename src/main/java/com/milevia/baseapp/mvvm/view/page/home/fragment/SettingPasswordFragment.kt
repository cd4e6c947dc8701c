/*
 * Lets the user set a password by typing it twice, or by filling both fields with a generated one,
 * and then sends it through RequestLoginRegisterViewModel. Both text fields start masked, and the
 * confirm button is enabled only while each field holds at least 8 characters. On submit, the
 * first field is checked against PasswordRules, then compared with the second field before the
 * request goes out. When setPasswordResult succeeds, or fails while mock mode is enabled, the
 * session is cleared and marked as having a password, HomeHostActivity is started, and the current
 * activity finishes.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.createViewModelLazy
import com.blankj.utilcode.util.BarUtils
import com.milevia.baseapp.databinding.FragmentSettingPasswordBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbFragment
import com.milevia.baseapp.mvvm.view.page.home.activity.HomeHostActivity
import com.milevia.baseapp.mvvm.viewmodel.RequestLoginRegisterViewModel
import com.milevia.basecomponent.ext.parseState
import com.milevia.basecomponent.network.EmptyData
import app.common.MaskTransformationMethod
import app.common.PasswordGenerator
import app.common.PasswordRules
import app.common.SessionStore
import app.common.ToastHelper
import logging.Logger
import app.net.ApiConfig

/*設置密碼*/
class SettingPasswordFragment : BaseDbFragment<RequestLoginRegisterViewModel, FragmentSettingPasswordBinding>() {
    /**
     * Created lazily on the first getViewModel call and scoped to this fragment's own
     * viewModelStore, so it lives as long as the fragment.
     */
    private val viewModelDelegate = createViewModelLazy(
        RequestLoginRegisterViewModel::class,
        { viewModelStore },
        null
    )

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(mActivity.window, true)
        // Exposes PasswordActions to the layout binding so the layout can call its methods.
        mDatabind?.listener = PasswordActions()
    }

    fun getViewModel(): RequestLoginRegisterViewModel = viewModelDelegate.value

    override fun createObserver() {
        super.createObserver()
        // Uses the fragment as lifecycle owner. On error it shows and logs the error, and in mock
        // mode it then runs the same success path with a made-up EmptyData.
        getViewModel().setPasswordResult.observe(this) { resultState ->
            parseState(
                resultState,
                onSuccess = { handleSetPasswordResult(it) },
                onError = { error ->
                    ToastHelper.instance.showToast(error.errorMessage)
                    Logger.log(error.toString())
                    // 模擬模式下視為設置成功
                    if (ApiConfig.isMockEnabled()) {
                        handleSetPasswordResult(EmptyData(200, "成功", true))
                    }
                }
            )
        }
        // Runs after the observer is registered. Its first updateSubmitButton call disables the
        // button while both fields are still empty.
        bindInputListeners()
    }

    override fun initData() {
        super.initData()
        // Both fields start masked; fillRandomPassword removes the mask so the generated value can
        // be read.
        mDatabind?.newPasswordEdit?.transformationMethod =  MaskTransformationMethod()
        mDatabind?.oldPasswordEdit?.transformationMethod =  MaskTransformationMethod()
    }

    fun bindInputListeners() {
        updateSubmitButton()
        mDatabind?.oldPasswordEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(searchWord: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(searchWord: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitButton()
            }
            override fun afterTextChanged(text: Editable?) {}
        })
        mDatabind?.newPasswordEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(searchWord: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(searchWord: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitButton()
            }
            override fun afterTextChanged(text: Editable?) {}
        })
    }

    private fun updateSubmitButton() {
        val newPasswordCount = mDatabind?.newPasswordEdit?.text?.length ?: 0
        val oldPasswordCount = mDatabind?.oldPasswordEdit?.text?.length ?: 0
        // Both lengths must exceed 7. For example, 8 and 7 characters leave the button disabled,
        // and a missing binding counts as length 0.
        mDatabind?.confirmButton?.isEnabled = newPasswordCount > 7
                && oldPasswordCount > 7
    }

    /**
     * setPasswordSet runs after clear, so the cleared session ends up holding the password-set
     * flag. The next screen is started before this activity finishes.
     */
    private fun handleSetPasswordResult(data: EmptyData) {
        val session = SessionStore.instance
        session.clear()
        startActivity(Intent(mActivity, HomeHostActivity::class.java))
        session.setPasswordSet(true)
        Logger.info("设置密码成功${data.message}")
        mActivity.finish()
    }

    /**
     * 設定密碼的邏輯
     */
    fun submitNewPassword(newPassword: String) {
        // Checked only on the first field; the second field is compared with it below.
        if (!PasswordRules.isValidPassword(newPassword)) {
            ToastHelper.instance.showToast(PasswordRules.msg)
            return
        }
        // The second field acts as a confirmation and must match the first exactly before the
        // request is sent.
        if (mDatabind?.newPasswordEdit?.text.toString() == mDatabind?.oldPasswordEdit?.text.toString()) {
            getViewModel().setNewPasswordReq(mDatabind?.newPasswordEdit?.text.toString())
        } else {
            ToastHelper.instance.showToast("两次的密码不一致")
        }
    }

    inner class PasswordActions {
        fun fillRandomPassword() {
            val randomPassword = PasswordGenerator.generate()
            // Writes the same generated value into both fields, so the equality check in
            // submitNewPassword passes.
            mDatabind?.newPasswordEdit?.setText(randomPassword.toString())
            mDatabind?.newPasswordEdit?.transformationMethod = null
            mDatabind?.oldPasswordEdit?.setText(randomPassword.toString())
            mDatabind?.oldPasswordEdit?.transformationMethod = null
        }

        fun onSubmitClicked() {
            // submitNewPassword reads the second field itself from the binding.
            submitNewPassword(mDatabind?.newPasswordEdit?.text.toString())
        }
    }

}
