/*
 * Shows the reward center as three swipeable pages (running, to be opened, ended) linked to a tab
 * bar, and opens on a page chosen before launch. start() or selectTab() writes the shared tabIndex
 * first, and initView later reads it when it builds the pager. While a tab is selected, its label
 * is swapped for a bold custom TextView. The toolbar arrow and the system back key both go through
 * back(), which starts the home screen when the activity stack count is one.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.reward

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.activity.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
import com.milevia.baseapp.databinding.ActivityRewardCenterListBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbActivity
import com.milevia.baseapp.mvvm.model.data.bean.reward.RewardCenterPage
import com.milevia.baseapp.mvvm.view.adapter.ViewPagerFragmentStateAdapter
import com.milevia.baseapp.mvvm.view.page.home.activity.HomeHostActivity
import com.milevia.baseapp.mvvm.view.page.usercenter.reward.fragment.RewardCenterListEndedFragment
import com.milevia.baseapp.mvvm.view.page.usercenter.reward.fragment.RewardCenterListRunFragment
import com.milevia.baseapp.mvvm.view.page.usercenter.reward.fragment.RewardCenterListToBeOpenFragment
import com.milevia.baseapp.mvvm.viewmodel.CouponsViewModel
import com.milevia.baseapp.mvvm.viewmodel.RequestCouponsViewModel
import com.milevia.driver.R
import logging.Logger
import stack.ActivityStack

/**
 * Describe:奖励中心列表
 */
class RewardCenterListActivity :
    BaseDbActivity<CouponsViewModel, ActivityRewardCenterListBinding>() {
    val requestCouponsViewModel: RequestCouponsViewModel by viewModels()

    companion object {
        // Shared by every instance and not passed in the Intent. It is read only once, in
        // initViewPager, and keeps its value after this screen closes.
        @Volatile
        var tabIndex: Int = 0

        // Writes the index before the launch, so the new instance's initViewPager opens that page.
        // The default 0 opens the first page.
        fun start(mActivity: Activity, tabIndex: Int = 0) {
            selectTab(tabIndex)
            val intent = Intent(mActivity, RewardCenterListActivity::class.java)
            mActivity.startActivity(intent)
        }
        // Only changes the stored value; a pager that is already built does not move.
        fun selectTab(tabIndex: Int) {
            this.tabIndex = tabIndex
        }
    }

    override fun createObserver() {

    }

    /**
     * 初始化View
     */
    override fun initView(savedInstanceState: Bundle?) {
        with(mDatabind.toolBar) {
            this.setStatuesBarHeight(true)
            //返回按钮监听
            leftNavOnClick {
                back()
            }
        }
        mDatabind.setViewModel(mViewModel)
        mDatabind.setPresenter(ClickProxy())
        addLoadingObserve(requestCouponsViewModel)
        initViewPager()
    }

    fun back() {
        // With a count of one, the home screen is started before finish(), so closing this screen
        // still leaves a screen to show.
        if (ActivityStack.activityCount() == 1) {
            startActivity(Intent(this, HomeHostActivity::class.java))
        }
        finish()
    }

    fun initViewPager() {
        //翻页
        val rewardCenterListFragment = RewardCenterListRunFragment()
        val rewardCenterListToBeOpenFragment = RewardCenterListToBeOpenFragment()
        val rewardCenterListEndedFragment = RewardCenterListEndedFragment()

        val viewPagerFragmentStateAdapter =
            ViewPagerFragmentStateAdapter(supportFragmentManager, lifecycle)
        // The order of adding fixes the page positions 0, 1 and 2. This order must match the
        // titles array below and the values callers pass as tabIndex.
        viewPagerFragmentStateAdapter.addFragment(rewardCenterListFragment)
        viewPagerFragmentStateAdapter.addFragment(rewardCenterListToBeOpenFragment)
        viewPagerFragmentStateAdapter.addFragment(rewardCenterListEndedFragment)

        mDatabind.viewPager.setAdapter(viewPagerFragmentStateAdapter)

        val titles =
            arrayOf(
                RewardCenterPage.REWARD_RUN_PAGE.msg,
                RewardCenterPage.REWARD_TO_BE_OPEN.msg,
                RewardCenterPage.REWARD_ENDED.msg
            )
        // Registered before attach(), so the tab that gets selected while the mediator fills the
        // tab bar also gets the custom view.
        mDatabind.tabLayout.addOnTabSelectedListener(tabSelectedListener)
        TabLayoutMediator(
            mDatabind.tabLayout,
            mDatabind.viewPager,
            TabConfigurationStrategy { tab, position ->
                tab.text = titles[position]

                Logger.debug("TabLayoutMediator  ${titles[position]}  $position")
            }).attach()
        // Jumps without animation, so tabIndex 2 opens straight on the ended page. ViewPager2
        // clamps an index outside 0 to 2 into that range.
        mDatabind.viewPager.setCurrentItem(tabIndex, false)
    }

    /**
     * onTabSelected builds a new TextView each time, copying the tab's current text.
     * onTabUnselected clears it, so the tab falls back to its default style.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            val root = TextView(this@RewardCenterListActivity)
            root.textSize = 14f
            root.setTypeface(null, Typeface.BOLD)
            root.setTextColor(ColorUtils.getColor(R.color.black222))
            root.gravity = Gravity.CENTER
            root.text = tab?.text
            tab?.customView = root
            Logger.debug("tlTab onTabSelected")
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.customView = null
            Logger.debug("tlTab onTabUnselected")
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
            Logger.debug("tlTab onTabReselected")
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the listener that initViewPager added.
        mDatabind.tabLayout.removeOnTabSelectedListener(tabSelectedListener)
    }

    /**
     * super is not called, so the system back key follows the same home-screen rule as the toolbar
     * arrow.
     */
    override fun onBackPressed() {
        back()
    }

    inner class ClickProxy {
    }
}
