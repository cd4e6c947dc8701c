/*
 * Looks up the ViewModelStore when called by running the owner producer and casting its result to
 * ViewModelStoreOwner; any other type throws ClassCastException.
 */
package com.milevia.baseapp.mvvm.view.page.map.fragment

class OrderDriverCancelsStoreProvider(
    private val ownerProducer: () -> Any,
) : () -> androidx.lifecycle.ViewModelStore {
    override fun invoke(): androidx.lifecycle.ViewModelStore {
        val owner = ownerProducer() as androidx.lifecycle.ViewModelStoreOwner
        return owner.viewModelStore
    }
}
