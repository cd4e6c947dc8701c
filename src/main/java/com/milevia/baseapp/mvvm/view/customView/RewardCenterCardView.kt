/*
 * Card that lists reward activities in a RecyclerView grid and lets the user open or join each
 * one. The two-argument constructor inflates the layout and builds a two-column grid. init must
 * then supply the Activity, the view model and the view-all callback, because click handling reads
 * those lateinit fields. updateRewardCards either hides the card or tags every item, rebuilds the
 * grid with one or two columns and submits the list. Tapping an item's background opens it through
 * RewardAdapter.helper. Tapping its participate button asks the view model to join and, on
 * success, redraws that row.
 */
package com.milevia.baseapp.mvvm.view.customView

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.milevia.baseapp.mvvm.model.data.bean.reward.RewardCardInfo
import com.milevia.baseapp.mvvm.model.data.bean.reward.RewardCenterPage
import com.milevia.baseapp.mvvm.view.adapter.reward.RewardAdapter
import com.milevia.baseapp.mvvm.view.adapter.reward.RewardMultiItemAdapter
import com.milevia.baseapp.mvvm.viewmodel.RequestUserInfoViewModel
import com.milevia.driver.R

import app.common.ToastHelper

import views.ViewUtils

/**
 * 奖励中心
 */
class RewardCenterCardView : ConstraintLayout {
    /**
     * Only the two-argument constructor assigns this, so init and updateRewardCards work only on
     * views built that way, such as from XML.
     */
    lateinit var mView: View
    lateinit var mActivity: Activity
    var rewardCenterRecyclerView: RecyclerView? = null
    lateinit var requestCouponsViewModel: RequestUserInfoViewModel


    /**
     * Each call installs a new vertical grid (orientation 1) and a new empty adapter, and
     * registers the child click ids again on that adapter, so items held by the previous adapter
     * are dropped.
     */
    fun initRecyclerView(spanCount: Int) {
        rewardCenterRecyclerView?.run {
            this.layoutManager =
                androidx.recyclerview.widget.GridLayoutManager(context, spanCount, 1, false)
            this.adapter = RewardMultiItemAdapter(ArrayList())
            (this.adapter as RewardMultiItemAdapter).let { rewardMultiAdapter ->
                rewardMultiAdapter.addChildClickViewIds(R.id.participateButton)
                rewardMultiAdapter.addChildClickViewIds(R.id.bg)
                //子控件点击事件
                rewardMultiAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                    this@RewardCenterCardView.onItemChildClick(
                        rewardMultiAdapter,
                        adapter,
                        view,
                        position
                    )
                }
            }
        }
    }

    private fun onItemChildClick(
        rewardMultiAdapter: RewardMultiItemAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // A background tap opens the item and stops here; the only other registered child,
        // participateButton, falls through to joining.
        if (view.id == R.id.bg) {
            RewardAdapter.helper.onItemClick(
                RewardCenterPage.REWARD_RUN_PAGE,
                rewardMultiAdapter.data[position] as RewardCardInfo,
                mActivity
            )
            return
        }
        //直接参与
        val rewardCardInfo = rewardMultiAdapter.data[position] as RewardCardInfo
        // The callback reuses the item and position captured at tap time: it sets the item's
        // participate_flag to the run-page flag and writes the item back at that position so the
        // row redraws.
        requestCouponsViewModel.requestRewordJoin(
            rewardCardInfo.activity_no
        ) { isComplete ->
            if (isComplete) {
                ToastHelper.showToast("参加成功")
                rewardCardInfo.participate_flag = RewardCenterPage.REWARD_RUN_PAGE.participateFlag
                (adapter as BaseQuickAdapter<Any?, BaseViewHolder>).setData(position, rewardCardInfo)
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        mView = inflate(context, R.layout.view_reward_center_card, this)
        rewardCenterRecyclerView = mView.findViewById(R.id.rewardCenterRecyclerView)
        initRecyclerView(2)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    private fun onViewAllClick(listener: () -> Unit, v: View) {
        listener.invoke()
    }

    fun init(
        activity: Activity, requestCouponsViewModel: RequestUserInfoViewModel, listener: () -> Unit
    ) {
        this.requestCouponsViewModel = requestCouponsViewModel
        mActivity = activity
        // Taps on view-all within 1000 ms of the previous one are ignored, so rapid taps invoke
        // the listener once.
        ClickUtils.applySingleDebouncing(mView.findViewById<View>(R.id.viewAll), 1000L) {
            onViewAllClick(listener, it)
        }
    }

    fun updateRewardCards(list: ArrayList<RewardCardInfo>?) {
        // A null or empty list hides the whole card and leaves the current adapter untouched.
        if (list == null || list.size == 0) {
            ViewUtils.setVisible(mView, false)
            return
        }
        // Every entry gets the same item value, chosen by list size: 3 entries give item = 2 for
        // all, and 1 entry gives item = 1.
        list.forEach {
            if (list.size > 1) {
                it.item = 2
            } else {
                it.item = 1
            }
        }
        ViewUtils.setVisible(mView, true)

        (rewardCenterRecyclerView?.adapter as RewardMultiItemAdapter).setList(null)
        if (list.size > 1) {
            initRecyclerView(2)
        } else {
            initRecyclerView(1)
        }
        (rewardCenterRecyclerView?.adapter as RewardMultiItemAdapter).setList(list)
    }

}
