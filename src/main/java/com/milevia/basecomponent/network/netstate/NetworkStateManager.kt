/*
 * Lazily creates one shared instance, under a lock, whose LiveData carries a Boolean network state
 * for observers.
 */
package com.milevia.basecomponent.network.netstate

import androidx.lifecycle.MutableLiveData

class NetworkStateManager private constructor() {
    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkStateManager() }
    }

    val state = MutableLiveData<Boolean>()
}
