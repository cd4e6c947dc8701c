/*
 * Bottom popup that lists CouponsTaskInfo options in a vertical list under a title, which defaults
 * to the amount-selection prompt. Tapping an enabled option passes it to selectInfo and closes the
 * popup. Tapping a disabled option shows a toast and leaves the popup open. The back button only
 * dismisses the popup. ruleNo is handed to the adapter, which uses it when rendering the rows.
 */
package com.milevia.baseapp.mvvm.view.customView

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BasePopupView
import com.milevia.baseapp.mvvm.view.adapter.CouponsTaskAdapter
import com.milevia.baseapp.mvvm.view.adapter.CouponsTaskAdapter.CouponsTaskInfo
import com.milevia.driver.R
import app.common.ToastHelper

class BottomSelectTaskPopupView(
    var mContext: Context,
    var mData: ArrayList<CouponsTaskInfo>,
    var ruleNo: String,
    var title: String = "请选择额度",
    var selectInfo: (CouponsTaskInfo) -> Unit,
) : BasePopupView(mContext) {

    override fun getInnerLayoutId(): Int = R.layout.bottom_select_task_popup_view

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.back).setOnClickListener {
            onBackClick(this, it)
        }
        // The list and title are set up after the back button, once the inner layout's views can
        // be found.
        setupViews()
    }

    fun setupViews() {
        // If the list view is missing, the list setup is skipped, but the title is still set
        // below.
        findViewById<RecyclerView>(R.id.recyclerView)?.run {
            layoutManager = LinearLayoutManager(this.context).apply {
                orientation = RecyclerView.VERTICAL
            }
            // Inside run, this refers to the RecyclerView, so the popup's mData is qualified
            // explicitly; ruleNo still resolves to the popup's property.
            adapter = CouponsTaskAdapter(R.layout.itme_select_coupons_task, this@BottomSelectTaskPopupView.mData, ruleNo)

            val adapter = adapter as CouponsTaskAdapter
            adapter.setOnItemClickListener { a, v, p ->
                onItemClick(this@BottomSelectTaskPopupView, a, v, p)
            }
        }
        findViewById<TextView>(R.id.title).setText(title)
    }

    companion object {
        private fun onItemClick(popUpView: BottomSelectTaskPopupView, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // position indexes the adapter's data, which was built from mData.
            val model = adapter.data[position] as CouponsTaskInfo
            // For example, an option with isDisplay false triggers the toast and an early return,
            // so selectInfo never fires and the popup stays open.
            if (!model.isDisplay) {
                ToastHelper.showToast("请选择其他选项")
                return
            }
            // The callback runs before dismiss, so the caller receives the choice while the popup
            // is still showing.
            popUpView.selectInfo.invoke(model)
            popUpView.dismiss()
        }

        private fun onBackClick(popUpView: BottomSelectTaskPopupView, view: View) {
            popUpView.dismiss()
        }
    }
}
