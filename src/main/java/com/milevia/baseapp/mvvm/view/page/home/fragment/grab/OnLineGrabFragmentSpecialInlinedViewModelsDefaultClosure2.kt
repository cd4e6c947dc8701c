/*
 * Resolves a ViewModelStore by invoking the owner producer on each call and returning that owner's
 * store.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment.grab

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OnLineGrabFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke() = ownerProducer().viewModelStore
}
