/*
 * Supplies the given activity's default ViewModelProvider.Factory when invoked, so a view-model
 * lookup scoped to that activity can use it.
 */
package com.milevia.baseapp.mvvm.view.page.home.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * vm by activity [HomeHostActivity]
 */
class HomeHostActivitySpecialInlinedViewModelsDefaultClosure(val activity: ComponentActivity) : (() -> ViewModelProvider.Factory){
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
