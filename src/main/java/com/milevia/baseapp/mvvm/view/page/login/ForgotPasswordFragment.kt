/*
 * Shows the forgot-password page. Once the view exists, it gives the included toolbar a title and
 * a back action that navigates up. If the binding or the toolbar is null, no toolbar is set up.
 */
package com.milevia.baseapp.mvvm.view.page.login

import android.os.Bundle
import com.milevia.baseapp.databinding.FragmentForgotPasswordBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbFragment
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import s1.ToolbarHelper
import v3.NavigationHelper

/**
 *
 * @Description:     找回密码界面
 */
class ForgotPasswordFragment : BaseDbFragment<BaseViewModel, FragmentForgotPasswordBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind?.includeToolbar?.toolbar?.let {
            ToolbarHelper.setupToolbar(it, "找回密码") {
                NavigationHelper.nav(this).navigateUp()
            }
        }
    }
}
