/*
 * Returns the activity's viewModelStore on each invoke, tying the resulting view models to that
 * activity.
 */
package com.milevia.baseapp.mvvm.view.page.map.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MapActivitySpecialInlinedViewModelsDefaultClosure4(private val activity: ComponentActivity):
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
