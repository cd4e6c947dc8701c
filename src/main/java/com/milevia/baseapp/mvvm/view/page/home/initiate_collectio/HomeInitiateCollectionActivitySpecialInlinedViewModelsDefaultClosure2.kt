/*
 * Function object that returns the given activity's ViewModelStore, reading it only when invoked
 * rather than when constructed.
 */
package com.milevia.baseapp.mvvm.view.page.home.initiate_collectio

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class HomeInitiateCollectionActivitySpecialInlinedViewModelsDefaultClosure2(val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
