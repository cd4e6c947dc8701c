/*
 * Shows a paged list of withdrawal records grouped by date, requested through
 * mViewModel.requestWithdrawBlotter for a window from one year back to the end of today. initView
 * binds the toolbar and click proxy, then calls initAdapter, which installs the list adapter and
 * starts the first load through onRefresh. A pull-down calls onRefresh again and replaces the
 * whole list. A pull-up asks for the next page and appends it, joining groups that share a date
 * across the page boundary. Both paths share one pageNextUtil, which is reset on refresh and
 * rolled back when a request fails.
 */
package com.milevia.baseapp.mvvm.view.page.wallet

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milevia.baseapp.databinding.ActivityWithdrawlRecordsBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbActivity
import com.milevia.baseapp.mvvm.model.data.bean.wallet.WithdrawBlotterBean
import com.milevia.baseapp.mvvm.model.data.bean.wallet.WithdrawBlotterInfo
import com.milevia.baseapp.mvvm.view.adapter.wallet.withdraw.WithdrawalRecordsListAdapter
import com.milevia.baseapp.mvvm.viewmodel.RequestAddBankViewModel
import com.milevia.baseapp.mvvm.viewmodel.RequestWalletViewModel
import com.milevia.basecomponentui.bar.BarView
import com.milevia.driver.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import logging.Logger
import dates.DateUtils
import paging.PageNextUtil
import java.util.Calendar
import java.util.Date

/**
 * 提现记录页面
 */
class WithdrawalRecordsActivity :
    BaseDbActivity<RequestWalletViewModel, ActivityWithdrawlRecordsBinding>() {

    companion object

    private val viewModel by viewModels<RequestAddBankViewModel>()
    /**
     * Both bounds are fixed when the activity is constructed. Each is formatted as "yyyy-MM-dd"
     * with " 23:59:59" appended, so the window runs from the end of the day one year back to the
     * end of today.
     */
    private var startTime = DateUtils.format(getLastYearDate(Date(System.currentTimeMillis())),"yyyy-MM-dd")+" 23:59:59"
    private var endTime =  DateUtils.format(Date(System.currentTimeMillis()),"yyyy-MM-dd")+" 23:59:59"
    val pageNextUtil= PageNextUtil()
    override fun createObserver() {
        observeData()
    }

    @SuppressLint("SetTextI18n")
    fun observeData() {
    }

    /**
     * Moves the given date back one calendar year through Calendar.add, which keeps the time of
     * day.
     */
    fun getLastYearDate(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.YEAR, -1)
        return calendar.time
    }

    /**
     * Sets up a vertical list whose adapter starts with an empty list. It then registers refresh
     * and load-more handlers that both use the shared pageNextUtil.
     */
    fun initAdapter() {
        mDatabind.recyclerView?.let {
            val layoutManager = LinearLayoutManager(it.context)
            layoutManager.orientation = RecyclerView.VERTICAL
            it.layoutManager = layoutManager
            it.adapter =
                WithdrawalRecordsListAdapter(R.layout.item_withdrawal_list, arrayListOf())
        }

        mDatabind.refreshLayout?.let {
            // The first page is requested here, before either listener is attached, so the page
            // opens with data loading.
            onRefresh(pageNextUtil, it)
            it.setOnRefreshListener { refreshLayout ->
                Logger.log("下拉刷新")
                onRefresh(pageNextUtil, refreshLayout)
            }
            it.setOnLoadMoreListener {refreshLayout->

                Logger.log("上拉加载更多")
                // The page number is taken before the request is sent and is also used below to
                // decide whether more pages remain.
                val nextPageNum = pageNextUtil.nextPage()
                mViewModel.requestWithdrawBlotter(nextPageNum, startTime, endTime, {
                    if (it.code == 0) {
                        val totalPages = it.data?.page?.pages?:0
                        // If the server reports 3 pages, a request for page 3 ends loading with no
                        // more data, while page 2 keeps load-more enabled. A missing page count
                        // becomes 0, so any page ends loading.
                        if (totalPages <= nextPageNum) {
                            refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            refreshLayout.finishLoadMore(1000)
                        }
                        val adapter =
                            (mDatabind.recyclerView.adapter as WithdrawalRecordsListAdapter)
                        val size = it.data?.list?.size?:0
                        if (size > 0) {
                            val newWithdrawBlotterInfo =
                                WithdrawBlotterBean.withdrawBlotterBeanConvertWithdrawBlotterList(it)
                            adapter.removeEmptyView()
                            if (newWithdrawBlotterInfo.size > 0){
                                Logger.d("TAG", "WithdrawalRecordsListAdapter-initAdapter: newWithdrawBlotterInfo0 $newWithdrawBlotterInfo")
                                // Only the last group already shown can be continued by the new
                                // page, because records arrive in page order.
                                val adapterWithdrawBlotterInfo0 = adapter.data.lastOrNull()
                                // Merge the first group of the new page into the last shown group when both fall in the same month
                                if (adapterWithdrawBlotterInfo0 != null && adapterWithdrawBlotterInfo0.date == newWithdrawBlotterInfo[0].date) {
                                    adapterWithdrawBlotterInfo0.arrayList.addAll(newWithdrawBlotterInfo[0].arrayList)
                                    adapter.setData(adapter.data.size - 1, adapterWithdrawBlotterInfo0)
                                    Logger.d("TAG", "WithdrawalRecordsListAdapter-initAdapter: 移除上个月的数据 ${newWithdrawBlotterInfo[0]}")
                                    // The merged group is dropped from the new list so that
                                    // addData does not show it a second time.
                                    newWithdrawBlotterInfo.remove(newWithdrawBlotterInfo[0])
                                }
                                adapter.addData(newWithdrawBlotterInfo)
                            }
                        } else if (adapter.data.size == 0) {
                            adapter.setList(null)
                            adapter.setEmptyView(R.layout.empty_data_withdrawal_record)
                        }
                    } else {
                        // A nonzero code and the error callback below take the same path: loading
                        // finishes as failed and the page counter is rolled back.
                        refreshLayout.finishLoadMore(false)
                        pageNextUtil.rollback()
                    }
                },{
                    refreshLayout.finishLoadMore(false)
                    pageNextUtil.rollback()
                })

            }
        }
    }

    /**
     * The view model and click proxy are bound before initAdapter runs, because initAdapter sends
     * the first request.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val barView = mDatabind.toolBar
        barView.setStatuesBarHeight(true)

        barView.leftNavOnClick {
            finish()
        }

        mDatabind.setViewModel(mViewModel)

        mDatabind.setProxyClick(ClickProxy())

        initAdapter()
    }

    /**
     * Resets paging, then requests the first page and replaces the adapter's whole contents.
     */
    fun onRefresh(pageNextUtil: PageNextUtil, refreshLayout: RefreshLayout) {
        pageNextUtil.reset()
        mViewModel.requestWithdrawBlotter(pageNextUtil.nextPage(), startTime, endTime, {
            val adapter =
                (mDatabind.recyclerView.adapter as WithdrawalRecordsListAdapter)
            // The list is cleared as soon as any response arrives, even when its code signals
            // failure.
            adapter.setList(null)

            if (it.code == 0) {
                val adapter =
                    (mDatabind.recyclerView.adapter as WithdrawalRecordsListAdapter)
                if ((it.data?.list?.size?:0) > 0) {
                    val bankCardList =
                        WithdrawBlotterBean.withdrawBlotterBeanConvertWithdrawBlotterList(it)
                    adapter.removeEmptyView()
                    adapter.setList(bankCardList)
                } else {
                    adapter.setList(null)
                    adapter.setEmptyView(R.layout.empty_data_withdrawal_record)
                }
                // The refresh indicator finishes after a delay of 1000 ms. Load-more uses the same
                // delay.
                refreshLayout.finishRefresh(1000)
            } else {
                refreshLayout.finishRefresh(false)
                pageNextUtil.rollback()
            }
        },{
            // Reached when the request itself fails rather than returning a nonzero code.
            refreshLayout.finishRefresh(false)
            pageNextUtil.rollback()
        })
    }

    inner class ClickProxy {}

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onResume() {
        super.onResume()

    }

}
