package com.milevia.baseapp.mvvm.view.page.usercenter.reward.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.ToastHelper
import logging.Logger
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.milevia.baseapp.databinding.FragmentRewardCenterListRunBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbFragment
import com.milevia.baseapp.mvvm.model.data.bean.ApiResponse
import com.milevia.baseapp.mvvm.model.data.bean.reward.RewardCardInfo
import com.milevia.baseapp.mvvm.model.data.bean.reward.RewardCenterPage
import com.milevia.baseapp.mvvm.view.adapter.reward.RewardAdapter
import com.milevia.baseapp.mvvm.viewmodel.RequestUserInfoViewModel
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.driver.R
import paging.PageNextUtil
import u4.f_2
import java.util.ArrayList

class RewardCenterListRunFragment :
    BaseDbFragment<BaseViewModel, FragmentRewardCenterListRunBinding>() {

    private val viewModel: RequestUserInfoViewModel by viewModels()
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
        mDatabind?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.VERTICAL
            }
            val rewardAdapter = RewardAdapter(
                activityList = ArrayList(),
                rewardPage = RewardCenterPage.REWARD_RUN_PAGE,
                layoutId = R.layout.view_reward_center_card3
            ).apply {
                // item clicks use the adapter currently attached to the RecyclerView
                i0 { _, view, position ->
                    onItemClick(this, adapter, view, position)
                }
                c(R.id.participateButton)
                f0 { adapter, view, position ->
                    onParticipateClick(this, adapter, view, position)
                }
            }

            adapter = rewardAdapter
        }

        mDatabind?.refreshLayout?.apply {
            onRefresh(pageNextUtil, this)

            // 下拉刷新
            H {
                onPullDownRefresh(it)
            }

            // 上拉加载更多
            F {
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
    private fun onRefresh(pageNextUtil: PageNextUtil, refreshLayout: f_2) {
        pageNextUtil.reset()
        viewModel.requestRewordIng({ list: ApiResponse<ArrayList<RewardCardInfo>>? ->
            if (list?.code == 0) {
                (mDatabind?.recyclerView?.adapter as RewardAdapter).c0(null)
                val adper = mDatabind?.recyclerView?.adapter as RewardAdapter

                if (list?.data?.size ?: 0 > 0) {
                    adper.V()
                    adper.c0(list?.data)
                } else {
                    adper.c0(null)
                    adper.Z(R.layout.empty_reward_run)
                }

                refreshLayout.b(1000)
            } else {
                refreshLayout.a(false)
                pageNextUtil.finish()
            }

        }) {
            refreshLayout.a(false)
            pageNextUtil.finish()
        }

    }

    private fun onPullDownRefresh(refreshLayout: f_2) {
        Logger.log("下拉刷新")
        onRefresh(pageNextUtil, refreshLayout)
    }

    private fun onLoadMore(refreshLayout: f_2) {
        Logger.log("上拉加载更多")
        refreshLayout.c()
    }

    private fun onItemClick(
        rewardAdapter: RewardAdapter,
        adapter: RecyclerView.Adapter<*>?,
        view: View,
        position: Int
    ) {
        val adapter1 = adapter as BaseQuickAdapter<RewardCardInfo, BaseViewHolder>
        rewardAdapter.onItemClick(adapter1, view, position, mActivity)
    }

    private fun onParticipateClick(
        rewardAdapter: RewardAdapter,
        adapter: BaseQuickAdapter<*, *>,
        @Suppress("UNUSED_PARAMETER") view: View,
        position: Int
    ) {
        val adapter1 = adapter as BaseQuickAdapter<Any?, BaseViewHolder>
        val data = rewardAdapter.data as MutableList<RewardCardInfo>
        val item = data[position]
        viewModel.requestRewordJoin(item.activity_no) {
            if (it) {
                ToastHelper.showToast("参加成功")
                item.participate_flag = RewardCenterPage.REWARD_RUN_PAGE.participateFlag
                adapter1.W(position, item)
            }

        }
    }

}
