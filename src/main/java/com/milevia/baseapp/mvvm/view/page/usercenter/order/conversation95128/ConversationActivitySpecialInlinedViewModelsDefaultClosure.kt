/*
 * Returns the given activity's default ViewModel factory each time it is invoked, for code that
 * expects a factory-providing function.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.order.conversation95128

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ConversationActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity):
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
