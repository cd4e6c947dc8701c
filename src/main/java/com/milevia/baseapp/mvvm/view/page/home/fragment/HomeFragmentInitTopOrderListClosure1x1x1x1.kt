/*
 * Removes one row from the home page's grab order list and resizes the list to match. With exactly
 * one item left, it clears the list, shows the empty layout and sets the height for zero rows.
 * Otherwise it removes the item at position and passes the new count.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.milevia.baseapp.mvvm.view.adapter.GrabOrderListAdapter
import com.milevia.driver.R
import logging.Logger

internal class HomeFragmentInitTopOrderListClosure1x1x1x1(
    private val adapter: BaseQuickAdapter<*, *>,
    private val fragment: HomeFragment,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        // The cast sits outside the try, so an adapter of another type throws here uncaught.
        val ad = adapter as GrabOrderListAdapter
        try {
            when (ad.data.size) {
                1 -> {
                    // 清空并设置空布局
                    ad.setList(arrayListOf())
                    ad.setEmptyView(R.layout.empty_order_hall_grab_home)
                    fragment.updateTopOrderListHeight(0)
                }

                else -> {
                    // 移除当前项
                    ad.remove(ad.getItem(position))
                    fragment.updateTopOrderListHeight(ad.data.size)
                }
            }
        } catch (e: Exception) {
            Logger.info("initTopOrderList ${e.message}")
        }
    }
}
