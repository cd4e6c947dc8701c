/*
 * Identical to the second store closure: it returns the activity's ViewModelStore on each call.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.card

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CouponsApplyActivitySpecialInlinedViewModelsDefaultClosure4(private val activity:ComponentActivity):()->ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
