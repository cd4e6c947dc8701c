/*
 * Shows the user's orders as a paged list with pull-to-refresh and load-more, and opens an order's
 * detail page when a row is tapped. onCreate starts loading page 1 into orderList, and initData
 * builds an adapter over that same list. Refresh and load-more add rows to that list and then
 * notify the adapter. The companion object keeps the tapped position and any detail passed to
 * setDetailInfo, so initData can update that row's pay amount before it rebuilds the adapter.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment.order

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import logging.Logger
import com.milevia.baseapp.databinding.FragmentMyOrderBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbFragment
import com.milevia.baseapp.mvvm.model.data.bean.order.ListPage
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderDetailInfo
import com.milevia.baseapp.mvvm.model.data.bean.order.OrderListInfo
import com.milevia.baseapp.mvvm.model.data.bean.order.Page
import com.milevia.baseapp.mvvm.view.adapter.MyOrderListAdapter
import com.milevia.baseapp.mvvm.viewmodel.RequestOrderStartViewModel
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.driver.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import debug.DebugLog
import navigation.navController
import navigation.navigateTo
import app.common.ToastHelper

class MyOrderFragment : BaseDbFragment<BaseViewModel, FragmentMyOrderBinding>() {


    //请求viewModel
    private val viewModel: RequestOrderStartViewModel by viewModels()

    /**
     * Created in onCreate and set to null in onDestroy. The adapter holds this same list, so rows
     * appear by adding to it and calling notifyDataSetChanged.
     */
    private var orderList: ArrayList<OrderListInfo>? = null
    private val initialPageSize = 5
    /**
     * Next page to request. It starts at 1 and moves forward only after a response reports that
     * pages remain.
     */
    @Volatile
    private var pageNum = 1
    private var pageSize = initialPageSize

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind?.apply {
            setFragment(ClickHandler())
            toolBar?.apply {
                setStatuesBarHeight(toolBar, true)

                leftNavOnClick { onLeftNavClick(it) }
            }
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orderList = arrayListOf()
        // Runs once per fragment instance, before a view may exist. Rows from a late reply still
        // land in orderList, and the adapter picks them up when it is built.
        loadOrderList()
    }

    override fun onDestroy() {
        super.onDestroy()
        orderList = null
    }

    /**
     * Each call creates a new adapter over the retained list, so rows loaded earlier are shown
     * again without a new request.
     */
    override fun initData() {
        super.initData()
        orderList?.let { list ->
            //如果之前跳转后返回还有修改
            if (pendingOrderDetail != null) {
                // Only the row at selectedPosition is compared. pendingOrderDetail is cleared
                // whether or not the order numbers match, so a detail is applied at most once.
                if(list[selectedPosition]?.taxi_online_order?.order_no == pendingOrderDetail!!.order_no){
                    //更新金额
                    list[selectedPosition]?.taxi_online_order?.pay_amount =  pendingOrderDetail?.cost_details?.pay_amount!!
                }
                //清空缓存
                pendingOrderDetail= null
            }
            setupViews(R.layout.item_my_order_list, list)
        }


    }

    private fun loadOrderList() {
        getRequestViewModel().getOrderList(pageNum, pageSize, { data ->
            data?.let {
                it.list_page?.let {listPage->
                    showListPage(listPage)

                    listPage.list?.let {listPage->
                        getOrderList()?.addAll(listPage)
                        mDatabind?.recyclerView?.adapter?.notifyDataSetChanged()
                    }

                    advancePage(listPage.page)

                }
            }

        }, { t ->
            ToastHelper.show(t.errMessage())

        })
    }

    private fun onLeftNavClick(view: View){
        navController().navigateUp()
    }

    /**
     * pages=3, page_num=1 gives pageNum 2, and pages=3, page_num=3 still gives 4. When pages is 0,
     * pageNum stays where it is.
     */
    fun advancePage(page: Page) {
        if (page.pages != 0 && page.pages >= page.page_num) {
            pageNum++
        }
    }

    /**
     * Clears the shared rows and resets the paging fields so the next request fetches page 1
     * again.
     */
    private fun resetPaging() {
        orderList?.clear()
        pageNum = 1
        pageSize = initialPageSize
    }

    private fun showListPage(listPage: ListPage) {


        // A non-empty list removes the empty view; a null or empty list shows empty_order. Any
        // exception, for example when the adapter is not yet a MyOrderListAdapter, is caught and
        // ignored.
        try {
            if (listPage.list != null && listPage.list.size > 0) {

                (mDatabind?.recyclerView?.adapter as MyOrderListAdapter).removeEmptyView()
            } else {
                (mDatabind?.recyclerView?.adapter as MyOrderListAdapter).setEmptyView(R.layout.empty_order)

            }
        }catch (e:Exception){}
    }


    fun getRequestViewModel(): RequestOrderStartViewModel {
        return viewModel
    }


    fun getOrderList(): ArrayList<OrderListInfo>? {
        return orderList
    }

    private fun setupViews(itemLayout: Int, dataList: ArrayList<OrderListInfo>) {
        mDatabind?.recyclerView?.apply {


            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            val mAdapter = MyOrderListAdapter(itemLayout, dataList)
            Logger.debug("orderList initSmartRefreshLayout" + dataList.size)

            adapter = mAdapter
            // A tap hands the row index to openOrderDetail, which reads that index from orderList.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                openOrderDetail(position)
            }
        }

        // Both listeners receive dataList, which is the adapter's own list, so new rows become
        // visible after the notify call.
        mDatabind?.refreshLayout?.apply {
            //下拉刷新事件触发
            setOnRefreshListener { refresh ->
                onRefresh(dataList, refresh)
            }
            //上拉类加载更多
            setOnLoadMoreListener { loadMore ->
                onLoadMore(dataList, loadMore)
            }

        }
    }


    companion object {
        /**
         * Held in the companion object rather than the instance, so the value outlives this
         * fragment instance until initData reads it and clears it.
         */
        @Volatile private var pendingOrderDetail: OrderDetailInfo? = null
        @Volatile private var selectedPosition = 0
        fun setDetailInfo(detailInfo: OrderDetailInfo) { pendingOrderDetail = detailInfo }

        // IM callback registered by the map page; cleared when that page is destroyed
        @Volatile private var imCallback: (() -> Unit)? = null
        fun setImCallback(callback: (() -> Unit)?) { imCallback = callback }

        /**
         * Bundle key under which openOrderDetail passes the serialized detail to the next page.
         */
        private var detailInfoKey = "ORDER_DETAILINFO"
        fun getKey():String{
            return detailInfoKey
        }
    }

    fun openOrderDetail(position: Int) {
        // Stored before the request so that initData can later find this same row.
        selectedPosition = position
        orderList?.let { data ->
            DebugLog.w("获取订单详情 onItemClick" + data[position].taxi_online_order.order_no)
            val orderNo = data[position].taxi_online_order.order_no
            getRequestViewModel().getOrderDetail(orderNo, { detailInfo ->
                val bundle = Bundle().apply {
                    putSerializable(getKey(), detailInfo)
                }

                navController().navigateTo(R.id.action_myOrderFragment_to_orderCompleteFragment2, bundle)
            }, { t ->
                ToastHelper.show(t.errMessage())
            })
        }

    }

    private fun onRefresh(dataList: ArrayList<OrderListInfo>, refresh: RefreshLayout) {

        Logger.info("下拉刷新")
        // Empties the list first, so a failed request leaves it empty. finishRefresh(1000) closes
        // the refresh header after a 1000 ms delay.
        resetPaging()
        getRequestViewModel().getOrderList(pageNum, pageSize, { data ->
            data?.let { pageItem ->
                pageItem.list_page?.let { listPage ->
                Logger.debug(data.toString())
                advancePage(listPage.page)
                listPage.list?.let {
                    dataList.addAll(it)
                }
                //刷新
                showListPage(listPage)
                Logger.debug("orderList" + dataList)

                refresh.finishRefresh(1000)
                mDatabind?.recyclerView?.adapter?.notifyDataSetChanged()
            }
            }
        }, { t ->
            ToastHelper.show(t.errMessage())
            refresh.finishRefresh(false)
        })

    }

    private fun onLoadMore(dataList: ArrayList<OrderListInfo>, loadMore: RefreshLayout) {
        Logger.info("上拉加载更多")
        getRequestViewModel().getOrderList(pageNum, pageSize, { it ->
            it?.let { item ->
                item.list_page?.let { listPage ->
                listPage.list?.let { list ->
                    Logger.debug(list.toString())
                    //判空
                    if (listPage.page.pages != 0 && listPage.page.pages > listPage.page.page_num - 1) {
                        pageNum++
                        dataList.addAll(list)
                        loadMore.finishLoadMore(1000)
                    } else {
                        loadMore.finishLoadMoreWithNoMoreData();
                    }
                    mDatabind?.recyclerView?.adapter?.notifyDataSetChanged()
                }
            }
            }
        }, { t ->
            ToastHelper.show(t.errMessage())
            Logger.debug("上拉加载更多" + t.errMessage())
            // Reports the failure to the layout, so a later pull can try the same pageNum again.
            loadMore.finishLoadMore(false)
        }
        )
    }

    /**
     * Empty handler object passed to the binding's setFragment.
     */
    inner class ClickHandler{}
}
