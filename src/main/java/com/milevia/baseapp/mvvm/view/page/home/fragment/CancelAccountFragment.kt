/*
 * Shows an account-cancellation page where a WebView loads an agreement page and the user must
 * tick an agree box before applying to cancel. initView copies the arguments built by
 * createArguments into companion fields through initArguments, and initData then loads the page
 * and wires pull-to-refresh to reload it. Scroll events set hasRead and the button group's
 * visibility, while the WebViewClient callbacks show or hide the loading indicator and handle load
 * errors. Applying checks for unpaid orders, runs one or two countdown dialogs, and calls
 * cancelAccount; createObserver watches the result and opens the login page on success.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CheckBox
import androidx.annotation.RequiresApi
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.milevia.baseapp.databinding.FragmentCancelAccountNotReadingBinding
import com.milevia.baseapp.mvvm.model.base.BaseDbFragment
import com.milevia.baseapp.mvvm.model.ext.showCountdownDialog
import com.milevia.baseapp.mvvm.view.page.login.LoginRegisterActivity
import com.milevia.baseapp.mvvm.viewmodel.RequestLoginRegisterViewModel
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.basecomponent.ext.parseState
import com.milevia.driver.R
import app.common.ToastHelper
import logging.Logger
import ext.checkScrolledToEnd
import ext.nav
import ext.setVisible

/**
 * 注销账号
 */

class CancelAccountFragment :
    BaseDbFragment<BaseViewModel, FragmentCancelAccountNotReadingBinding>() {
    /**
     * This is a separate RequestLoginRegisterViewModel, not the BaseViewModel type argument; it
     * owns both cancelAccount and hasUnPaidOrder.
     */
    private val viewModel: RequestLoginRegisterViewModel by viewModels()

    /**
     * These fields live in the companion, so every instance of this fragment shares them, and a
     * value set by one instance stays for the next unless initArguments overwrites it.
     */
    companion object {

        // Written from the WebView scroll callback and read in onAgreeChecked; @Volatile makes
        // each write visible to other threads.
        @Volatile
        var hasRead = false
        // While this is false, the check in onAgreeChecked never blocks ticking the box, whatever
        // hasRead holds.
        val requiresRead = false
        var url: String = "https://service.example/business/appInfo/agreement.shtml?appType=0"

        @Volatile
        var isPrivacy = false

        @Volatile
        var title: String = ""


        /**
         * 初始化参数
         */
        fun createArguments(url: String?, isPrivacy: Boolean = false, title:String = "注销账号"): Bundle {
            return Bundle().apply {
                putString("url", url)
                putString("title", title)
                putBoolean("isPrivacy", isPrivacy)
            }
        }

        // A null bundle changes nothing. A missing "url" key keeps the current url, while a
        // missing title or isPrivacy falls back to the cancel-account title and false.
        fun initArguments(bundle: Bundle?) {
            bundle?.apply {
                url = getString("url",url)
                title = getString("title", "注销账号")
                isPrivacy = getBoolean("isPrivacy", false)
            }
        }

    }

    /**
     * setOnScrollChangeListener, used from loadUrl, exists only from API 23.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun initData() {
        super.initData()
        // loadUrl reads the companion url, so initArguments must already have run for the passed
        // url to be used.
        loadUrl(url)
        // The button group starts hidden and only the scroll callback can show it.
        setGroupVisible(false)
        mDatabind?.refreshLayout?.apply {
            setProgressViewOffset(true, 100, 500)
            setColorSchemeColors(
                ColorUtils.getColor(R.color.colorPrimary),
                ColorUtils.getColor(R.color.teal_200),
                ColorUtils.getColor(R.color.accent),
                ColorUtils.getColor(R.color.colorPrimary)
            )
            // A pull reruns the whole loadUrl, which also registers the listener and client again.
            setOnRefreshListener {
                Logger.log("数据刷新开始")
                loadUrl(url)
            }
        }

    }


    /**
     * 初始化view
     */
    override fun initView(bundle: Bundle?) {
        // This must run before the title check below, because that check reads the companion title
        // this call sets.
        initArguments(arguments)
        mDatabind?.apply {
            setProxyClick(ProxyClick())

            toolBar?.apply {
                // Any title other than the default one hides the confirm button, e.g. a page
                // opened with a custom title through createArguments.
                if (title != "注销账号") {
                    mDatabind?.confirmButton?.setVisible(false)
                }
                setTitle(title)

                setStatuesBarHeight(this, true)
                leftNavOnClick {
                    nav().navigateUp()
                }
            }
        }
    }

    private fun loadUrl(url: String) {
        Logger.log(url)
        // Clears the spinner left by a pull-to-refresh before the new load starts.
        mDatabind?.refreshLayout?.isRefreshing = false
        // Reverses the hiding done in onReceivedError, so a refresh after a failed load shows the
        // page again.
        mDatabind?.accountWebView?.setVisible(true)
        mDatabind?.accountWebView?.apply {
            val settings = settings
            settings?.apply {
                javaScriptEnabled = true
                builtInZoomControls = false

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    mDatabind?.accountWebView?.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                        view.apply {
                            // Refresh works only while the page is at the top, so a downward swipe
                            // in the middle of the page scrolls the page and does not start a
                            // reload.
                            if (scrollY == 0) {
                                mDatabind?.refreshLayout?.isEnabled = true
                            } else {
                                mDatabind?.refreshLayout?.isEnabled = false
                            }

                            (view as WebView).checkScrolledToEnd(view, scrollY) {
                                hasRead = it
                                // A privacy page keeps the group hidden even when read to the end;
                                // otherwise the group shows once the bottom has been reached.
                                val boolean = if (isPrivacy) {
                                    false
                                } else {
                                    hasRead
                                }
                                setGroupVisible(boolean)
                            }
                        }
                    }
                } else {
                    // Devices below API 23 get no scroll tracking, so the page counts as read at
                    // once.
                    hasRead = true
                    ToastHelper.instance.showToast("请使用最新的安卓系统")
                }
            }
        }
        setupWebViewClient()
        mDatabind?.accountWebView?.apply {
            // Dropping the cache and history makes each reload fetch the page fresh, and a back
            // step cannot return to an older copy.
            clearCache(true)
            clearHistory()
            loadUrl(url)
        }
    }

    private fun setupWebViewClient() {
        mDatabind?.accountWebView?.webChromeClient = WebChromeClient()
        mDatabind?.accountWebView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Pairs with showLoading in onPageStarted, so the dialog stays up for the length
                // of one page load.
                dismissLoading()
                super.onPageFinished(view, url)
                Logger.log("完成加载 $url")
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                Logger.log("加载开始 $url")
                showLoading("数据加载中")
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                Logger.log("加载失败 $url")
                super.onReceivedError(view, request, error)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val errorCode = error?.errorCode
                    val errorMessage = error?.description
                    Logger.logError("onReceivedError  errorCode : $errorCode errorMessage : $errorMessage")
                }
                // A failed sub-resource such as an image only gets logged; the steps below run
                // only when the main page fails.
                if (request?.isForMainFrame == false) return
                Logger.log("加载出错")
                ToastHelper.instance.showToast("数据记载失败，下拉刷新数据")
                // Hides the broken page and enables refresh even if the view was scrolled, so a
                // pull can retry.
                view?.setVisible(false)
                mDatabind?.refreshLayout?.isEnabled = true
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val uri: Uri = Uri.parse(request?.url.toString())
                // Rebuilds the link from scheme, authority and path alone, so a link ending in
                // "?a=1#top" loads without "?a=1" and "#top".
                val url = uri.scheme + "://" + uri.authority + uri.path
                view?.loadUrl(url)
                Logger.log("加载真实的URL $url")
                // Returning true means the WebView does not also load the original link.
                return true
            }
        }
    }

    private fun setGroupVisible(b: Boolean) {
        Logger.log("${isPrivacy}是否展示")
        mDatabind?.groupButton?.setVisible(b)
    }

    override fun createObserver() {
        super.createObserver()
        // Success replaces this page with the login page; a failure shows errorMsg as a toast only
        // when it is not null.
        viewModel.cancelAccountResult.observe(this) { resultState ->
            parseState(resultState, {
                LoginRegisterActivity.startLoginPage("已注销", mActivity)
            }, {
                it.errorMsg?.let { msg -> ToastHelper.instance.showToast(msg) }
                Logger.log(it.toString())
            })
        }
    }

    /**
     * Handlers for clicks, handed to the binding through setProxyClick in initView.
     */
    inner class ProxyClick {

        private fun showCancelDialog() {
            // The dialog counts down from 8 before the user can confirm; confirming only starts
            // the request, and the outcome comes back through cancelAccountResult.
            mActivity.showCountdownDialog(
                "", "您确定注销账号？", "取消", "确定",
                count = 8,
                confirmListener = {
                    viewModel.cancelAccount()
                    ToastHelper.instance.showToast("注销中")
                },
                cancelListener = {},
            )
        }

        fun onAgreeChecked(view: View) {
            val checkBox = (view as CheckBox)
            // With requiresRead true and the page not yet read, the tick is undone and the cancel
            // text stays disabled.
            if (!hasRead && requiresRead) {
                ToastHelper.instance.showToast("请阅读完")
                mDatabind?.cancelText?.isEnabled = false
                checkBox.isChecked = false
                return
            }
            // The cancel text follows the box, enabled when ticked and disabled when unticked.
            mDatabind?.cancelText?.isEnabled = checkBox.isChecked
        }

        fun onApplyClick() {

            // A missing binding counts as unticked.
            val applyIsAllow = mDatabind?.agreeCheckBox?.isChecked ?: false
            if (applyIsAllow) {
                // With unpaid orders, the user must confirm twice: first this warning, then the
                // regular cancel dialog.
                viewModel.hasUnPaidOrder {
                    if (it) {
                        mActivity.showCountdownDialog(
                            "", "操作将清空该账户下的人员、订单信息，当前存在未收款订单，您确定注销账号？", "取消", "确定",
                            count = 8,
                            confirmListener = {
                                showCancelDialog()
                            },
                            cancelListener = {},
                        )
                    } else {
                        showCancelDialog()
                    }
                }
            } else {
                ToastHelper.instance.showToast("请勾选我已经阅读并同意按钮")
            }
        }

    }
}
