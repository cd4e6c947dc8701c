/*
 * Supplies the activity's default ViewModelProvider.Factory on each call, reading it from the
 * stored activity when invoked instead of capturing it once.
 */
package com.milevia.baseapp.mvvm.view.page.home.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class GrabHallOrderActivitySpecialInlinedViewModelsDefaultClosure3(val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
