/*
 * Runs the push settings screen. A switch mirrors the view model's pushEnabled value, and when the
 * user flips it, togglePush is called and a toast is shown. Buttons bound in the layout reset
 * push, clear notifications, copy the registration ID or open the alias dialog. On setup, initData
 * restores the saved switch state through togglePush, then attaches the listener and reads the
 * registration ID, which is shown in the first item and stored as the view model's alias.
 */
package com.milevia.baseapp.mvvm.view.page.setting.fragment.privacy_setting

import android.os.Bundle
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.ClipboardUtils
import com.github.iielse.switchbutton.SwitchView
import com.milevia.baseapp.databinding.FragmentPrivacySettingBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbFragment
import com.milevia.baseapp.mvvm.model.base.appContext
import com.milevia.baseapp.mvvm.viewmodel.PrivacySettingViewModel
import ext.nav
import push.PushHelper
import push.PushSwitchStore
import app.common.ToastHelper
import toolbar.initClose

class PrivacySettingFragment : BaseDbFragment<PrivacySettingViewModel, FragmentPrivacySettingBinding>() {

    override fun createObserver() {
        super.createObserver()
        // The observer is tied to the fragment's lifecycle, and each value it receives sets the
        // switch's opened state.
        mViewModel.pushEnabled.observe(this) {
            mDatabind?.switchView?.setOpened(it)
        }
    }

    fun bindSwitchListener() {
        mDatabind?.switchView?.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView) {
                mViewModel.togglePush(true) // 同意开启推送
                ToastHelper.showToast("已经同意开启极光推送")
            }

            override fun toggleToOff(view: SwitchView) {
                mViewModel.togglePush(false) // 关闭推送
                ToastHelper.showToast("已经关闭极光推送")
            }
        })
    }

    override fun initData() {
        // The saved state is applied before the listener is attached, so restoring it goes
        // straight to togglePush without the listener's on/off toasts.
        mViewModel.togglePush(PushSwitchStore.isOpened(PushSwitchStore.switchKey()))
        bindSwitchListener()
        refreshRegisterId()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind?.viewModel = mViewModel
        mDatabind?.presenter = PrivacyActionHandler()

        mDatabind?.toolbar?.toolbar?.let {
            it.initClose("隐私设置") {
                nav().navigateUp()
            }
        }
    }

    /**
     * 布局绑定的点击处理
     */
    inner class PrivacyActionHandler {
        fun resetPushSettings() {
            PushHelper.resetPush(appContext)
        }

        /**
         * <功能>
         * 清除通知栏信息
         * </功能>
         */
        fun clearNotifications() {
            JPushInterface.clearAllNotifications(appContext)
        }

        /**
         * <功能>
         * 复制registerId到剪切板
         * </功能>
         */
        fun copyRegisterId() {
            // alias holds the registration ID that refreshRegisterId stored during initData.
            val alias = mViewModel.alias.get()
            ClipboardUtils.copyText(alias)
            ToastHelper.showToast("复制RegisterId成功\n$alias")
        }

        fun logout() {
            mViewModel.showAliasDialog(mActivity)
        }
    }

    fun refreshRegisterId() {
        // The same registration ID feeds both the visible item and the alias that copyRegisterId
        // later copies.
        mDatabind?.firstItem?.setItemTvRightTitle(PushHelper.registrationId())
        mViewModel.setAlias(PushHelper.registrationId())
    }
}
