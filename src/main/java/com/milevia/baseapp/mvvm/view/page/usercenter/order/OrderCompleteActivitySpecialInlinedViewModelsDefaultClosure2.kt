/*
 * Supplies a ComponentActivity's ViewModelStore through a zero-argument function object.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.order

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class OrderCompleteActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    /**
     * Reads the store each time it is invoked, not once when this object is built.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
