package com.milevia.baseapp.mvvm.view.page.usercenter.order

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Identical to ViewModelFactoryProducerA. Both return the activity's default factory.
 */
class ViewModelFactoryProducerB(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
