/*
 * Shows reward activities that have not opened yet as a vertical list with pull-to-refresh.
 * initView attaches a RewardAdapter built for the to-be-open page and its card layout, then loads
 * the list once through onRefresh. Pull-down repeats that load, and pull-up closes at once with no
 * more data. A successful load replaces the list or shows the to-be-opened empty layout, and a
 * failed one marks the refresh as failed. Cards react only to item taps, which are handed to the
 * adapter; no child view click ids are registered.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.reward.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.milevia.baseapp.databinding.FragmentRewardCenterListToBeOpenBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbFragment
import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.model.data.bean.reward.RewardCardInfo
import com.milevia.baseapp.mvvm.model.data.bean.reward.RewardCenterPage
import com.milevia.baseapp.mvvm.view.adapter.reward.RewardAdapter
import com.milevia.baseapp.mvvm.viewmodel.RequestUserInfoViewModel
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.driver.R
import logging.Logger
import paging.PageNextUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.util.ArrayList

class RewardCenterListToBeOpenFragment :
    BaseDbFragment<BaseViewModel, FragmentRewardCenterListToBeOpenBinding>() {

    private val viewModel: RequestUserInfoViewModel by viewModels()
    /**
     * Reset before every load and finished when a load fails; load-more never advances it.
     */
    private val pageNextUtil = PageNextUtil()

    companion object {
    }

    override fun createObserver() {

        createObserverWalletInfo()

    }

    @SuppressLint("SetTextI18n")
    private fun createObserverWalletInfo() {

    }

    private fun initAdapter() {
        // The adapter must be attached before onRefresh runs below, because the response callback
        // casts the RecyclerView's adapter to RewardAdapter.
        mDatabind?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.VERTICAL
            }
            val rewardAdapter = RewardAdapter(
                ArrayList(),
                RewardCenterPage.REWARD_TO_BE_OPEN,
                R.layout.view_reward_center_card4
            ).apply {
                // item clicks use the adapter currently attached to the RecyclerView
                setOnItemClickListener { _, view, position ->
                    onItemClick(this, adapter, view, position)
                }
            }

            adapter = rewardAdapter
        }

        mDatabind?.refreshLayout?.apply {
            // Triggers the first load as soon as the view is built, before any pull gesture.
            onRefresh(pageNextUtil, this)

            // 下拉刷新
            setOnRefreshListener {
                onPullDownRefresh(it)
            }

            // 上拉加载更多
            setOnLoadMoreListener {
                onLoadMore(it)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initAdapter()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 刷新数据
     */
    private fun onRefresh(pageNextUtil: PageNextUtil, refreshLayout: RefreshLayout) {
        pageNextUtil.reset()
        // The first lambda handles a response and the trailing one a failed request. Both failure
        // paths close the header as failed and finish pageNextUtil.
        viewModel.requestRewordToBeOpen({ list: ApiResponse<ArrayList<RewardCardInfo>>? ->
            if (list?.code == 0) {
                (mDatabind?.recyclerView?.adapter as RewardAdapter).setList(null)
                val adper = mDatabind?.recyclerView?.adapter as RewardAdapter

                // For example, data of size 3 gives 3 > 0, so three cards are shown. Null data
                // gives 0 > 0, which is false, so the empty view appears.
                if (list?.data?.size ?: 0 > 0) {
                    adper.removeEmptyView()
                    adper.setList(list?.data)
                } else {
                    adper.setList(null)
                    adper.setEmptyView(R.layout.empty_reward_to_be_opened)
                }

                // Marks the refresh as successful and closes the header after a 1000 ms delay.
                refreshLayout.finishRefresh(1000)
            } else {
                refreshLayout.finishRefresh(false)
                pageNextUtil.finish()
            }

        }) {
            refreshLayout.finishRefresh(false)
            pageNextUtil.finish()
        }

    }

    private fun onPullDownRefresh(refreshLayout: RefreshLayout) {
        Logger.log("下拉刷新")
        onRefresh(pageNextUtil, refreshLayout)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        Logger.log("上拉加载更多")
        // Immediately reports no more data, because the refresh already returned the whole list.
        refreshLayout.finishLoadMoreWithNoMoreData()
    }

    private fun onItemClick(
        rewardAdapter: RewardAdapter,
        adapter: RecyclerView.Adapter<*>?,
        view: View,
        position: Int
    ) {
        val adapter1 = adapter as BaseQuickAdapter<RewardCardInfo, BaseViewHolder>
        // Passes the tapped position and the host activity to the adapter, which decides what the
        // tap does.
        rewardAdapter.onItemClick(adapter1, view, position, mActivity)
    }

}
