/*
 * Supplies the wrapped activity's default ViewModelProvider.Factory. It reads the factory again on
 * every invocation instead of caching it.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.violation

class HistoricalOrdersActivitySpecialInlinedViewModelsDefaultClosure(private val activity: androidx.activity.ComponentActivity) : Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
