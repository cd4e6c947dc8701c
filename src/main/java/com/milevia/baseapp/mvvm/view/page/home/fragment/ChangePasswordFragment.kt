/*
 * Lets the user either set a first password or change an existing one, with the mode chosen by the
 * title string passed in the fragment arguments. initData reads the title, sets up the toolbar and
 * the masked inputs, and hides the old-password field in set mode. It also wires text watchers
 * that turn the submit button on and off. The click handler checks the input with PasswordRules
 * and asks the view model to set or change the password. createObserver then handles the result: a
 * successful set opens HomeHostActivity, and a successful change sends the user to the login page.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import logging.Logger
import com.blankj.utilcode.util.ToastUtils
import com.milevia.baseapp.databinding.FragmentChangePasswordBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbFragment
import com.milevia.baseapp.mvvm.view.page.home.activity.HomeHostActivity
import com.milevia.baseapp.mvvm.view.page.login.LoginRegisterActivity
import com.milevia.baseapp.mvvm.viewmodel.RequestLoginRegisterViewModel
import com.milevia.basecomponent.ext.parseState
import ext.nav
import ext.visible
import app.common.MaskTransformationMethod
import app.common.PasswordRules
import app.common.ToastHelper

/**
 *  desc   :设置/修改密码
 */
class ChangePasswordFragment : BaseDbFragment<RequestLoginRegisterViewModel, FragmentChangePasswordBinding>() {

    //页面标题
    var title:String = ""
        /**
         * Every branch in this fragment compares against SET_PWD or UPDATE_PWD, so this value
         * decides which path runs.
         */
        private set

    override fun createObserver() {
        super.createObserver()

        //设置密码结果回调
        mRequestLoginRegisterViewModel.setPasswordResult.observe(this){ resultState ->

            parseState(resultState, {data->
                if (title == SET_PWD){
                    // In set mode a successful result leaves this screen for the home host, and
                    // the activity is then finished.
                    startActivity(Intent(mActivity, HomeHostActivity::class.java))
                    mActivity.finish()
                    Logger.i("设置密码成功${data.msg}")
                }else{
                    ToastHelper.instance.showToast("非法状态")
                }
                // The activity is finished in both branches, so a success result with an
                // unexpected title still closes the screen.
                mActivity.finish()
            },{
                it.errorMsg?.let { msg -> ToastHelper.instance.showToast(msg) }
                Logger.e(it.toString())
            })
        }

        //修改密码结果回调
        mRequestLoginRegisterViewModel.changePasswordResult.observe(this){ resultState ->
            parseState(resultState, {data->
                if (title == UPDATE_PWD){
                    Logger.i("修改密码成功${data.msg}")
                    //跳转去login
                    try {
                        // The message is shown on the login page, and the user is asked to log in
                        // again with the new password.
                        LoginRegisterActivity.startLoginPage("密码修改成功,请重新登录~",mActivity, true)
                    }catch (e:Exception){}
                }else{
                    ToastHelper.instance.showToast("状态错误")
                    Logger.e("修改密码成功${data.msg}")
                }
            },{
                // The failure toast is shown in every mode; the title only decides between logging
                // the error and showing a second toast.
                it.message?.let { msg -> ToastHelper.instance.showToast(msg) }
                if (title == UPDATE_PWD){
                    Logger.e("修改密码错误${it.message}")
                }else{
                    ToastHelper.instance.showToast("状态错误")
                }
            })
        }

    }

    override fun initData() {
        super.initData()
        arguments.let {
            // If there are no arguments, `toString()` on null gives the text "null", which matches
            // neither mode, so submit only shows the illegal-operation toast.
            title = it?.get("title").toString()
        }
        //标题
        mDatabind?.toolBar?.setTitle(title)
        //旧密码可见
        mDatabind?.oldPasswordLabel?.visible(title != SET_PWD)

        mDatabind?.newPasswordInput?.transformationMethod = MaskTransformationMethod()
        mDatabind?.confirmPasswordInput?.transformationMethod = MaskTransformationMethod()
        mDatabind?.oldPasswordInput?.transformationMethod = MaskTransformationMethod()

        // This runs after title is assigned, because updateSubmitButton reads title to decide
        // whether the old password is required.
        bindInputWatchers()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The layout calls onClick on this handler through data binding.
        mDatabind?.setPasswordListener(SubmitClickHandler())

        mDatabind?.toolBar?.apply {
            setStatuesBarHeight(this, true)
            leftNavOnClick {
                nav().navigateUp()
            }
        }
    }

    //将设置密码的逻辑检查放到fragment界面,这里做一步检查(非法时给出提示)
    inner class SubmitClickHandler{
        fun onClick(){
            if (title == UPDATE_PWD){//旧密码修改新密码

                //密码输入框的新/确认密码
                val newPassword = mDatabind?.newPasswordInput?.text.toString()
                val confrimPassword = mDatabind?.confirmPasswordInput?.text.toString()

                val oldPassword = mDatabind?.oldPasswordInput?.text.toString()

                // The third argument is the confirm field's text; this fragment does not compare
                // it with the new password.
                submitChangePassword(oldPassword, newPassword, confrimPassword)
            }else if (title == SET_PWD){//直接设置密码

                // Only the confirm field is passed here; submitSetPassword reads the new field
                // again itself.
                val password = mDatabind?.confirmPasswordInput?.text.toString()
                submitSetPassword(password)
            }else{
                ToastUtils.showShort("非法操作")
            }
        }
    }

    /**
     * 修改密码
     */
    fun submitChangePassword(oldPassword:String,newPassword:String,currentPassword:String){
        // Only the new password is checked against the rules; the old and confirm values are
        // passed through unchecked.
        if (!PasswordRules.isValidPassword(newPassword)) {
            ToastUtils.showShort(PasswordRules.PASSWORD_HINT)
            return
        }

        mRequestLoginRegisterViewModel.changePassword(oldPassword,newPassword,currentPassword)
    }

    /**
     * This is a lazy delegate scoped to this fragment, so it is created on first access from the
     * observers or submit methods.
     */
    private val mRequestLoginRegisterViewModel: RequestLoginRegisterViewModel by viewModels()

    /**
     * 设置密码
     */
    fun submitSetPassword(newPassword:String){
        if (!PasswordRules.isValidPassword(newPassword)) {
            ToastHelper.instance.showToast(PasswordRules.PASSWORD_HINT)
            return
        }
        //用于设置密码的新/确认密码
        val newPassword = mDatabind?.newPasswordInput?.text.toString()
        val confrimPassword = mDatabind?.confirmPasswordInput?.text.toString()
        // For example, new "abc123" and confirm "abc124" show the mismatch toast, and no request
        // is sent.
        if (newPassword == confrimPassword){
            mRequestLoginRegisterViewModel.setNewPasswordReq(newPassword)
        }else{
            ToastHelper.instance.showToast("两次的密码不一致")
        }
    }

    private fun bindInputWatchers() {
        // This call sets the starting button state before any text changes.
        updateSubmitButton()
        mDatabind?.newPasswordInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton()
            }
        })
        mDatabind?.confirmPasswordInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton()
            }
        })
        mDatabind?.oldPasswordInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton()
            }
        })
    }

    private fun updateSubmitButton() {
        val hasNew = mDatabind?.newPasswordInput?.text?.isNotEmpty() == true
        val hasConfirm = mDatabind?.confirmPasswordInput?.text?.isNotEmpty() == true
        val hasOld = mDatabind?.oldPasswordInput?.text?.isNotEmpty() == true
        // In set mode the hidden old field is not required. With new "a", confirm "b" and old ""
        // the button is enabled when setting and disabled when changing.
        val enabled = hasNew && hasConfirm && (hasOld || title == SET_PWD)
        mDatabind?.submitText?.isEnabled = enabled
    }

    companion object {
        private const val SET_PWD = "设置密码"
        private const val UPDATE_PWD = "修改密码"

        /**
         * The "title" key must match the one read in initData, and the value must equal one of the
         * two mode strings to choose a path.
         */
        fun createArgs(title: String): Bundle {
            val bundle = Bundle()
            bundle.putString("title", title)
            return bundle
        }
    }
}
