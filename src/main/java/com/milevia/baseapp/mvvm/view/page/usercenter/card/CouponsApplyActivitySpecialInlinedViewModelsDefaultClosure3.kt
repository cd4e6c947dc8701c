/*
 * Identical to the first factory closure: it returns the activity's default
 * ViewModelProvider.Factory on each call.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.card

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class CouponsApplyActivitySpecialInlinedViewModelsDefaultClosure3(private val activity:ComponentActivity):()->ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory =activity.defaultViewModelProviderFactory
}
