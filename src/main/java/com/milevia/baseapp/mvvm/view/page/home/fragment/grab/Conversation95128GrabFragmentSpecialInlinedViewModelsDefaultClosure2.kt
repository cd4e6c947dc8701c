/*
 * Store producer for a viewModels delegate: it calls the owner producer and returns that owner's
 * ViewModelStore.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment.grab

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * viewModels 的 storeProducer，取 ownerProducer 的 ViewModelStore。
 */
class Conversation95128GrabFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> Any,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // This throws ClassCastException when the produced owner is not a ViewModelStoreOwner.
        val owner = ownerProducer() as ViewModelStoreOwner
        return owner.viewModelStore
    }
}
