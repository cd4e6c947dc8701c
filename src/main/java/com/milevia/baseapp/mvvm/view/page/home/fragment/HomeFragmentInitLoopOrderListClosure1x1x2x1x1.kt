/*
 * Suspend block that replaces an order in the loop list with an updated entity, found through the
 * adapter's getItemPosition.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import com.milevia.baseapp.mvvm.view.adapter.OrderLoopListAdapter
import com.milevia.webservice.entity.NewOrderEntity
import kotlinx.coroutines.CoroutineScope
import logging.Logger

internal class HomeFragmentInitLoopOrderListClosure1x1x2x1x1(
    private val fragment: HomeFragment,
    private val entity: NewOrderEntity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val recyclerView = fragment.mDatabind?.recyclerView
            // With no binding, recycler view or adapter, this is skipped silently; a failed cast
            // is caught and logged.
            recyclerView?.adapter?.let { adapter ->
                val index = (adapter as OrderLoopListAdapter).getItemPosition(entity)
                // An index of -1 means the entity is not in the list, so nothing changes.
                if (index != -1) {
                    Logger.log("$index 更新数据移除$entity")
                    adapter.setData(index, entity)
                }
            }
        } catch (e: Exception) {
            Logger.log("更新数据移除${e.message}")
        }
    }
}
