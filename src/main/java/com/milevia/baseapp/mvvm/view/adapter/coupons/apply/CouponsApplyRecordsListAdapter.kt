/*
 * Shows coupon application records grouped by date, where each outer row shows the group's date
 * above a nested vertical list of that group's records. Tapping a nested record opens the
 * application result detail screen for its application number. convert fills one outer row, and
 * bindInnerList builds that row's inner list. onItemClick is a companion function, so the inner
 * click lambda holds no reference to this outer adapter.
 */
package com.milevia.baseapp.mvvm.view.adapter.coupons.apply

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.milevia.baseapp.mvvm.model.data.bean.card.coupons.CouponsApplyListBean.Data.CouponsApplyListBeanInfo
import com.milevia.baseapp.mvvm.model.data.bean.card.coupons.ExchangeBlotterInfo
import com.milevia.baseapp.mvvm.view.page.usercenter.card.ApplyResultDetailActivity
import com.milevia.driver.R
import stack.ActivityStack

class CouponsApplyRecordsListAdapter(layoutId: Int, orderList: ArrayList<ExchangeBlotterInfo>) :
    BaseQuickAdapter<ExchangeBlotterInfo, BaseViewHolder>(layoutId, orderList) {
    override fun convert(holder: BaseViewHolder, item: ExchangeBlotterInfo) {
        // The date text comes straight from the group; the records below it come from the same
        // item's arrayList.
        holder.getView<TextView>(R.id.daily_date).setText(item.date)
        bindInnerList(
            holder.getView(R.id.recyclerViewWalletInnerList),
            item.arrayList
        )
    }

    /*-----------------------------#内部RecyclerView#-------------------------*/
    fun bindInnerList(recyclerView: RecyclerView, data: ArrayList<CouponsApplyListBeanInfo>) {
        // A new layout manager and inner adapter are created on every bind, so a recycled row
        // always shows the current group's records and not the previous one's.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context).apply {
            orientation = RecyclerView.VERTICAL
        }
        recyclerView.adapter = CouponsApplyInnerListAdapter(R.layout.item_coupons_apply_records_inner_list, data)

        // This cast always succeeds because the adapter was assigned on the line above.
        val adapter = recyclerView.adapter as CouponsApplyInnerListAdapter
        // The lambda's adapter parameter is the inner adapter that was clicked, not this outer
        // one.
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    companion object {
        private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // position indexes the inner adapter's data, which was built from the tapped group's
            // arrayList.
            val model = adapter.data[position] as CouponsApplyListBeanInfo
            val cardNo = model.application_no
            // If no activity is current, the tap is ignored and nothing opens.
            val currentActivity = ActivityStack.currentActivity() ?: return
            ApplyResultDetailActivity.jumpToActivity(currentActivity, cardNo)
        }
    }
}
