/*
 * Returns the given activity's own ViewModelStore each time it is invoked, as a producer function
 * for ViewModel lookup.
 */
package com.milevia.baseapp.mvvm.view.page.setting.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 为 viewModels 提供 Activity 自身的 ViewModelStore
 */
class NoticeSettingActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
