/*
 * Returns the activity's ViewModelStore when invoked, so ViewModels created through it are kept in
 * this activity's store.
 */
package com.milevia.baseapp.mvvm.view.page.wallet

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class WalletActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity,
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
