/*
 * Supplies the activity's defaultViewModelProviderFactory, reading the property anew on each
 * invoke, so a view model lookup gets its factory lazily.
 */
package com.milevia.baseapp.mvvm.view.page.map.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MapActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity):
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
