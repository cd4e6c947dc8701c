/*
 * Shows a paged, date-grouped list of coupon application records for the past year inside
 * CouponsActivity. Setting up the view builds the list and loads page one straight away through
 * onRefresh. Pull-to-refresh starts again from page one and also asks the activity to query coupon
 * information again, while load-more fetches the next page. Both paths share one PageNextUtil page
 * counter and the fixed start_time/end_time window, and roll the counter back when a request
 * fails. On resume, a success flag shared on CouponsActivity shows a confirmation dialog once.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.card.frgment

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milevia.baseapp.databinding.FragmentCouponsApplyRecordsBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbFragment
import com.milevia.baseapp.mvvm.model.data.bean.card.coupons.CouponsApplyListBean
import com.milevia.baseapp.mvvm.model.data.bean.card.coupons.ExchangeBlotterInfo
import com.milevia.baseapp.mvvm.model.util.dialog.ErrorDialog
import com.milevia.baseapp.mvvm.view.adapter.coupons.apply.CouponsApplyRecordsListAdapter
import com.milevia.baseapp.mvvm.view.page.usercenter.card.CouponsActivity
import com.milevia.baseapp.mvvm.viewmodel.RequestCouponsViewModel
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.driver.R
import logging.Logger
import dates.DateUtils
import paging.PageNextUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.util.Calendar
import java.util.Date

class CouponsApplyFragment : BaseDbFragment<BaseViewModel, FragmentCouponsApplyRecordsBinding>() {

    companion object {
        fun jumpToActivity(mActivity: Activity) {
            // Passes true to the activity's own launcher, which this companion only forwards to.
            CouponsActivity.jumpToActivity(mActivity, true)

        }
    }

    @SuppressLint("SetTextI18n")
    private fun createObserverWalletInfo() {
    }

    /**
     * Scoped to this fragment, so the request view model lives and dies with it rather than with
     * CouponsActivity.
     */
    private val requestCouponsViewModel: RequestCouponsViewModel by viewModels()


    /**
     * Both bounds are computed once when the fragment is constructed, so a fragment kept alive
     * past midnight keeps querying the old one-year window.
     */
    var start_time: String =
        DateUtils.format(getPreviousYearDate(Date(System.currentTimeMillis())), "yyyy-MM-dd") + " 23:59:59"
    var end_time: String =
        DateUtils.format(Date(System.currentTimeMillis()), "yyyy-MM-dd") + " 23:59:59"
    /**
     * Single page counter shared by refresh and load-more; refresh resets it, load-more advances
     * it.
     */
    val pageNextUtil = PageNextUtil()

    override fun initView(savedInstanceState: Bundle?) {
        initAdapter()
    }

    override fun createObserver() {
        createObserverWalletInfo()
    }

    private fun initAdapter() {
        mDatabind?.recyclerView?.apply {
            this.layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.VERTICAL
            }
            this.adapter = CouponsApplyRecordsListAdapter(
                R.layout.item_withdrawal_list1, java.util.ArrayList()
            )
        }
        mDatabind?.refreshLayout?.apply {
            // Calling onRefresh here performs the first page load as soon as the list exists,
            // without waiting for a pull gesture.
            onRefresh(pageNextUtil, this)
            setOnRefreshListener {
                Logger.log("下拉刷新")
                (mActivity as CouponsActivity).queryCouponInformation(false)
                onRefresh(pageNextUtil, it)
            }
            setOnLoadMoreListener { refreshLayout ->
                Logger.log("上拉加载更多")
                // Advances the counter before the request, so a failure must call rollback or the
                // failed page would be skipped on the next pull.
                val currentPage: Int = pageNextUtil.nextPage()
                requestCouponsViewModel.couponsApplyList(currentPage, start_time, end_time,
                    {
                        if (it.code == 0) {
                            val pages: Int = it.data?.page?.pages ?: 0
                            // Missing paging info counts as zero pages and ends loading; with
                            // pages 3, requesting page 3 reaches the end, while page 2 leaves more
                            // to load.
                            if (pages <= currentPage) {
                                refreshLayout.finishLoadMoreWithNoMoreData()
                            } else {
                                refreshLayout.finishLoadMore(1000)
                            }
                            // Relies on initAdapter having installed this adapter type, since the
                            // cast is unchecked against null.
                            val adapter = mDatabind?.recyclerView?.adapter as CouponsApplyRecordsListAdapter
                            val size = it.data?.list?.size ?: 0
                            if (size > 0) {
                                var newWithdrawBlotterInfo = CouponsApplyListBean.withdrawBlotterBeanConvertWithdrawBlotterList(
                                    it
                                )
                                adapter.removeEmptyView()
                                if (newWithdrawBlotterInfo.size > 0
                                ) {
                                    Logger.d("TAG", "WithdrawalRecordsListAdapter-initAdapter: newWithdrawBlotterInfo0 $newWithdrawBlotterInfo")
                                    val exchangeBlotterInfo: ExchangeBlotterInfo? = adapter.data.lastOrNull()
                                    //新一页首组与列表末组同日期时合并
                                    if (exchangeBlotterInfo != null && exchangeBlotterInfo.date == (newWithdrawBlotterInfo.get(0)).date) {
                                        exchangeBlotterInfo.arrayList.addAll((newWithdrawBlotterInfo.get(0)).arrayList)
                                        // Writes the enlarged group back into the last position so
                                        // the adapter redraws it.
                                        adapter.setData(adapter.data.size - 1, exchangeBlotterInfo)
                                        Logger.d("TAG", "WithdrawalRecordsListAdapter-initAdapter: 移除上个月的数据 " + newWithdrawBlotterInfo.get(0))
                                        // Dropped after merging so addData does not append the
                                        // same date a second time.
                                        newWithdrawBlotterInfo.remove(newWithdrawBlotterInfo.get(0))
                                    }
                                    adapter.addData(newWithdrawBlotterInfo)
                                }
                            } else {
                                // An empty later page only shows the empty view if nothing has
                                // been loaded yet, leaving earlier pages in place.
                                if (adapter.data.size == 0) {
                                    adapter.setList(null)
                                    adapter.setEmptyView(R.layout.empty_data_wallet)
                                }
                            }
                        } else {
                            refreshLayout.finishLoadMore(false)
                            // Undoes the advance from nextPage so the next load-more asks for the
                            // same page again.
                            pageNextUtil.rollback()
                        }
                    },
                    {
                        refreshLayout.finishLoadMore(false)
                        pageNextUtil.rollback()
                    })

            }
        }
    }

    private fun onRefresh(pageNextUtil: PageNextUtil, refreshLayout: RefreshLayout) {
        // Resetting first makes nextPage return the first page, whatever load-more had reached.
        pageNextUtil.reset()
        val currentPage: Int = pageNextUtil.nextPage()
        requestCouponsViewModel.couponsApplyList(currentPage, start_time, end_time,
            {
                val adapter = mDatabind?.recyclerView?.adapter as CouponsApplyRecordsListAdapter
                // The list is emptied as soon as any response arrives, before its code is checked.
                adapter.setList(null)
                if (it.code == 0) {
                    val adapter = mDatabind?.recyclerView?.adapter as CouponsApplyRecordsListAdapter
                    val size = it.data?.list?.size ?: 0
                    if (size > 0) {
                        val newWithdrawBlotterInfo = CouponsApplyListBean.withdrawBlotterBeanConvertWithdrawBlotterList(
                            it
                        )
                        adapter.removeEmptyView()
                        adapter.setList(newWithdrawBlotterInfo)
                    } else {
                        adapter.setList(null)
                        adapter.setEmptyView(R.layout.empty_order)
                    }
                    // Finishes refresh after a delay on success; failures below finish it at once,
                    // marked unsuccessful.
                    refreshLayout.finishRefresh(1000)
                } else {
                    refreshLayout.finishRefresh(false)
                    pageNextUtil.rollback()
                }
            },
            {
                refreshLayout.finishRefresh(false)
                pageNextUtil.rollback()
            })
    }

    //获得前一年时间
    fun getPreviousYearDate(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Calendar keeps the time of day and clamps the day of month, so a leap-day input lands on
        // the 28th of February.
        calendar.add(Calendar.YEAR, -1)
        return calendar.time
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        val activity = mActivity as CouponsActivity
        // Clearing the static flag before posting the dialog means it shows only once, even if
        // onResume runs again before the dialog is dismissed.
        if (CouponsActivity.mApplySuccess){
            CouponsActivity.mApplySuccess = false
            // Posted through the activity's tab view so the dialog is shown after a short delay
            // rather than during onResume itself.
            activity.mDatabind?.tlTab?.postDelayed({
                ErrorDialog.showDialog(
                    mActivity, "申领提交成功！示例平台将在1~3个工作日内完成审核", "" , "确定" ,
                    {},
                    {}, true
                )
            },13)

        }
    }
}
