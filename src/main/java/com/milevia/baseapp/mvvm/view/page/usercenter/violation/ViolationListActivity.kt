/*
 * Shows order violation tickets in a paged pull-to-refresh list and opens a ticket's detail screen
 * when a row is tapped. All loading goes through loadData. A refresh resets the page counter, the
 * list and the end flag. Load-more requests the next page until the server's page count is
 * reached. selectedPosition remembers the tapped row, so onActivityResult can copy the returned
 * appeal status into that row without reloading.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.violation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.milevia.basecomponent.network.AppException
import com.milevia.baseapp.databinding.ActivityViolationListBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbActivity
import com.milevia.baseapp.mvvm.model.data.bean.violation.ViolationListPage
import com.milevia.baseapp.mvvm.model.data.bean.violation.ViolationTicketDetail
import com.milevia.baseapp.mvvm.view.adapter.violation.ViolationListAdapter
import com.milevia.baseapp.mvvm.viewmodel.RequestViolationAppealViewModel
import com.milevia.driver.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.common.ToastHelper
import paging.PageNextUtil

class ViolationListActivity : BaseDbActivity<RequestViolationAppealViewModel, ActivityViolationListBinding>() {

    private lateinit var listAdapter: ViolationListAdapter
    private lateinit var pageNextUtil: PageNextUtil
    /**
     * Set once the server's page count has been reached. Until a refresh clears it, load-more only
     * shows the no-more-data footer.
     */
    private var isLastPage: Boolean = false
    /**
     * Adapter position of the last tapped row. -1 means no row has been tapped, and
     * onActivityResult ignores results in that case.
     */
    private var selectedPosition: Int = -1

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setClick(ViolationListObserver())

        val bar = mDatabind.barView
        bar.setTitle("订单违规")
        bar.setStatuesBarHeight(true)
        bar.leftNavOnClick { onBackClick(it) }

        initAdapter()
        initRefresh()
    }

    private fun initAdapter() {
        listAdapter = ViolationListAdapter(mutableListOf())
        val rv = mDatabind.recyclerView
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.adapter = listAdapter
        listAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            selectedPosition = position
            val item = listAdapter.getItem(position)
            ViolationDetailActivity.start(this, item.ticketNo)
        }
    }

    private fun onBackClick(view: View) { finish() }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 从详情页返回时，把最新的申诉状态同步到被点击的列表项
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK
            && selectedPosition >= 0 && data != null) {
            val detail = data.getSerializableExtra("resultDetail") as? ViolationTicketDetail ?: return
            val item = listAdapter.getItem(selectedPosition)
            // The stored position is used only if it still holds the same ticket, since the list
            // may have been refreshed while the detail screen was open.
            if (item.ticketNo == detail.ticketNo) {
                // Only the two appeal fields are replaced; every other field of the row keeps its
                // current value.
                val updated = item.copy(
                    appealStatus = detail.appealStatus,
                    appealStatusName = detail.appealStatusName
                )
                listAdapter.setData(selectedPosition, updated)
            }
        }
    }

    private fun initRefresh() {
        pageNextUtil = PageNextUtil()
        val refresh = mDatabind.refreshLayout
        refresh.setOnRefreshListener { it -> onRefresh(it) }
        refresh.setOnLoadMoreListener { it -> onLoadMore(it) }
        // Fires the refresh listener once at start, so the first page loads through the same path
        // as a pull-down.
        refresh.autoRefresh()
    }

    private fun onRefresh(refreshLayout: RefreshLayout) { loadData(true, refreshLayout) }
    private fun onLoadMore(refreshLayout: RefreshLayout) { loadData(false, refreshLayout) }

    private fun loadData(refresh: Boolean, refreshLayout: RefreshLayout) {
        if (refresh) {
            pageNextUtil.reset()
            listAdapter.setNewInstance(mutableListOf())
            isLastPage = false
            // Re-enables load-more in case an earlier load marked the list as finished.
            refreshLayout.resetNoMoreData()
        } else if(isLastPage){
            refreshLayout.finishLoadMoreWithNoMoreData()
            return
        }
        val pageNo = pageNextUtil.nextPage()
        // tvTip is shown only when the server reports total > 0. On error, the toast shows
        // errorMsg. Only a failed load-more rolls the page counter back, because the next refresh
        // after a failed one starts with reset().
        mViewModel.getViolationList(pageNo, success = { listPage: ViolationListPage? ->
            val newList = listPage?.list ?: emptyList()
            mDatabind.tvTip.visibility =
                if ((listPage?.page?.total ?: 0) > 0) View.VISIBLE else View.GONE
            val totalPages = listPage?.page?.pages ?: 0
            if (refresh) {
                // An empty first page shows the empty-list layout instead of rows.
                if (newList.isNotEmpty()) {
                    listAdapter.setNewInstance(newList.toMutableList())
                } else {
                    listAdapter.setNewInstance(mutableListOf())
                    listAdapter.setEmptyView(R.layout.empty_violation_list)
                }
                refreshLayout.finishRefresh(true)
            } else {
                if (newList.isNotEmpty()) listAdapter.addData(newList)
            }
            if (totalPages > pageNo) {
                if (!refresh) {
                    refreshLayout.finishLoadMore(true)
                }
                return@getViolationList
            }
            isLastPage = true
            refreshLayout.finishLoadMoreWithNoMoreData()
        }, error = { error: AppException ->
            ToastHelper.showToast(error.errorMsg)
            if (refresh) refreshLayout.finishRefresh(false) else { refreshLayout.finishLoadMore(false); pageNextUtil.rollback() }
        })
    }

    inner class ViolationListObserver

    companion object
}
