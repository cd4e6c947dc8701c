package com.milevia.baseapp.mvvm.view.page.usercenter.card.guide

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.milevia.baseapp.mvvm.model.base.BaseDbActivity
import com.milevia.baseapp.mvvm.view.adapter.coupons.GuideAdapter
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.baseapp.databinding.ActivityGuideBinding
import com.milevia.driver.R
import guide.GuideItem
import ext.hide
import ext.show

class GuideActivity : BaseDbActivity<BaseViewModel, ActivityGuideBinding>() {


    inner class ProxyClick {

    }

    companion object {
        /**
         * Opens the guide with no extras, so it always starts on the first page.
         */
        fun jumpToActivity(mActivity: Activity) {
            mActivity.startActivity(Intent(mActivity, GuideActivity::class.java))
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setClick(ProxyClick())
        initViewPager()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the window is already full screen when the base activity
        // initializes.
        ScreenUtils.setFullScreen(this)
        super.onCreate(savedInstanceState)
    }

    private fun initViewPager() {
        // initCurrentItem depends on this order. Position 0 is first, 5 is last, and 3 gets its
        // own close margin. Adding or moving pages shifts which page each rule hits.
        val guideItems = ArrayList<GuideItem>()
        guideItems.add(
            GuideItem(
                R.drawable.ic_guide_bg_home,
                R.drawable.ic_guide_popup_me_png
            )
        )

        guideItems.add(
            GuideItem(
                R.drawable.ic_guide_bg_input,
                R.drawable.ic_guide_popup_input1
            )
        )
        guideItems.add(
            GuideItem(
                R.drawable.ic_guide_bg_input,
                R.drawable.ic_guide_popup_input2
            )
        )

        guideItems.add(
            GuideItem(
                R.drawable.ic_guide_bg_input,
                R.drawable.ic_guide_popup_input3_png
            )
        )

        guideItems.add(
            GuideItem(
                R.drawable.ic_guide_bg_me,
                R.drawable.ic_guide_popup_coupons
            )
        )
        guideItems.add(
            GuideItem(
                R.drawable.ic_guide_bg_task,
                R.drawable.ic_guide_popup_task
            )
        )

        mDatabind.viewPager.adapter = GuideAdapter(guideItems, R.layout.item_guide)
        // The callback only reacts once a scroll settles, so the first page's controls are set
        // here.
        initCurrentItem(mDatabind.viewPager.currentItem, guideItems)
        mDatabind.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // 0 is ViewPager2.SCROLL_STATE_IDLE. Controls update once the page settles, not
                // mid-swipe.
                if (state == 0) {
                    initCurrentItem(mDatabind.viewPager.currentItem, guideItems)
                }
            }
        })

        mDatabind.previousStep.setOnClickListener {
            // ViewPager2 clamps out-of-range items, so this cannot go below page 0.
            mDatabind.viewPager.currentItem = mDatabind.viewPager.currentItem - 1
        }

        mDatabind.nextStep0.setOnClickListener {
            mDatabind.viewPager.currentItem = mDatabind.viewPager.currentItem + 1
        }

        mDatabind.nextStep.setOnClickListener {
            mDatabind.viewPager.currentItem = mDatabind.viewPager.currentItem + 1
        }

        mDatabind.close.setOnClickListener {
            finish()
        }

        mDatabind.iKnow.setOnClickListener {
            finish()
        }
    }

    /**
     * With a single item, position 0 is also the last one and the first branch wins, so close
     * never shows.
     */
    private fun initCurrentItem(position: Int, items: java.util.ArrayList<GuideItem>) {

        if (position == 0) {
            mDatabind.close.hide()

            // INVISIBLE keeps the button's layout space, unlike the other states.
            mDatabind.previousStep.visibility = View.INVISIBLE
            mDatabind.nextStep.show()
            mDatabind.nextStep0.hide()
            mDatabind.iKnow.show()

        } else if (position == items.size - 1) {
            mDatabind.close.show()
            mDatabind.previousStep.hide()
            mDatabind.nextStep.hide()
            mDatabind.nextStep0.hide()
            mDatabind.iKnow.hide()

        } else {
            mDatabind.close.hide()
            mDatabind.previousStep.hide()
            mDatabind.nextStep.hide()
            mDatabind.nextStep0.show()
            mDatabind.iKnow.show()
        }

        // The close button sits at a page-specific distance from the bottom
        val bottomMargin: Float
        // Values are dp and keyed to list positions. For example, 158 dp on a 2.0-density screen
        // is 316 px.
        when (position) {
            3 -> bottomMargin = 218f
            5 -> bottomMargin = 25f
            else -> {
                bottomMargin = 158f
            }
        }
        // Reassigning layoutParams makes the new margin take effect. The cast throws if the
        // parent's params are not MarginLayoutParams.
        mDatabind.close.setLayoutParams((mDatabind.close.layoutParams as ViewGroup.MarginLayoutParams).apply {
            this.bottomMargin = SizeUtils.dp2px(bottomMargin)
        })
    }
}
