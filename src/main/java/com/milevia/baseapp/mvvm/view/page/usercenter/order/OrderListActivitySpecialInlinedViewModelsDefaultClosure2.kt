/*
 * Function object that returns the given activity's ViewModelStore, the store holding its view
 * models.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.order

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class OrderListActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.getViewModelStore()
}
