/*
 * A no-op callback that accepts a GrabOrderQuery and ignores it.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import com.milevia.baseapp.mvvm.model.data.bean.order.GrabOrderQuery

internal object HomeFragmentInitTopOrderListClosure1x1x1x3 : (GrabOrderQuery) -> Unit {
    override fun invoke(it: GrabOrderQuery) = Unit
}
