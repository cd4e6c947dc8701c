/*
 * Returns the given activity's ViewModelStore each time it is invoked, so ViewModels obtained
 * through it live as long as that activity's store.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.order.conversation95128

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ConversationActivitySpecialInlinedViewModelsDefaultClosure4(private val activity: ComponentActivity):
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
