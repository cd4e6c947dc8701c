/*
 * Shows the driver's orders as a paginated list, filtered by order type and status, and opens a
 * follow-up page when an order is tapped. initView binds the toolbar and the two filter dropdowns,
 * then initAdapter installs the list adapter and starts the first load through onRefresh. Each
 * list request reads the current filter titles through getOrderType and getOrderStatusCode, so the
 * results match what the two dropdown boxes display when the request is sent. The shared
 * pageNextUtil counter is reset on refresh and advanced on load-more. It is rolled back when a
 * request fails or a refresh returns no rows.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.order

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.enums.PopupPosition
import com.milevia.baseapp.databinding.ActivityOrderListBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbActivity
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderListInfo
import com.milevia.baseapp.mvvm.view.adapter.wallet.OrderMultiItemAdapter
import com.milevia.baseapp.mvvm.view.customView.DropdownBoxPopupView
import com.milevia.baseapp.mvvm.view.customView.TextFilterDropdownBox
import com.milevia.baseapp.mvvm.view.page.home.activity.grab95128.ConversationWaitingForPaymentActivity
import com.milevia.baseapp.mvvm.viewmodel.RequestOrderViewModel
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.driver.R
import logging.Logger
import paging.PageNextUtil
import app.common.ToastHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.lxj.xpopup.XPopup

class OrderListActivity : BaseDbActivity<BaseViewModel, ActivityOrderListBinding>() {
    /**
     * Declares no members, so the binding's handler receives an object with no actions.
     */
    inner class ProxyClick {}

    lateinit var proxyClick: OrderListActivity.ProxyClick

    /**
     * Sends both the order list and the order detail requests; viewModels creates it lazily and
     * scopes it to this activity.
     */
    val viewModel: RequestOrderViewModel by viewModels()

    /**
     * Page counter shared by onRefresh and onLoadMore: refresh resets it, load-more advances it
     * with nextPage, and both roll it back when a request fails.
     */
    val pageNextUtil: PageNextUtil = PageNextUtil()

    override fun initView(savedInstanceState: Bundle?) {
        proxyClick = ProxyClick()
        mDatabind.setHandler(proxyClick)
        mDatabind.executePendingBindings() // the filters' titles, which the first load reads
        val barView = mDatabind.toolbarBinding.toolbar
        barView.setTitle("我的订单")
        barView.setStatuesBarHeight(true)
        // The toolbar's back arrow closes the activity through onBackClick.
        barView.leftNavOnClick {
            onBackClick(it)
        }

        // Setup filter dropdowns (网约单 / 电召单 / 巡游单)
        initOrderTypeFilter()

        // Runs last because initAdapter sends the first request, which reads the filter boxes'
        // titles.
        initAdapter()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     *初始化数据
     */
    fun initAdapter() {

        mDatabind.orderRecyclerView?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            // The adapter starts with an empty list; rows arrive only through onRefresh and
            // onLoadMore.
            val adapterMulti = OrderMultiItemAdapter(arrayListOf())
            recyclerView.adapter = adapterMulti

            // A tap first fetches the order's detail and navigates only on success; on failure the
            // error message is toasted and the list stays open.
            adapterMulti.setOnItemClickListener { _, _, position ->
                val item = adapterMulti.getItem(position)
                // Each item type keeps its data in a different field (taxi_offline_order,
                // taxi_online_order, taxi_calling_order), so this branch picks which order_no to
                // request; item types not listed here do nothing on tap.
                when (item.itemType) {
                    OrderListInfo.TAXI_OFFLINE_ORDER -> {
                        // 巡游单
                        viewModel.getOrderDetail(item.taxi_offline_order.order_no,
                            success = {
                                OrderCompleteActivity.jumpToOrderComplete(
                                    this@OrderListActivity,
                                    item.taxi_offline_order.order_no,
                                    false,
                                    it,
                                    OrderListInfo.TAXI_OFFLINE_ORDER,
                                    false
                                )
                            },
                            error = {
                                ToastHelper.showToast(it.errorMsg)
                            }, businessType = OrderListInfo.TAXI_OFFLINE_ORDER
                        )
                    }
                    OrderListInfo.TAXI_ONLINE_ORDER -> {
                        // 网约单
                        viewModel.getOrderDetail(item.taxi_online_order.order_no,
                            success = {
                                OrderCompleteActivity.jumpToOrderComplete(
                                    this@OrderListActivity,
                                    item.taxi_online_order.order_no,
                                    false,
                                    it,
                                    OrderListInfo.TAXI_ONLINE_ORDER,
                                    false
                                )
                            },
                            error = {
                                ToastHelper.showToast(it.errorMsg)
                            }, businessType = OrderListInfo.TAXI_ONLINE_ORDER
                        )
                    }
                    // Calling orders branch again on driver_order_state: state 2 opens the
                    // waiting-for-payment page with backPage "orderList", and isEvaluation is true
                    // only when the detail has a non-null start_point_name; every other state
                    // opens the order-complete page, like the other two types.
                    OrderListInfo.CONVERSATION_95128_ORDER -> {
                        // 电召单
                        viewModel.getOrderDetail(item.taxi_calling_order.order_no,
                            success = { detail ->
                                if (item.taxi_calling_order.driver_order_state == 2) {
                                    // 待支付订单
                                    ConversationWaitingForPaymentActivity.start(
                                        this,
                                        item.taxi_calling_order.order_no,
                                        OrderListInfo.CONVERSATION_95128_ORDER,
                                        backPage = "orderList",
                                        isEvaluation = if(detail.start_point_name != null) true else false
                                    )
                                } else {
                                    // 其他状态进入订单完成页
                                    OrderCompleteActivity.jumpToOrderComplete(
                                        this@OrderListActivity,
                                        item.taxi_calling_order.order_no,
                                        false,
                                        detail,
                                        OrderListInfo.CONVERSATION_95128_ORDER,
                                        false
                                    )
                                }
                            },
                            error = {
                                ToastHelper.showToast(it.errorMsg)
                            }, businessType = OrderListInfo.CONVERSATION_95128_ORDER
                        )
                    }
                }

            }
        }
        // The first load runs here, after the adapter is set, because onRefresh casts and clears
        // that adapter.
        mDatabind.refreshLayout?.let { it ->
            onRefresh(pageNextUtil, it)

            // Pull-down and load-more both use pageNextUtil, so a pull-down also resets paging for
            // later load-more calls.
            it.setOnRefreshListener {
                //下拉刷新
                onPullDownRefresh(it)
            }
            it.setOnLoadMoreListener {
                //上拉加载更多
                onLoadMore(it)
            }

        }
    }


    /**
     * 下拉刷新
     */
    private fun onPullDownRefresh(refreshLayout: RefreshLayout) {
        Logger.log("下拉刷新")
        onRefresh(pageNextUtil, refreshLayout)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        Logger.log("上拉加载更多")
        // The counter advances before the request; the error path rolls it back so the next
        // attempt asks for the same page again.
        val page = pageNextUtil.nextPage()
        // In the success callback hasMore holds the response's total page count, or 0 when any
        // part of the chain is null. With pages = 3, loading page 3 gives 3 <= 3 and ends
        // load-more, while loading page 2 only finishes the footer after 1000 ms. A null response
        // gives 0 and also ends load-more.
        viewModel.getOrderList(page, business_type = getOrderType(), driver_order_state = getOrderStatusCode(), success = {

            // stop loading more once the last page is reached
            val hasMore = it?.list_page?.page?.pages?: 0

            val count = it?.list_page?.list?.size ?: 0
            if (count > 0) {
                // Rows are appended only for a non-empty page; an empty page still goes through
                // the page-count check below.
                val adapter = mDatabind.orderRecyclerView?.adapter as OrderMultiItemAdapter
                adapter.addData(it!!.list_page.list)
            }
            if (hasMore <= page) {
                // The footer keeps this no-more-data state until onRefresh calls resetNoMoreData.
                refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                refreshLayout.finishLoadMore(1000)
            }
        }, error = {
            refreshLayout.finishLoadMore(false)
            pageNextUtil.rollback()
        })

    }

    /**
     * Reloads the list from a reset counter with the current filters. Its callers are the setup in
     * initAdapter and the pull-down, and both pass the activity's own pageNextUtil and refresh
     * layout.
     */
    internal fun onRefresh(
        pageNextUtil: PageNextUtil, refreshLayout: RefreshLayout
    ) {
        // The reset and the clearing happen before the request, so old rows disappear at once. The
        // request then uses the page number that nextPage returns after the reset.
        pageNextUtil.reset()
        val adapter = mDatabind.orderRecyclerView?.adapter as OrderMultiItemAdapter
        adapter.setList(null)
        // Clears any no-more-data state left by onLoadMore so the footer can load again.
        refreshLayout.resetNoMoreData()
        viewModel.getOrderList(pageNextUtil.nextPage(), business_type = getOrderType(), driver_order_state = getOrderStatusCode(), success = {

            val adapter = mDatabind.orderRecyclerView?.adapter as OrderMultiItemAdapter
            val count = it?.list_page?.list?.size ?: 0
            if (count > 0) {
                // For a non-empty result, any empty placeholder left by an earlier empty result is
                // removed before the rows are shown.
                adapter.removeEmptyView()
                adapter.setList(it!!.list_page.list)
                refreshLayout.finishRefresh(1000)
                refreshLayout.finishRefresh(true)
            } else {
                adapter.setList(null)
                refreshLayout.finishRefresh(1000)
                refreshLayout.finishRefresh(true)
                // An empty first page is rolled back so the counter does not count it, and a later
                // load-more asks for that page number again.
                pageNextUtil.rollback()
                adapter.setEmptyView(R.layout.empty_order)
            }

        }, error = {
            ToastHelper.showToast("${it.errorMsg}")
            refreshLayout.finishRefresh(false)
            pageNextUtil.rollback()
        })
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Maps the type filter's title to the business_type sent with list requests: "网约单" gives 1,
     * "巡游单" gives 2, and any other text, including "电召单", gives 3.
     */
    fun getOrderType(): Int {
        return if(mDatabind.filterOrderBox.title.text == "网约单") {
            1
        } else if(mDatabind.filterOrderBox.title.text == "巡游单") {
            2
        } else {
            3
        }
    }
    /**
     * Maps the currently selected status filter label to a status code.
     * Returns null when the lookup gives 0.
     */
    fun getOrderStatusCode(): Int? =
        (OrderMultiItemAdapter.Companion.stateCodeOf(mDatabind.filterAllBox.title.text.toString())).takeIf { it != 0 }

    /**
     * Initialize the order type and status filter dropdowns
     */
    fun initOrderTypeFilter() {
        // Order type dropdown (网约单 / 电召单 / 巡游单)
        val orderTypeList = arrayListOf(
            "网约单", "巡游单", "电召单"
        )
        // The box's click listener shows these three labels; the selected label later feeds
        // getOrderType.
        bindFilterDropdown(mDatabind.filterOrderBox, orderTypeList)

        // The status filter is set up here as well, so initView makes one call for both boxes.
        initStatusFilter()

    }

    /**
     * Initialize the status filter dropdown: "全部" followed by the labels
     * of states 1, 2, 3, 5 and 6.
     */
    internal fun initStatusFilter() {
        // Labels come from the adapter's stateText, and getOrderStatusCode maps the chosen label
        // back with stateCodeOf on the same companion. Each label here must therefore be one that
        // this lookup recognizes.
        val states = OrderMultiItemAdapter.Companion
        val stateList = arrayListOf(
            "全部",
            states.stateText(1),
            states.stateText(2),
            states.stateText(3),
            states.stateText(5),
            states.stateText(6),
        )
        bindFilterDropdown(mDatabind.filterAllBox, stateList)
    }

    /**
     * Sets up click listener that shows the dropdown with given data list.
     */
    fun bindFilterDropdown(dropdownBox: TextFilterDropdownBox, dataList: ArrayList<String>) {
        // The same list instance is shown on every click of this box.
        dropdownBox.setOnClickListener {
            showDropdownPopup(dataList, it)
        }
    }


    /**
     * Shows a dropdown popup below the status filter box
     */
    private fun showDropdownPopup(dataList: ArrayList<String>, anchorView: View) {
        // The cast requires the anchor to be a TextFilterDropdownBox; bindFilterDropdown passes
        // the clicked box itself.
        val dropdownBox = anchorView as TextFilterDropdownBox

        // Mark the box as selected
        dropdownBox.updateState(true)

        // Create popup view
        val popupView = DropdownBoxPopupView(
            this,
            dataList,
            dropdownBox.title.text.toString(),
            OrderListActivityShowPopupDropdownBoxPopupViewClosure1x1x1(dropdownBox, this),
            OrderListActivityShowPopupDropdownBoxPopupViewClosure1x1x2(dropdownBox, this)
        )

        // Show the popup below the status filter box
        val builder = XPopup.Builder(this)
            .atView(mDatabind.filterAllBox)
            .popupPosition(PopupPosition.Bottom)
            .isDarkTheme(true)
        // The builder anchors at filterAllBox for both boxes, so the type dropdown also opens
        // under the status box. The popup gets the clicked box's current title and two closure
        // objects built from that box and this activity.
        builder.asCustom(popupView).show()
    }
}
