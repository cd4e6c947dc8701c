/*
 * Shows a coupon screen with two tabs, coupon verification and coupon application, held in a
 * ViewPager2 that a TabLayoutMediator links to the tab bar. Callers start it through
 * jumpToActivity, which first stores two flags in the companion object. onResume reads the tab
 * flag to switch once to the application tab. A debounced image click asks the request view model
 * which coupon page applies and opens the matching activity. Coupon statistics from that view
 * model are posted into the screen view model, which the layout binds to.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.card

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import logging.Logger
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.milevia.baseapp.databinding.ActivityCouponsBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbActivity
import com.milevia.baseapp.mvvm.model.data.bean.CouponsPage
import com.milevia.baseapp.mvvm.view.adapter.ViewPagerFragmentStateAdapter
import com.milevia.baseapp.mvvm.view.page.usercenter.card.frgment.CouponsApplyFragment
import com.milevia.baseapp.mvvm.view.page.usercenter.card.frgment.CouponsVoucherVerificationFragment
import com.milevia.baseapp.mvvm.viewmodel.CouponsViewModel
import com.milevia.baseapp.mvvm.viewmodel.RequestCouponsViewModel
import com.milevia.driver.R
import number.NumberFormatter

class CouponsActivity : BaseDbActivity<CouponsViewModel, ActivityCouponsBinding>() {


    /**
     * This view model makes the coupon requests, and addLoadingObserve watches its loading state.
     */
    private val requestCouponsViewModel: RequestCouponsViewModel by viewModels()


    companion object {

        @Volatile
        var mApplySuccess: Boolean = false

        @Volatile
        var mSelectApplyCouponsPage: Boolean = false

        fun jumpToActivity(
            mActivity: Activity,
            selectApplyCouponsPage: Boolean = false,
            applySuccess: Boolean = false
        ) {
            // The flags are set before startActivity, so the new instance's onResume sees the
            // values for this launch.
            mApplySuccess = applySuccess
            this.mSelectApplyCouponsPage = selectApplyCouponsPage
            mActivity.startActivity(
                Intent(
                    mActivity,
                    CouponsActivity::class.java
                )
            )
        }
    }


    override fun createObserver() {

    }


    private fun initData() {
        queryCouponInformation(true)
    }

    private fun initViewPager() {
        // The add order fixes the tab indices: 0 is verification and 1 is application. tabsConfig
        // and selectApplyCouponsPage both depend on this order.
        val adapter = ViewPagerFragmentStateAdapter(supportFragmentManager, lifecycle).apply {
            addFragment(CouponsVoucherVerificationFragment())
            addFragment(CouponsApplyFragment())
        }
        mDatabind.vpContainer.adapter = adapter
        val tabsConfig = arrayOf("卡券核销", "卡券申领")
        // The listener is added before attach, so the first tab, which gets selected while the
        // mediator fills the tab bar, also gets the bold custom view.
        mDatabind.tlTab.addOnTabSelectedListener(onTabSelectedListener)
        // tab 和 viewpager2 关联
        TabLayoutMediator(
            mDatabind.tlTab,
            mDatabind.vpContainer,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.text = tabsConfig[position]
            }).attach()

    }

    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
            Logger.log("tlTab onTabReselected")
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            // Each selection builds a new bold 14sp TextView for the tab; onTabUnselected clears
            // it, and the tab returns to its default look.
            val textView = TextView(this@CouponsActivity).apply {
                textSize = 14f
                setTypeface(null, Typeface.BOLD)
                setTextColor(ColorUtils.getColor(R.color.black222))
            }
            textView.text = tab?.text
            tab?.customView = textView
            Logger.log("tlTab onTabSelected")
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.customView = null
            Logger.log("tlTab onTabUnselected")
        }
    }

    private fun selectApplyCouponsPage() {
        // Index 1 is the application tab; the safe call does nothing if tabs are not populated
        // yet.
        mDatabind.tlTab.getTabAt(1)?.select()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolBar.apply {
            this.setStatuesBarHeight(true)
            leftNavOnClick { finish() }
        }

        mDatabind.setViewModel(mViewModel)
        mDatabind.setProxyClick(ProxyClick())
        addLoadingObserve(requestCouponsViewModel)

        ClickUtils.applySingleDebouncing(arrayOf(mDatabind.applyCouponsImage)) { it ->
            if (it == mDatabind.applyCouponsImage) {
                // The callback receives a page code. The coupon and application codes open the
                // apply screen with a null argument, the unlock code opens the task screen, and
                // any other code is ignored.
                requestCouponsViewModel.couponsIsRepeatedApply(success = {
                    when (it) {
                        CouponsPage.COUPON_PAGE.code, CouponsPage.APPLICATION_PAGE.code -> {
                            CouponsApplyActivity.jumpToActivity(this, null)
                        }

                        CouponsPage.UNLOCK_PAGE.code -> {
                            CouponsTaskActivity.jumpToActivity(this)
                        }

                    }
                })
            }


        }

        // The pager is built here in initView, so both tabs exist before onResume may select index
        // 1.
        initViewPager()
        initData()
    }


    override fun onDestroy() {
        super.onDestroy()
        // This unregisters the listener that was added in initViewPager.
        mDatabind.tlTab.removeOnTabSelectedListener(onTabSelectedListener)

    }


    override fun onResume() {
        super.onResume()
        // The flag is cleared after use, so later resumes, such as returning from the apply
        // screen, do not force the tab again.
        if (mSelectApplyCouponsPage) {
            selectApplyCouponsPage()
            mSelectApplyCouponsPage = false
        }

        // mApplySuccess is only logged here.
        Logger.log("mApplySuccess $mApplySuccess")
    }


    /**
     * 获取统计信息
     */
    fun queryCouponInformation(showLoading: Boolean) {
        // The result goes through postValue, so it may be delivered from a non-main thread.
        requestCouponsViewModel.queryCouponInformation(showLoading, success = {
            mViewModel.exchangeBullionAccount.postValue(it)
        })
    }

    inner class ProxyClick {
        /**
         * A null amount shows "0.00"; if the formatter throws, the "数据异常" default is returned
         * instead.
         */
        fun getInt2YuanString(integer: Int?): String {
            var value = "数据异常"
            try {
                value = if (integer == null) {
                    "0.00"
                } else {
                    NumberFormatter.getInt2YuanString(integer.toString())
                }

            } catch (e: Exception) {
            }
            return value
        }

    }

}
