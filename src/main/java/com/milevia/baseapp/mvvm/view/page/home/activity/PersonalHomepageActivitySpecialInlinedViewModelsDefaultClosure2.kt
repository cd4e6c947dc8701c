/*
 * Returns the activity's ViewModelStore when invoked, so view models resolved through it are tied
 * to the activity's lifetime.
 */
package com.milevia.baseapp.mvvm.view.page.home.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class PersonalHomepageActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
