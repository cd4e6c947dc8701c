/*
 * Function object that reads the activity's defaultViewModelProviderFactory on every call. It can
 * be passed wherever a lambda that produces a factory is expected.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.violation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * [androidx.activity.ComponentActivity.getDefaultViewModelProviderFactory] 的 Lambda 实现。
 */
class ViolationDetailActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
