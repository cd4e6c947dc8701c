/*
 * Sets up the account and security screen. initView gives the layout an AccountActions instance
 * for its clicks and wires the title bar's back button. Each of the three actions leaves this
 * screen: two go through navigation graph actions with argument bundles, and one starts an
 * activity.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.milevia.baseapp.databinding.FragmentAccountAndSecurityBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbFragment
import com.milevia.baseapp.mvvm.view.page.setting.activity.ChangePhoneNumberActivity
import com.milevia.baseapp.mvvm.viewmodel.RequestLoginRegisterViewModel
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.driver.R
import app.common.AgreementUrls
import ext.nav
import v3.navigateAction

/**
 * @Description: 账号和安全
 */
class AccountAndSecurityFragment :
    BaseDbFragment<BaseViewModel, FragmentAccountAndSecurityBinding>() {

    private val viewModel: RequestLoginRegisterViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // Binding variable through which the layout reaches its click handlers.
        mDatabind?.clickProxy = AccountActions()
        mDatabind?.bar?.run {
            setStatuesBarHeight(this, true)
            // The bar's left button pops this fragment off the navigation back stack.
            leftNavOnClick { nav().navigateUp() }
        }
    }

    /**
     * Inner so its methods can call the fragment's nav() and use mActivity.
     */
    inner class AccountActions {
        fun navigateToCancelAccount() {
            nav().navigateAction(
                R.id.action_navigation_home_AccountAndSecurityFragment_to_navigation_home_CancelAccountFragment,
                CancelAccountFragment.createArguments(AgreementUrls.accountDeleteUrl, false)
            )
        }

        fun navigateToChangePhone() {
            // Leaves the navigation graph by starting an activity instead of navigating to a
            // fragment destination.
            ChangePhoneNumberActivity.start(mActivity, "更换手机号")
        }

        fun navigateToChangePassword() {
            nav().navigateAction(
                R.id.action_navigation_home_AccountAndSecurityFragment_to_navigation_home_ChangePasswordFragment,
                ChangePasswordFragment.createArgs("修改密码")
            )
        }
    }
}
