/*
 * Returns the wrapped activity's ViewModelStore each time it is invoked. This store holds the view
 * models the activity creates.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.violation

class HistoricalOrdersActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: androidx.activity.ComponentActivity) : Function0<androidx.lifecycle.ViewModelStore> {
    override fun invoke(): androidx.lifecycle.ViewModelStore {
        return activity.viewModelStore
    }
}
