/*
 * Abstract data-binding activity base that reads an orderNo extra, applies slide transitions on
 * entry and exit, enables swipe-back from the application flag, and routes loading dialogs to
 * shared dialog helpers.
 */
package com.milevia.baseapp.mvvm.model.base

import android.os.Bundle
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.blankj.utilcode.util.BarUtils
import com.milevia.baseapp.mvvm.model.ext.dismissActivityDialog
import com.milevia.baseapp.mvvm.model.ext.showLoadingDialog
import com.milevia.basecomponent.base.ui.activity.BaseVmDbActivity
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.basecomponentui.bar.BarView
import com.milevia.driver.R

import swipeback.SwipeBackHelper

abstract class BaseDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {

    /* 传递进来的订单信息 */
    var orderNo: String =""
    abstract override fun initView(savedInstanceState: Bundle?)

    override fun createObserver() {
    }

    /** 显示 加载对话框 */
    override fun showLoading(message: String) {
        showLoadingDialog(mActivity = this, message = message)
    }

    /** 隐藏加载对话框 */
    override fun dismissLoading() {
        dismissActivityDialog(this)
    }

    override fun finish() {

        super.finish()
        // Called after super.finish so the slide_in_left/slide_out_right pair applies to the
        // closing transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, so orderNo is never null. It is read before
        // super.onCreate, so it is already set when the base class's onCreate runs.
        orderNo = intent.getStringExtra("orderNo") ?: ""

        // 入场：从右进来（覆盖在左侧之上）
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

        super.onCreate(savedInstanceState)

        // 设置滑动返回
        SwipeBackHelper.setSwipeBackEnabled(this, BaseApplication.swipeBackEnabled)
    }

    override fun onStop() {
        super.onStop()
        if (BaseApplication.inForeground) {

        }
    }

    /**
     * Pushes the bar below the status bar with a top margin equal to its height. The same dark
     * flag then sets light mode on both the window and the bar view. layoutParams must be
     * MarginLayoutParams, or the cast throws.
     */
    fun BarView.setStatuesBarHeight(dark: Boolean=false) {

        val param: ViewGroup.MarginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
        param.topMargin = BarUtils.getStatusBarHeight()
        // 应用属性到布局上面
        layoutParams = param
        BarUtils.setStatusBarLightMode(window, dark)

        setStatusBarLightMode(dark)
    }

}
