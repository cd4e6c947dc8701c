/*
 * Gives data-binding fragments a shared base. The observer, data and lazy-load hooks default to
 * empty, loading dialogs go to extension helpers, and helpers set a status-bar top margin and
 * light mode. On create it binds itself through PageBinder. On pause it hides the soft keyboard
 * for the focused view, and on every resume it asks the socket utility to recover its reconnection
 * on the IO dispatcher.
 */
package com.milevia.baseapp.mvvm.model.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.milevia.baseapp.mvvm.model.data.network.tcp.WebSocketUtil
import com.milevia.baseapp.mvvm.model.ext.dismissFragmentDialog
import com.milevia.baseapp.mvvm.model.ext.showLoadingDialog
import com.milevia.basecomponent.base.ui.fragment.BaseVmDbFragment
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.basecomponentui.bar.BarView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import pagebinder.PageBinder

abstract class BaseDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {

    abstract override fun initView(savedInstanceState: Bundle?)

    override fun createObserver() {
    }

    override fun initData() {
    }

    override fun lazyLoadData() {
    }

    override fun showLoading(message: String) {
        showLoadingDialog(message)
    }

    override fun dismissLoading() {
        dismissFragmentDialog()
    }

    override fun lazyLoadTime(): Long {
        return 300
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PageBinder.bind(this, BaseApplication.companionString)

    }

    /**
     * The view's parent must supply MarginLayoutParams, or the cast throws ClassCastException.
     */
    fun setStatuesBarHeight(rootView: View) {
        (rootView.layoutParams as ViewGroup.MarginLayoutParams).topMargin = BarUtils.getStatusBarHeight()
        // Setting the same params object again makes the view request a layout, so the new top
        // margin takes effect.
        rootView.layoutParams = (rootView.layoutParams as ViewGroup.MarginLayoutParams)
    }

    fun setStatuesBarHeight(rootView: BarView, dialog: Boolean = false) {
        (rootView.layoutParams as ViewGroup.MarginLayoutParams).topMargin = BarUtils.getStatusBarHeight()
        rootView.layoutParams = (rootView.layoutParams as ViewGroup.MarginLayoutParams)
        //让状态栏字体颜色深色-true,浅色-false
        BarUtils.setStatusBarLightMode(mActivity.window, dialog)
        // The bar view gets the same flag, so its own styling matches the window's status bar.
        rootView.setStatusBarLightMode(dialog)
    }


    override fun onPause() {
        super.onPause()
        //记得在onPause里面执行关闭软键盘
        activity?.run {
            currentFocus?.let {
                KeyboardUtils.hideSoftInput(it)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // GlobalScope is not tied to this fragment's lifecycle, so the launched call is not
        // cancelled when the fragment is destroyed.
        GlobalScope.launch(Dispatchers.IO) {
            WebSocketUtil.recoverReconnect("用户操作")
        }
    }

}
