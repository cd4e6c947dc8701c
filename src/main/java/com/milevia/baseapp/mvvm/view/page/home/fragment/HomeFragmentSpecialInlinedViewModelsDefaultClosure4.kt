/*
 * Gets the ViewModelStore from whatever ownerProducer returns; a result that is not a
 * ViewModelStoreOwner throws ClassCastException.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class HomeFragmentSpecialInlinedViewModelsDefaultClosure4(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
