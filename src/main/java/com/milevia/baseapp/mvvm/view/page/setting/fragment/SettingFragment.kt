/*
 * Drives the user settings page. initView binds the click handler and back navigation, and
 * createObserver watches the logout result and wires the remaining rows. Logging out goes from the
 * confirm dialog in SettingItemClickHandler.logout to requestViewModel.logout, whose result
 * reaches observeRequestState and sends the user to the login page. Agreement rows open
 * ProtocolH5Activity with a URL and a title. Outside release builds, a long press on the test row
 * opens a password-gated route to the test fragment.
 */
package com.milevia.baseapp.mvvm.view.page.setting.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.common.AgreementUrls
import app.common.SessionStore
import app.common.ToastHelper
import app.net.ApiConfig
import com.lxj.xpopup.util.KeyboardUtils
import com.milevia.baseapp.databinding.FragmentUserSettingBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbFragment
import com.milevia.baseapp.mvvm.model.ext.showCountdownDialog
import com.milevia.baseapp.mvvm.model.util.order_loop.OrderLoopHandler
import com.milevia.baseapp.mvvm.view.page.login.LoginRegisterActivity
import com.milevia.baseapp.mvvm.view.page.other.ProtocolH5Activity
import com.milevia.baseapp.mvvm.view.page.setting.ApplicationPermissionActivity
import com.milevia.baseapp.mvvm.view.page.setting.activity.AboutUsActivity
import com.milevia.baseapp.mvvm.view.page.setting.activity.NoticeSettingActivity
import com.milevia.baseapp.mvvm.view.page.setting.activity.VoiceBroadcastDetectActivity
import com.milevia.baseapp.mvvm.viewmodel.RequestLoginRegisterViewModel
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.basecomponent.ext.parseState
import com.milevia.basecomponent.network.EmptyData
import com.milevia.driver.R
import click.ClickProxyBase
import v3.NavigationHelper
import state.ResultState
import com.lxj.xpopup.XPopup

class SettingFragment : BaseDbFragment<BaseViewModel, FragmentUserSettingBinding>() {
    /**
     * Scoped to this fragment; its logoutResult feeds observeRequestState.
     */
    private val requestViewModel by viewModels<RequestLoginRegisterViewModel>()
    override fun initView(savedInstanceState: Bundle?) {

        // Gives the binding the handler whose methods open the settings destinations and start
        // logout.
        mDatabind?.setClick(SettingItemClickHandler())

        mDatabind?.commonNavigateBar?.let { bar ->
            setStatuesBarHeight(bar, true)
            // The bar's left button pops this fragment's navigation stack.
            bar.leftNavOnClick {
                navigateUp()
            }
        }
    }

    /**
     * 创建 ViewModel 的观察者
     */
    override fun createObserver() {
        super.createObserver()
        // Observed with viewLifecycleOwner, so results stop arriving once the fragment's view is
        // destroyed.
        requestViewModel.logoutResult.observe(viewLifecycleOwner, ::observeRequestState)
        bindClickListeners()
    }

    /**
     * 观察退出登录结果
     */
    private fun observeRequestState(requestState: ResultState<EmptyData>) {
        // The first lambda handles success and opens the login page with "已退出"; the second lambda
        // handles failure.
        parseState(
            requestState,
            {
                LoginRegisterActivity.startLoginPage("已退出", mActivity, true)
            },
            {
                // On failure the local session and order loops are still cleared and a non-null
                // error message is toasted. The login page opens only if ApiConfig still reports a
                // login.
                SessionStore.clear()
                OrderLoopHandler.clearAll()
                it.message?.let { message ->
                    ToastHelper.showToast(message)
                }
                if (ApiConfig.isLoggedIn()) {
                    LoginRegisterActivity.startLoginPage("主动退出登陆", mActivity, true)
                }
            }
        )
    }

    private fun navigateUp() {
        NavigationHelper.findNavController(this).navigateUp()
    }

    /**
     * 显示测试入口对话框
     */
    fun showTestEntryDialog() {
        // Release builds only show a "开发中" toast; other builds ask for a test password.
        if (ApiConfig.isRelease()) {
            ToastHelper.showToast("开发中")
        } else {
            // The dialog is bound to this fragment's lifecycle, does not open the keyboard itself
            // and closes on an outside touch. The entry must equal the fixed string below,
            // otherwise "密码错误" is toasted.
            XPopup.Builder(mActivity)
                .autoOpenSoftInput(false)
                .autoFocusEditText(false)
                .customHostLifecycle(lifecycle)
                .dismissOnTouchOutside(true)
                .isViewMode(true)
                .asInputConfirm("进入测试界面", "请输入测试密码") { testPassword ->
                    if (testPassword == "TEST_PASSWORD_PLACEHOLDER") {
                        // Hides any keyboard opened for the dialog's input before navigating to
                        // the test fragment.
                        KeyboardUtils.hideSoftInput(mActivity.window)
                        NavigationHelper.navigate(
                            NavigationHelper.findNavController(this),
                            R.id.action_navigation_home_SettingFragment_to_navigation_home_TestFragment
                        )
                    } else {
                        ToastHelper.showToast("密码错误")
                    }
                }
                .show()
        }

    }

    /**
     * Inner, so its methods can reach mActivity, requestViewModel and the fragment's nav
     * controller.
     */
    inner class SettingItemClickHandler : ClickProxyBase() {
        /**
         * 打开关于我们页面
         */
        fun openAboutUs() {
            AboutUsActivity.start(mActivity, "关于我们")
        }

        /**
         * 打开账号与安全页面
         */
        fun openAccountSecurity() {

            // this@SettingFragment is needed because a plain this here is the handler, not the
            // fragment.
            NavigationHelper.navigate(
                NavigationHelper.findNavController(this@SettingFragment),
                R.id.action_navigation_home_SettingFragment_to_navigation_home_AccountAndSecurityFragment,
            )
        }

        /**
         * 打开消息通知设置页面
         */
        fun openNoticeSettings() {
            NoticeSettingActivity.start(mActivity, "消息通知设置")
        }

        /**
         * 打开语音播报页面
         */
        fun openVoiceBroadcast() {
            VoiceBroadcastDetectActivity.launch(mActivity)

        }

        /**
         * 显示退出登录确认对话框
         */
        fun logout() {
            // The title is empty. Confirming sends the logout request, whose result reaches
            // observeRequestState, and cancelling does nothing.
            mActivity.showCountdownDialog(
                "",
                "您确定退出登录么？",
                "取消",
                "确定",
                confirmListener = {
                    requestViewModel.logout()
                },
                cancelListener = {

                },
            )
        }

    }
    /**
     * Each row is wired only when mDatabind is non-null, and calling this again replaces the
     * earlier listeners.
     */
    fun bindClickListeners() {
        mDatabind?.permissionLayout?.setOnClickListener {
            onPermissionClicked(it)
        }
        mDatabind?.testEntryLayout?.setOnLongClickListener {
            showTestEntryDialog()
            // Returning true consumes the long press, so no click follows.
            true
        }
        mDatabind?.softwareAgreementLayout?.setOnClickListener {
            // Each agreement row opens ProtocolH5Activity with its AgreementUrls entry and page
            // title.
            ProtocolH5Activity.start(
                mActivity,
                AgreementUrls.softwareUsageUrl,
                "软件使用协议"
            )
        }

        mDatabind?.thirdPartyListLayout?.setOnClickListener {
            ProtocolH5Activity.start(
                mActivity,
                AgreementUrls.thirdPartyUrl,
                "第三方共享信息清单"
            )
        }

        mDatabind?.privacyPolicyLayout?.setOnClickListener {
            ProtocolH5Activity.start(
                mActivity,
                AgreementUrls.userAgreementUrl,
                "个人信息保护及隐私政策"
            )
        }
    }

    /**
     * 应用权限点击事件
     */
    private fun onPermissionClicked(view: View) {
        // Opens ApplicationPermissionActivity; nothing happens when mActivity is null.
        mActivity?.startActivity(
            Intent(
                mActivity,
                ApplicationPermissionActivity::class.java
            )
        )
    }



}
