/*
 * Shows a month's list of coupon voucher verification records grouped by day, with a month filter,
 * pull-to-refresh, paged load-more and a running total amount. On creation it fills the month
 * filter with the current month, sets up the list, and loads the first page through onRefresh. The
 * list and total come from RequestCouponsViewModel.couponsExchangeBullionAccountFlowList, called
 * with the month string and a page number. The month string and the page counter are shared by the
 * refresh path, the load-more path and the date picker. Choosing a new month or pulling down
 * always restarts from the first page.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.card.frgment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.milevia.baseapp.databinding.FragmentCouponsVoucherVerifacationBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbFragment
import com.milevia.baseapp.mvvm.model.data.bean.card.coupons.CardVoucherVerification
import com.milevia.baseapp.mvvm.view.adapter.coupons.CouponsVerificationListAdapter
import com.milevia.baseapp.mvvm.view.page.usercenter.card.CouponsActivity
import com.milevia.baseapp.mvvm.viewmodel.RequestCouponsViewModel
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.driver.R
import logging.Logger
import dates.DateUtils
import paging.PageNextUtil
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.util.Calendar
import java.util.Date

class CouponsVoucherVerificationFragment : BaseDbFragment<BaseViewModel, FragmentCouponsVoucherVerifacationBinding>() {

    /**
     * Scoped to this fragment; every list request goes through it, and it is passed to
     * addLoadingObserve in initView.
     */
    private val requestCouponsViewModel by viewModels<RequestCouponsViewModel>()

    companion object {
        // Only opens CouponsActivity. The pull-to-refresh handler casts the host to
        // CouponsActivity, so this fragment must be hosted there.
        fun jumpToActivity(mActivity: Activity) {
            mActivity.startActivity(Intent(mActivity,CouponsActivity::class.java))
        }
    }

    /**
     * Shared page counter. onRefresh resets it and takes the first page, load-more takes the next
     * page, and a failed refresh rolls it back.
     */
    val pageNextUtil = PageNextUtil()
    /**
     * Month sent with every request, as year and month without zero padding, so March is sent as
     * 3, not 03. It stays empty until initFilterDropdownBoxDateText runs, which is why that call
     * must come before initAdapter.
     */
    var filterDropdownBoxDate = ""



    /**
     * The order matters: the month must be set before initAdapter, because initAdapter immediately
     * requests the first page with it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val vb: FragmentCouponsVoucherVerifacationBinding? =mDatabind
        vb?.let {
            mDatabind?.setClick(ProxyClick())
        }
        initFilterDropdownBoxDateText()
        initAdapter()
        addLoadingObserve(requestCouponsViewModel)
    }


    /**
     * This has a side effect: it stores the request form of the current month in the field and
     * returns the display form, which has year and month labels.
     */
    private fun filterDropdownBoxDate():String{
        filterDropdownBoxDate = DateUtils.dateToString(Date(System.currentTimeMillis()), "yyyy-M")
        return DateUtils.dateToString(Date(System.currentTimeMillis()), "yyyy年M月")
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * Builds a vertical list with an empty adapter, then calls onRefresh once so the first page
     * loads as soon as the view is set up.
     */
    private fun initAdapter() {
        mDatabind?.let { vb ->
            vb.recyclerView.let {
                val layoutManager = LinearLayoutManager(it.context)
                layoutManager.orientation = RecyclerView.VERTICAL
                it.layoutManager = layoutManager
                val baseQuickAdapter = CouponsVerificationListAdapter(R.layout.item_wallet_list1, arrayListOf())
                it.adapter = baseQuickAdapter
                baseQuickAdapter.setOnItemClickListener { adapter, view, position ->
                    val item = adapter.getItem(position)
                }
            }


            vb.refreshLayout.let {
                onRefresh(pageNextUtil,it)
                // Pull-down first asks the host activity to query coupon information again, then
                // reloads page one of the list.
                it.setOnRefreshListener { refreshLayout ->
                    Logger.i("下拉刷新")
                    val couponsActivity = mActivity as CouponsActivity
                    couponsActivity.queryCouponInformation(false)
                    onRefresh(pageNextUtil,refreshLayout)
                }
                it.setOnLoadMoreListener { refreshLayout ->
                    Logger.i("上拉加载更多")
                    val nextPageNum = pageNextUtil.nextPageNum()
                    requestCouponsViewModel.couponsExchangeBullionAccountFlowList(filterDropdownBoxDate,nextPageNum,{
                        if (it.code == 0) {
                        if (it.data.page_result==null){
                            refreshLayout.finishLoadMoreWithNoMoreData()
                        }else{
                            Logger.i("上拉加载更多"+it.data.page_result.list)
                            // The last page is reached when the server's page count is not above
                            // the requested page; for example, pages = 3 with nextPageNum = 3 ends
                            // load-more.
                            if (it.data.page_result.page.pages<=nextPageNum) {
                                refreshLayout.finishLoadMoreWithNoMoreData()
                                Logger.d("refreshLayout.finishRefresh"+"没有更多数据")
                            }else{
                                refreshLayout.finishLoadMore(0)
                                Logger.d("refreshLayout.finishRefresh"+"完成加载")
                            }
                            // The last shown row is checked because a day's records can be split
                            // across two pages.
                            val recyclerViewAdapter = mDatabind?.recyclerView?.adapter  as CouponsVerificationListAdapter
                            val cardVoucherVerification = recyclerViewAdapter.data.lastOrNull() as CardVoucherVerification?
                            val list = it.data.page_result.list
                            if (list.size>0){
                                // Only the first item of the new page is compared. For example, if
                                // the last row's day has 5 records and the new page starts with
                                // that same day and 2 records, the row grows to 7 and is redrawn
                                // through setData.
                                val card = list[0]
                                // a page may continue the day shown last; merge its records into that item
                                if (cardVoucherVerification != null && card.day_time==cardVoucherVerification.day_time){
                                    cardVoucherVerification.flowing_records.addAll(card.flowing_records)
                                    recyclerViewAdapter.setData(recyclerViewAdapter.data.size-1,cardVoucherVerification)
                                    // Removing the merged item keeps addData from showing that day
                                    // twice.
                                    list.remove(card)
                                }
                                recyclerViewAdapter?.addData(list)
                            }
                            // The total is replaced with the server's total_amount on each loaded
                            // page, not summed on the client.
                            mDatabind?.totalAmountText?.text  = "${CouponsVerificationListAdapter.Companion.formatAmount(it.data.total_amount.toDouble())}"

                        }
                    } else {
                        Logger.d("refreshLayout.finishRefresh"+it.msg)
                        // A non-zero code marks load-more as failed, so the user can try again.
                        refreshLayout.finishLoadMore(false)
                    }
                    },{
                        refreshLayout.finishLoadMore(false)
                        Logger.d("refreshLayout.finishRefresh"+it.errorMsg)
                    })
                }
            }
        }
    }




    /**
     * Passed to the binding through setClick, so the layout calls datePicker.
     */
    inner class ProxyClick{
        fun datePicker() {
            val entityDatePicker = DatePicker(mActivity)
            entityDatePicker.setBodyWidth(240)
            val wheelLayout = entityDatePicker.wheelLayout
            wheelLayout.setDateMode(1)
            val entityStart = DateEntity()
            val entityEnd = DateEntity()
            val instance = Calendar.getInstance()
            entityStart.year = instance.get(Calendar.YEAR)-1
            // Calendar.MONTH is zero-based. The end month adds 1 to get the current month, while
            // the start keeps the raw value; for example, in May the range runs from April of the
            // previous year to May.
            entityStart.month = instance.get(Calendar.MONTH)
            entityStart.day = 1
            entityEnd.year = instance.get(Calendar.YEAR)
            entityEnd.month = instance.get(Calendar.MONTH)+1
            entityEnd.day = 1
            // The third argument makes the end month, which is the current month, the initial
            // selection.
            wheelLayout.setRange(entityStart, entityEnd,entityEnd)
            wheelLayout.setDateLabel("年","月","")
            entityDatePicker.setOnDatePickedListener { year, month, day ->
                Logger.d("$year 年$month 月$day")
                mDatabind?.dateText?.text ="$year 年$month 月"
                // The same year and month go to the label and to the request string, and onRefresh
                // then reloads from page one for the new month.
                filterDropdownBoxDate = "$year-$month"
                onRefresh(pageNextUtil,mDatabind?.refreshLayout)
            }
            entityDatePicker.show()
        }
    }

    private fun initFilterDropdownBoxDateText() {
        mDatabind?.dateText?.text = filterDropdownBoxDate()
    }


    /**
     * Resets paging, clears the shown rows so no rows from the previous month stay or get merged,
     * and re-enables load-more before requesting the first page.
     */
    private fun onRefresh(pageNextUtil: PageNextUtil, refreshLayout: RefreshLayout?) {
        pageNextUtil.reset()
        Logger.d("date"+filterDropdownBoxDate)
        val recyclerViewAdapter = mDatabind?.recyclerView?.adapter  as CouponsVerificationListAdapter
        recyclerViewAdapter.setList(null)
        // Without this, a list that earlier reached its last page would block load-more for the
        // new data.
        refreshLayout?.resetNoMoreData()
        requestCouponsViewModel.couponsExchangeBullionAccountFlowList(filterDropdownBoxDate,pageNextUtil.nextPageNum(),{
            if (it.code == 0) {
                val recyclerViewAdapter = mDatabind?.recyclerView?.adapter  as CouponsVerificationListAdapter
                val list = it.data?.page_result?.list
                if (list!=null && list.size>0) {
                    // A non-empty page replaces the list and removes the empty view; an empty or
                    // missing list shows the empty_order layout instead.
                    recyclerViewAdapter.removeEmptyView()
                    recyclerViewAdapter.setList(list)
                }else{
                    recyclerViewAdapter.setList(null)
                    recyclerViewAdapter.setEmptyView(R.layout.empty_order)
                }
                mDatabind?.totalAmountText?.text  = "${CouponsVerificationListAdapter.Companion.formatAmount(it.data.total_amount.toDouble())}"
                // Closes the refresh header as successful after a delay of 1000 milliseconds.
                refreshLayout?.finishRefresh(1000)
            } else {
                refreshLayout?.finishRefresh(false)
                // Undoes the page taken for this failed request, so the next attempt asks for the
                // same page.
                pageNextUtil.rollback()
            }
        },{
            refreshLayout?.finishRefresh(false)
            pageNextUtil.rollback()
        })
    }
}
