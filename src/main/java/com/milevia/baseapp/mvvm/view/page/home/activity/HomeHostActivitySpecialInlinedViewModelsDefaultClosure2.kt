/*
 * Returns the given activity's ViewModelStore when invoked, so view models obtained through it
 * live in that activity's scope.
 */
package com.milevia.baseapp.mvvm.view.page.home.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * vm by activity [HomeHostActivity]
 */
class HomeHostActivitySpecialInlinedViewModelsDefaultClosure2(val activity: ComponentActivity) : (() -> ViewModelStore){
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
