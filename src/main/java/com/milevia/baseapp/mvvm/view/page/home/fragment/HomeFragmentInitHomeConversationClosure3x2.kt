/*
 * Callback for ParGrab results that does nothing when invoked.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import com.milevia.baseapp.mvvm.model.data.bean.order.ParGrab

internal object HomeFragmentInitHomeConversationClosure3x2 : (ParGrab) -> Unit {
    override fun invoke(parGrab: ParGrab) {
    }
}
