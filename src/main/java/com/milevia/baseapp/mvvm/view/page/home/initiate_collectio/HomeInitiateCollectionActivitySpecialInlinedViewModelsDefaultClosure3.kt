/*
 * Supplier of a ViewModelProvider.Factory: each invocation fetches defaultViewModelProviderFactory
 * from the wrapped activity, so nothing is cached at construction.
 */
package com.milevia.baseapp.mvvm.view.page.home.initiate_collectio

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class HomeInitiateCollectionActivitySpecialInlinedViewModelsDefaultClosure3(val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
