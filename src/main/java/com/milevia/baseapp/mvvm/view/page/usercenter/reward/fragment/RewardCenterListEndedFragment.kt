/*
 * Lists ended rewards in a vertical RecyclerView with pull-to-refresh and load-more, asking for 10
 * items per page through requestRewordEnd. initView calls initAdapter, which installs the adapter
 * and then triggers the first refresh at once. One PageNextUtil cursor is shared by refresh and
 * load-more. A refresh resets it and takes the next page, load-more advances it, and any failure
 * or non-zero result code rolls it back. Refresh replaces the list or shows the empty layout,
 * while load-more appends and decides whether more data remains.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.reward.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.milevia.baseapp.databinding.FragmentRewardCenterListEndedBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbFragment
import com.milevia.baseapp.mvvm.model.data.bean.reward.RewardCardInfo
import com.milevia.baseapp.mvvm.model.data.bean.reward.RewardCenterPage
import com.milevia.baseapp.mvvm.view.adapter.reward.RewardAdapter
import com.milevia.baseapp.mvvm.viewmodel.RequestUserInfoViewModel
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.driver.R
import logging.Logger
import paging.PageNextUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Describe:已结束奖励列表
 */
class RewardCenterListEndedFragment :
    BaseDbFragment<BaseViewModel, FragmentRewardCenterListEndedBinding>() {
    private val viewModel: RequestUserInfoViewModel by viewModels()
    /**
     * This is the single page cursor used by both onRefresh and the load-more listener.
     */
    val pageNextUtil: PageNextUtil = PageNextUtil()

    override fun createObserver() {
        createObserverWalletInfo()

    }

    @SuppressLint("SetTextI18n")
    fun createObserverWalletInfo() {
    }

    fun initAdapter() {
        mDatabind?.recyclerView?.let { recyclerView ->
            val layoutManager = LinearLayoutManager(recyclerView.context)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            recyclerView.layoutManager = layoutManager
            // Starts with an empty list; rows arrive later through setList or addData.
            val rewardAdapter: RewardAdapter = RewardAdapter(
                ArrayList<RewardCardInfo>(),
                RewardCenterPage.REWARD_ENDED,R.layout.view_reward_center_card5
            )
            rewardAdapter.setOnItemClickListener { adapter, view, position ->
                rewardAdapter.onItemClick(
                    recyclerView.adapter as BaseQuickAdapter<RewardCardInfo, BaseViewHolder>,
                    view,
                    position,
                    mActivity
                )
            }

            recyclerView.adapter = rewardAdapter
        }

        // This block must run after the adapter is set above. onRefresh's success path casts the
        // adapter to a non-null RewardAdapter and would fail if none were set.
        mDatabind?.refreshLayout?.let { refreshLayout ->

            onRefresh(pageNextUtil, refreshLayout)

            // 刷新
            refreshLayout.setOnRefreshListener { refreshLV ->
                Logger.info("下拉刷新")
                onRefresh(pageNextUtil, refreshLV)
            }

            //添加数据
            refreshLayout.setOnLoadMoreListener { refreshLV ->
                Logger.info("上拉加载更多")

                // The cursor is advanced before the request, which is why every failure path below
                // calls rollback().
                val currentNextPage = pageNextUtil.nextPage()
                viewModel.requestRewordEnd(
                    currentNextPage, 10,
                    success = { result ->
                        if (result?.code == 0) {

                            val pages = result?.data?.page?.pages ?: 0
                            // With pages = 3, asking for page 3 ends loading with no more data,
                            // while page 2 finishes normally. A missing page count becomes 0, so
                            // any page is then treated as the last.
                            if (pages <= currentNextPage) {
                                refreshLV.finishLoadMoreWithNoMoreData()
                            } else {
                                refreshLV.finishLoadMore(1000)
                            }
                            val dataSize = result?.data?.list?.size ?: 0
                            // New rows are appended to the existing list; an empty result adds
                            // nothing.
                            if (dataSize > 0) {
                                (mDatabind?.recyclerView?.adapter as RewardAdapter?)?.addData(
                                    result?.data?.list!!
                                )
                            }

                        } else {
                            // Rolling back makes the next pull ask for the same page again.
                            refreshLV.finishLoadMore(false)
                            pageNextUtil.rollback()
                        }

                    },
                    failure = {
                        refreshLV.finishLoadMore(false)
                        pageNextUtil.rollback()
                    }
                )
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
     * Resets the cursor and fetches the first page again. On success the rows replace the whole
     * list, or the empty-reward layout is shown when there are none.
     */
    fun onRefresh(pageNextUtil: PageNextUtil, refreshLV: RefreshLayout) {
        pageNextUtil.reset()
        viewModel.requestRewordEnd(pageNextUtil.nextPage(),10,
            success = { result ->
                if (result?.code == 0) {
                    val adapter =
                        mDatabind?.recyclerView?.adapter as RewardAdapter
                    // The list is cleared first, so old rows never remain next to the new ones or
                    // behind the empty view.
                    adapter.setList(null)
                    val dataSize = result?.data?.list?.size ?: 0
                    if (dataSize > 0) {
                        adapter.removeEmptyView()
                        adapter.setList(result?.data?.list)
                    } else {
                        adapter.setList(null)
                        adapter.setEmptyView(R.layout.empty_reward_end)
                    }
                    // On success the refresh indicator closes after a 1000 ms delay; on failure it
                    // closes at once with a failed state.
                    refreshLV.finishRefresh(1000)
                } else {
                    refreshLV.finishRefresh(false)
                    pageNextUtil.rollback()
                }

            },
            failure = {
                refreshLV.finishRefresh(false)
                pageNextUtil.rollback()
            }
        )
    }

    companion object {
    }
}
