/*
 * Observer for removed-order events that launches a coroutine on the main dispatcher, handing the
 * event, the adapter and the fragment to HomeFragmentInitLoopOrderListClosure1x1x2x1.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.milevia.webservice.entity.RemoveOrderEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.Logger

class HomeFragmentClosure<T>(
    val adapter: RecyclerView.Adapter<*>,
    val fragment: HomeFragment
) : Observer<T> {
    override fun onChanged(t: T?) {
        // This cast is unchecked: a null value skips all work, and a value of another type throws
        // ClassCastException.
        val ev = t as RemoveOrderEntity?
        ev?.let {
            Logger.log("移除订单状态开始" + it.order_no)
            GlobalScope.launch(
                Dispatchers.Main,
                block = HomeFragmentInitLoopOrderListClosure1x1x2x1(it, adapter, fragment)
            )
        }
    }
}
