/*
 * Returns the activity's default ViewModelProvider factory on every call, so the factory is looked
 * up only when it is needed.
 */
package com.milevia.baseapp.mvvm.view.page.home.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class PersonalHomepageActivitySpecialInlinedViewModelsDefaultClosure3(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
