/*
 * Function object that returns the activity's viewModelStore on every call. It can be passed
 * wherever a lambda that produces a store is expected.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.violation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * [androidx.activity.ComponentActivity.getViewModelStore] 的 Lambda 实现。
 */
class ViolationDetailActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
