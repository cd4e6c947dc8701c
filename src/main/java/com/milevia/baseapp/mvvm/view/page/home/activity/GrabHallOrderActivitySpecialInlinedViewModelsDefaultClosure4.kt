/*
 * Returns the activity's ViewModelStore each time it is invoked, looked up from the stored
 * activity on every call.
 */
package com.milevia.baseapp.mvvm.view.page.home.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class GrabHallOrderActivitySpecialInlinedViewModelsDefaultClosure4(val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
