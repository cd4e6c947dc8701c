/*
 * Shows the user's wallet balances and a paged, month-filtered list of daily transaction groups,
 * with entry points to withdraw, view withdrawal records, read the rules and pick a month.
 * initView binds the views and stores the current month in queryDate, then initAdapter runs the
 * first onRefresh at once; createObserver separately asks for wallet info and observes
 * walletInfoLiveData. queryDate and pageNextUtil are shared state: onRefresh resets paging and
 * clears the list, while load-more advances the page and appends to it. When a new page begins
 * with the same day as the last loaded group, load-more merges that day into the existing group.
 * Withdrawal first checks whether a bank is opened, then checks the bound bank card list.
 */
package com.milevia.baseapp.mvvm.view.page.wallet

import logging.Logger
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.milevia.baseapp.databinding.ActivityWalletBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbActivity
import com.milevia.baseapp.mvvm.model.data.bean.wallet.WalletDayInfo
import com.milevia.baseapp.mvvm.model.util.dialog.ErrorDialog
import com.milevia.baseapp.mvvm.view.adapter.wallet.WalletListAdapter
import com.milevia.baseapp.mvvm.view.customView.PopupWalletRulers
import com.milevia.baseapp.mvvm.view.page.bank.AddBankActivity
import com.milevia.baseapp.mvvm.viewmodel.RequestAddBankViewModel
import com.milevia.baseapp.mvvm.viewmodel.RequestWalletViewModel
import com.milevia.driver.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import dates.DateUtils.dateToString
import paging.PageNextUtil
import helper.DialogShower
import stack.ActivityStack
import java.util.Calendar
import java.util.Date

/**
 * 钱包
 *
 */
class WalletActivity : BaseDbActivity<RequestWalletViewModel, ActivityWalletBinding>() {

    /**
     * Created lazily on first access, which is the addLoadingObserve call in initView; the two
     * closures given to ViewModelLazy are passed as-is.
     */
    internal val requestAddBankViewModel by ViewModelLazy(
        RequestAddBankViewModel::class,
        WalletActivitySpecialInlinedViewModelsDefaultClosure2(this),
        WalletActivitySpecialInlinedViewModelsDefaultClosure(this)
    )

    companion object {
        // Starts the screen with no extras, so the screen always opens on the current month.
        fun start(mActivity: Activity) {
            mActivity.startActivity(Intent(mActivity, WalletActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolBar.setStatuesBarHeight(true)
        mDatabind.toolBar.leftNavOnClick {
            finish()
        }


        mDatabind.setViewModel(mViewModel)

        val proxyClick = ProxyClick()
        mDatabind.setProxyClick(proxyClick)

        // Must run before initAdapter, because initAdapter calls onRefresh right away and
        // onRefresh reads queryDate; otherwise the first request would go out with an empty date.
        showCurrentMonth()

        initAdapter()
        addLoadingObserve(requestAddBankViewModel)
        // These two buttons use debounced single clicks that go to the same ProxyClick instance
        // that the layout gets through setProxyClick.
        ClickUtils.applySingleDebouncing(arrayOf<View>(mDatabind.walletToWithdrawal, mDatabind.withdrawalRecords)) {
            when (it) {
                mDatabind.walletToWithdrawal -> {
                    proxyClick.jumpToWithdrawalActivity()
                }

                mDatabind.withdrawalRecords -> {
                    proxyClick.openWithdrawalRecords()
                }

                else -> {}
            }
        }
    }

    /**
     * Each time the activity comes back after being stopped, only the balances are reloaded; the
     * transaction list keeps its current page and month.
     */
    override fun onRestart() {
        super.onRestart()
        mViewModel.requestWalletInfo(false)
    }

    /**
     * Holds the paging position shared by pull-to-refresh, load-more and month changes; onRefresh
     * resets it, and load-more calls loadFailed on both of its failure paths.
     */
    val pageNextUtil = PageNextUtil()
    /**
     * Holds the month filter in the form "yyyy-M" with no zero padding. It stays empty until
     * showCurrentMonth fills it.
     */
    var queryDate = ""

    fun initAdapter() {
        mDatabind.recyclerViewWalletList?.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = WalletListAdapter(R.layout.item_wallet_list1, arrayListOf())
        }

        mDatabind.refreshLayout
            ?.run {
                // Loads the first page directly, without showing the refresh header animation.
                onRefresh(pageNextUtil, this)
                setOnRefreshListener { refreshLayout ->
                    Logger.info("下拉刷新")
                    onRefresh(pageNextUtil, refreshLayout)
                }

                setOnLoadMoreListener { refreshLayout ->
                    Logger.info("上拉加载更多")
                    // nextPage is used as the page number for this request. If the response fails,
                    // the loadFailed call in the failure branch runs for this same pageNextUtil.
                    val pageNum = pageNextUtil.nextPage()
                    mViewModel.requestWalletBlotter(queryDate, pageNum, {
                        when (it.code) {
                            0 -> {
                                val pageResult = it.data.page_result
                                if (pageResult == null) {
                                    refreshLayout.finishLoadMoreWithNoMoreData()
                                } else {
                                    Logger.info("上拉加载更多" + pageResult.list)
                                    // Turns off load-more once the requested page reaches the
                                    // reported page count; for example, with 3 pages in total,
                                    // loading page 3 reports no more data.
                                    if (pageResult.page.pages <= pageNum) {
                                        //已加载全部，没有上拉效果
                                        refreshLayout.finishLoadMoreWithNoMoreData()
                                        Logger.debug("refreshLayout.finishRefresh没有更多数据")
                                    } else {
                                        //加载完成
                                        refreshLayout.finishLoadMore(0)
                                        Logger.debug("refreshLayout.finishRefresh完成加载")
                                    }

                                    val adapter = (mDatabind.recyclerViewWalletList.adapter as WalletListAdapter)

                                    val walletDayInfo =
                                        adapter.data.lastOrNull() as WalletDayInfo?


                                    if (pageResult.list.size > 0) {
                                        val itemDayInfo = pageResult.list[0]
                                        if (walletDayInfo != null && itemDayInfo.day_time == walletDayInfo.day_time) {
                                            walletDayInfo.flowing_records.addAll(itemDayInfo.flowing_records)
                                            adapter.setData(
                                                adapter.data.size - 1,
                                                walletDayInfo
                                            )
                                            pageResult.list.remove(itemDayInfo)
                                        }

                                        adapter.addData(pageResult.list)
                                        // The total is only updated when the page has items; an
                                        // empty page leaves the previous value in place.
                                        mDatabind.totalAmount.text =
                                            WalletListAdapter.Companion.formatAmount(it.data.total_amount.toDouble())
                                                .toString()
                                    }
                                }
                            }

                            else -> {
                                // A non-zero code from the server counts as a failed load.
                                Logger.debug("refreshLayout.finishRefresh${it.msg}")
                                refreshLayout.finishLoadMore(false)
                                pageNextUtil.loadFailed()
                            }
                        }
                    }, {
                        // A transport or request error is handled the same way as a non-zero code.
                        refreshLayout.finishLoadMore(false)
                        pageNextUtil.loadFailed()
                        Logger.debug("refreshLayout.finishRefresh${it.errorMsg}")
                    })
                }
            }
    }

    override fun createObserver() {
        // Only this first wallet-info request passes true; every later reload passes false.
        mViewModel.requestWalletInfo(true)
        observeWalletInfo()
    }

    @SuppressLint("SetTextI18n")
    fun observeWalletInfo() {
        mViewModel.walletInfoLiveData.observe(this) {
            // Balances arrive as integer hundredths and are shown with two decimals; for example,
            // 12345 is shown as "123.45".
            mDatabind.walletCardTotal.text =
                String.format("%.02f", it.total_balance.toDouble() / 100)

            // In this line, zero amounts are written as "0" instead of "0.00", unlike the card
            // total above it.
            mDatabind.walletCardInfo.text = ("可提现" +
                    (if (it.available_balance == 0) {
                        "0"
                    } else {
                        String.format(
                            "%.02f",
                            it.available_balance.toDouble() / 100
                        )
                    }) + "元   待入账" +
                    (if (it.on_way_balance == 0) {
                        "0"
                    } else {
                        String.format("%.02f", it.on_way_balance.toDouble() / 100)
                    }) + '元')
        }
    }

    /**
     * Starts a fresh query for queryDate. It resets paging, clears the list, turns load-more back
     * on and requests the first page. It also reloads the balances, so each refresh keeps the card
     * and the list in sync.
     */
    internal fun onRefresh(
        pageNextUtil: PageNextUtil,
        refreshLayout: RefreshLayout
    ) {
        pageNextUtil.reset()
        val date = queryDate
        Logger.debug("date$date")
        (mDatabind.recyclerViewWalletList.adapter as WalletListAdapter).setList(null)
        refreshLayout.resetNoMoreData()
        mViewModel.requestWalletBlotter(date, pageNextUtil.nextPage(), {
            if (it.code == 0) {
                val adapter = (mDatabind.recyclerViewWalletList.adapter as WalletListAdapter)
                // A null body, a missing list or an empty list all produce the same result: the
                // empty-state layout and a total of "0.00".
                val itemWalletList = if ((it.data == null) || it.data.page_result?.list == null
                    || it.data.page_result.list.size <= 0
                ) {
                    adapter.setList(null)
                    adapter.setEmptyView(R.layout.empty_data_wallet)
                    mDatabind.totalAmount.text = "0.00"
                    null
                } else {
                    mDatabind.totalAmount.text =
                        WalletListAdapter.Companion.formatAmount(it.data.total_amount.toDouble()).toString()
                    adapter.removeEmptyView()
                    it.data.page_result.list
                }

                // itemWalletList is non-null only in the non-empty branch, so setList replaces the
                // cleared list only when there is data.
                itemWalletList?.apply {
                    val size = (it.data?.page_result?.list?.size ?: 0) > 0
                    if (size) {
                        adapter.setList(it.data.page_result.list)
                    }
                }

                // Ends the refresh after a 1000 ms delay. finishRefresh(false) in the failure
                // branch ends it as failed.
                refreshLayout.finishRefresh(1000)
            } else {
                refreshLayout.finishRefresh(false)
                pageNextUtil.loadFailed()
            }
        }, WalletActivityOnRefreshClosure2(refreshLayout, pageNextUtil))

        //刷新余额
        mViewModel.requestWalletInfo(false)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Holds the click handlers, which the layout reaches through data binding and initView reaches
     * through the debounced listener.
     */
    inner class ProxyClick {

        internal fun openAddBank() {
            startActivity(Intent(this@WalletActivity, AddBankActivity::class.java))
        }

        fun jumpToWithdrawalActivity() {
            // The bank card list is only fetched if the opened-bank request returns a non-null
            // result. A null result and the error callback both do nothing. With no cards, a
            // dialog offers to bind one; with cards, WithdrawalActivity opens with the list. The
            // balance reload on the last line is sent right away, without waiting for these
            // callbacks.
            requestAddBankViewModel.requestOpenedAddBank(lifecycleScope, {

                it?.apply {
                    mViewModel.requestBankCardList {
                        Logger.debug("it $it")
                        val list = it?.list
                        if (list == null || list.size == 0) {
                            ErrorDialog.showErrorEnableAddBank("请先绑定银行卡", "", "关闭", "前往绑卡") {
                                // The dialog's button only opens AddBankActivity if this wallet
                                // screen is still the top activity, checked by class name. If the
                                // top activity is missing or is another screen, the tap does
                                // nothing.
                                val top1 = ActivityStack.currentActivity()
                                if (
                                    top1 == null ||
                                    top1.localClassName?.contains(this@WalletActivity.localClassName) != true
                                ) {
                                    return@showErrorEnableAddBank
                                }
                                openAddBank()
                            }
                        } else {
                            WithdrawalActivity.start(this@WalletActivity, list)
                        }
                    }
                }
            }, {

            })
            mViewModel.requestWalletInfo(false)
        }

        fun openWithdrawalRecords() {
            startActivity(Intent(this@WalletActivity, WithdrawalRecordsActivity::class.java))
        }

        fun showWalletRules() {
            DialogShower.show(
                this@WalletActivity,
                PopupWalletRulers(this@WalletActivity),
            )
        }

        fun showDatePicker() {
            DatePicker(this@WalletActivity).apply {
                setBodyWidth(240)
                wheelLayout.setDateMode(1)
                wheelLayout.apply {
                    // Calendar.MONTH is zero-based. The start is set to the first day of (year -
                    // 1, that index), and the end to the first day of (current year, index + 1).
                    val dateEntity1 = DateEntity()
                    val dateEntity2 = DateEntity()
                    val instance = Calendar.getInstance()
                    val year = instance.get(Calendar.YEAR) - 1
                    dateEntity1.setYear(year)
                    dateEntity1.setMonth(instance.get(Calendar.MONTH))
                    dateEntity1.setDay(1)
                    dateEntity2.setYear(year + 1)
                    dateEntity2.setMonth(instance.get(Calendar.MONTH) + 1)
                    dateEntity2.setDay(1)

                    // The end date is also used as the initial selection.
                    setRange(dateEntity1, dateEntity2, dateEntity2)
                    setDateLabel("年", "月", "")
                }
                setOnDatePickedListener { year, month, day ->
                    Logger.debug("$year 年$month 月$day")

                    mDatabind.filterDropdownBoxDateText.text = "${year}年 ${month}月"
                    // Built without zero padding, in the same "yyyy-M" form as updateCurrentMonth,
                    // so month 7 gives "<year>-7". Picking a date reloads from page one.
                    queryDate = "$year-$month"
                    onRefresh(pageNextUtil, mDatabind.refreshLayout)
                }
            }.show()
        }
    }


    /**
     * Sets queryDate as a side effect and returns the display label. Both values come from
     * separate currentTimeMillis reads, so they could differ if the month changes between the two
     * calls.
     */
    fun updateCurrentMonth(): String {
        queryDate = dateToString(Date(System.currentTimeMillis()), "yyyy-M")

        return dateToString(Date(System.currentTimeMillis()), "yyyy年 M月")
    }

    fun showCurrentMonth() {
        mDatabind.filterDropdownBoxDateText.text = updateCurrentMonth()
    }
}
