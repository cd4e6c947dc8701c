/*
 * A no-op callback that accepts a ParGrab and ignores it.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import com.milevia.baseapp.mvvm.model.data.bean.order.ParGrab

internal object HomeFragmentInitTopOrderListClosure1x1x1x2 : (ParGrab) -> Unit {
    override fun invoke(it: ParGrab) = Unit
}
