/*
 * Shows the violation-handling screen: a status header filled from the user's details and a paged
 * list of violation records inside a pull-to-refresh layout. initView sets up the toolbar. Then
 * initAdapter builds the list and runs a first refresh, and requestViolation loads the header.
 * Refresh and load-more both take their page numbers from pageNextUtil and share the
 * ViolationAdapter: refresh replaces its list and load-more appends to it. An empty first page
 * shows an empty view and raises the list's bottom margin.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.violation

import android.os.Bundle
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.milevia.baseapp.databinding.ActivityViolationBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbActivity
import com.milevia.baseapp.mvvm.model.data.bean.UserDetail
import com.milevia.baseapp.mvvm.model.data.bean.violataion.Data
import com.milevia.baseapp.mvvm.view.adapter.violation.ViolationAdapter
import com.milevia.baseapp.mvvm.viewmodel.RequestAddBankViewModel
import com.milevia.baseapp.mvvm.viewmodel.RequestViolationViewModel
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.basecomponent.network.AppException
import com.milevia.driver.R
import logging.Logger
import dates.DateUtils
import util.DensityUtils
import paging.PageNextUtil
import app.common.ToastHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 违规处置
 */

class ViolationActivity : BaseDbActivity<BaseViewModel, ActivityViolationBinding>() {
    // 点击代理
    inner class ProxyClick {
    }

    lateinit var proxyClick: ProxyClick

    /**
     * Supplies both the violation pages and the user details used by the status header.
     */
    private val violationViewModel: RequestViolationViewModel by viewModels()

    private val addBankViewModel: RequestAddBankViewModel by viewModels()

    /**
     * Created in initAdapter; the refresh and load-more listeners dereference it with !!, so
     * initAdapter must run before any of them fires.
     */
    var pageNextUtil: PageNextUtil? = null
        private set

    override fun initView(savedInstanceState: Bundle?) {
        // Being lateinit, it must be assigned before it is handed to the data binding on the next
        // line.
        proxyClick = ProxyClick()
        mDatabind.setViolationHandler(proxyClick)
        val titleBar = mDatabind.toolbar.toolbar
        titleBar.setTitle("违规处置")
        titleBar.setStatuesBarHeight(true)
        titleBar.leftNavOnClick {
            finish()
        }
        // initAdapter already starts a first refresh, and that refresh also calls
        // requestViolation.
        initAdapter()
        requestViolation()
    }

    fun initAdapter() {
        pageNextUtil = PageNextUtil()
        mDatabind.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = ViolationAdapter(ArrayList())
        }
        mDatabind.refreshLayout?.apply {
            // Loads the first page straight away with this layout, before any pull gesture.
            onRefresh(pageNextUtil!!,this@apply)
            setOnRefreshListener { refreshLayout ->
                Logger.debug("下拉刷新")
                onRefresh(pageNextUtil!!,refreshLayout)
            }
            setOnLoadMoreListener { refreshLayout ->
                Logger.debug("上拉加载更多")
                // The page number is taken before the request and reused below to decide whether
                // more pages exist.
                val nextPageNum = pageNextUtil!!.nextPage()
                violationViewModel.getViolationList(nextPageNum, { data: Data ->
                    var size = data?.list?.size ?: 0
                    // Only a non-empty page is appended; the cast relies on the ViolationAdapter
                    // set earlier in this method.
                    if (size > 0){
                        val adapter = mDatabind.recyclerView.adapter
                        if (adapter != null){
                            val adapter1 = adapter as ViolationAdapter
                            data!!.list?.let { it1 ->
                                adapter1.addData(it1)
                            }
                        }
                    }
                    val pages: Int = data?.page?.pages ?: 0
                    // Reaching the page count closes load-more: with pages 3 and nextPageNum 3
                    // nothing more is offered, and a missing page count is read as 0, which also
                    // ends paging.
                    if (pages <= nextPageNum) {
                        refreshLayout.finishLoadMoreWithNoMoreData()
                    }else{
                        // More pages remain, so the footer closes after a 1000 ms delay and stays
                        // usable.
                        refreshLayout.finishLoadMore(1000)
                    }
                }, { appException: AppException ->
                    Logger.error("上拉加载更多失败")
                    refreshLayout.finishLoadMore(false)
                    // Called after a failed load, pairing with the nextPage() taken for that
                    // request.
                    pageNextUtil?.restore()
                })
            }
        }
    }

    fun onRefresh(pageNextUtil: PageNextUtil,refreshLayout: RefreshLayout) {
        // reset() comes before the nextPage() call below, so the refresh request takes its page
        // number from a reset pageNextUtil; each refresh also reloads the status header.
        pageNextUtil.reset()
        requestViolation()
        mDatabind?.recyclerView?.adapter?.let {
            val adapter = it as ViolationAdapter
            // The old list is cleared before the request, and resetNoMoreData lets load-more work
            // again after an earlier end-of-data state.
            adapter.setList(null)
            refreshLayout.resetNoMoreData()
            violationViewModel.getViolationList(pageNextUtil.nextPage(), { data: Data ->
                mDatabind?.recyclerView?.adapter?.let { current ->
                    val adapter1 = current as ViolationAdapter
                    var size = data?.list?.size ?: 0
                    if (size > 0){
                        // A non-empty page removes any empty view left by an earlier empty refresh
                        // and puts the bottom margin back to 0 dp.
                        adapter1.removeEmptyView()
                        mDatabind?.recyclerView?.let {
                            val layoutParams = it.layoutParams
                            // The cast assumes the RecyclerView sits in a ConstraintLayout; the
                            // params are reassigned only when a layout manager exists, so that the
                            // margin change is applied.
                            if (layoutParams != null) {
                                (layoutParams as ConstraintLayout.LayoutParams).bottomMargin = DensityUtils.dp2px(this,0f)
                                if (it.layoutManager != null){
                                    it.layoutParams = layoutParams
                                }
                            }
                        }
                        adapter1.setList(data?.list)
                        refreshLayout.finishRefresh(1000)
                        refreshLayout.finishRefresh(true)
                    }else{
                        // Empty result: the list stays clear, pageNextUtil is restored, the bottom
                        // margin becomes 196 dp and the empty_order_vilation layout is shown.
                        adapter1.setList(null)
                        refreshLayout.finishRefresh(1000)
                        refreshLayout.finishRefresh(true)
                        //恢复默认状态
                        pageNextUtil.restore()
                        mDatabind?.recyclerView?.let {
                            val layoutParams = it.layoutParams
                            if (layoutParams != null) {
                                (layoutParams as ConstraintLayout.LayoutParams).bottomMargin = DensityUtils.dp2px(this,196f)
                                if (it.layoutManager != null){
                                    it.layoutParams = layoutParams
                                }
                            }
                        }
                        adapter1.setEmptyView(R.layout.empty_order_vilation)
                    }
                }
            }, { appException: AppException ->
                ToastHelper.instance.showToast(appException.errorMsg.toString())
                // On failure the error message is toasted, the refresh ends unsuccessfully and
                // pageNextUtil is restored, so the list stays cleared.
                refreshLayout.finishRefresh(false)
                //恢复默认状态
                pageNextUtil.restore()
            })
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 我的违规处置状态
     */
    fun requestViolation() {
        violationViewModel.userDetails { userDetail: UserDetail? ->
            if (userDetail != null) {
                val detail = userDetail
                mDatabind?.statusText?.text = detail.state_name
                // A state name containing 禁止 is shown in color_ff3939; any other state uses
                // colorPrimary.
                if (detail.state_name.contains("禁止")) {
                    mDatabind?.statusText?.setTextColor(
                        ColorUtils.getColor(R.color.color_ff3939)
                    )
                } else {
                    mDatabind?.statusText?.setTextColor(
                        ColorUtils.getColor(R.color.colorPrimary)
                    )
                }
                if (detail.ban_end_time != null) {
                    // ban_end_time is parsed with toLong and formatted as yyyy-MM-dd HH:mm:ss; a
                    // value that fails to parse falls into the catch and shows 暂无处置, just as a
                    // null ban_end_time does.
                    try {
                        // If the binding has no disposeText view, the callback returns early
                        // without setting any text.
                        if (mDatabind?.disposeText == null){
                            return@userDetails
                        }
                        mDatabind?.disposeText?.text = DateUtils.formatTime(
                            detail.ban_end_time!!.toLong(),
                            "yyyy-MM-dd HH:mm:ss"
                        )
                    } catch (e: Exception) {
                        if (mDatabind?.disposeText == null){
                            return@userDetails
                        }
                        mDatabind?.disposeText?.text = "暂无处置"
                    }
                } else {
                    if (mDatabind?.disposeText == null){
                        return@userDetails
                    }
                    mDatabind?.disposeText?.text = "暂无处置"
                }
            }
        }
    }

}
