/*
 * Shows one web page in a WebView below a custom toolbar, with pull-to-refresh to reload it. The
 * page address and toolbar title are read from the companion's shared fields, so a caller must set
 * them before this screen starts. initView places the toolbar and calls initData, which calls
 * loadPage; loadPage configures the WebView, attaches the clients, clears cookies and loads the
 * URL. The WebViewClient drives the loading dialog and refresh state, showing the dialog when a
 * page starts and closing it (and the refresh spinner) when it finishes.
 */
package com.milevia.baseapp.mvvm.view.page.other

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import app.common.ToastHelper
import logging.Logger
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.milevia.baseapp.databinding.ActivityProtocolBinding
import com.milevia.baseapp.mvvm.model.base.appContext
import com.milevia.baseapp.mvvm.model.ext.dismissActivityDialog
import com.milevia.baseapp.mvvm.model.ext.showLoadingDialog
import com.milevia.baseapp.mvvm.view.page.home.fragment.CancelAccountFragment
import com.milevia.basecomponent.base.ui.activity.BaseVmDbActivity
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.basecomponentui.bar.BarView
import com.milevia.driver.R
import views.ViewUtils

class ProtocolActivity : BaseVmDbActivity<BaseViewModel, ActivityProtocolBinding>() {

    companion object {
        @Volatile
        var url = ""

        @Volatile
        var title = ""
    }

    override fun createObserver() {
    }


    /**
     * Called from onPageFinished, so one call closes the loading dialog and also stops a
     * pull-to-refresh spinner started by the user.
     */
    override fun dismissLoading() {
        dismissActivityDialog()
        mDatabind.refreshLayout.isRefreshing = false
    }

    /**
     * Loads the page first, then sets up the refresh control, so the listener below only exists
     * after the first load has begun.
     */
    fun initData() {
        loadPage(url)

        // With scaling on, the spinner starts at offset 100 and settles at offset 500.
        mDatabind.refreshLayout.setProgressViewOffset(true, 100, 500);
        mDatabind.refreshLayout.setColorSchemeColors(
            ColorUtils.getColor(R.color.colorPrimary), ColorUtils.getColor(
                R.color.teal_200
            ), ColorUtils.getColor(R.color.accent), ColorUtils.getColor(R.color.colorPrimary)
        );
        //刷新
        mDatabind.refreshLayout.setOnRefreshListener {
            // A refresh runs loadPage again, which re-applies settings, clears cookies and loads
            // url, and then also asks the WebView to reload.
            Logger.log("数据刷新开始")
            loadPage(url)
            mDatabind?.accountWebView?.reload()
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolBar.let {
            setStatuesBarHeight(it, true)
            // The bottom layout stays visible only when CancelAccountFragment.title equals this
            // exact literal; for any other title it is hidden.
            if (CancelAccountFragment.title != "注销账号") {
                ViewUtils.setVisible(mDatabind.bottomLayout, false)
            }

            it.setTitle(ProtocolActivity.title)
            it.leftNavOnClick {
                finish()
            }
        }

        initData()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun loadPage(urlPath: String?) {
        // Stops any refresh spinner and makes the WebView visible again, since a main-frame load
        // error hides it.
        mDatabind.refreshLayout.isRefreshing = false

        val mWebView = mDatabind.accountWebView
        ViewUtils.setVisible(mWebView, true)

        val webSettings: WebSettings = mDatabind.accountWebView.settings

        webSettings.javaScriptCanOpenWindowsAutomatically = true

        webSettings.useWideViewPort = true

        //设置支持javascript脚本
        webSettings.javaScriptEnabled = true

        webSettings.builtInZoomControls = true
        webSettings.setSupportZoom(true)
        webSettings.displayZoomControls = false

        //缓存模式
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE

        webSettings.defaultTextEncodingName = "UTF-8"
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        webSettings.loadWithOverviewMode = true
        webSettings.domStorageEnabled = true
        webSettings.setAppCachePath(appContext.cacheDir.absolutePath)
        webSettings.allowFileAccess = true
        webSettings.setAppCacheEnabled(true)

        val versionId = Build.VERSION.SDK_INT
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        // On API 23 and above, pull-to-refresh is enabled only while the page is scrolled to the
        // very top (scrollY == 0), so scrolling up inside the page is not taken as a refresh.
        if (versionId >= 23) {
            mDatabind.accountWebView.setOnScrollChangeListener { v, _, scrollY, _, _ ->
                //如果滑动到了顶部，开始刷新
                mDatabind.refreshLayout.isEnabled =
                    scrollY == 0 //唯独需要你手动处理的地方,就是这里,如果滑动到了顶部,就允许下拉刷新
                val scrollView: WebView = v as WebView
            }
        } else {
            // Below API 23 there is no scroll listener; instead the shared hasRead flag is set to
            // true and a toast is shown, and the page is still loaded.
            CancelAccountFragment.hasRead = true
            ToastHelper.instance.showToast("请使用最新的安卓系统");
        }

        mWebView.isHorizontalScrollBarEnabled = false
        mWebView.isVerticalFadingEdgeEnabled = false
        mWebView.isVerticalScrollBarEnabled = false

        setWebClients()

        // Every load starts with no stored cookies; the null argument means no callback is run
        // when removal completes.
        CookieManager.getInstance().removeAllCookies(null)

        Logger.log("准备加载  $urlPath")
        mWebView.loadUrl(urlPath)//打开相应的Url

    }


    fun setWebClients() {
        mDatabind.accountWebView.webChromeClient = WebChromeClient()
        // Clients are replaced on each loadPage call, so only the latest instances receive events.
        mDatabind.accountWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                dismissLoading()
                super.onPageFinished(view, url)
                Logger.log("加载完成 $url")
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                Logger.log("加载开始 $url")
                showLoading("数据加载中")
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(
                view: WebView?, request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val errorCode = error?.errorCode
                    val errorMessage = error?.description
                    Logger.log("onReceivedError  errorCode : $errorCode errorMessage : $errorMessage")
                }
                Logger.log("加载出错 ${request?.url}")
                // Failures of sub-resources such as images are only logged; the steps below run
                // only when the main page itself failed, or when the request is null.
                if (request?.isForMainFrame == false) return
                ToastHelper.instance.showToast("数据记载失败，下拉刷新数据")

                // The failed page is hidden, and refresh is turned on regardless of scroll
                // position, so the user can pull down to retry through loadPage.
                view?.let {
                    ViewUtils.setVisible(it, false)
                }

                mDatabind.refreshLayout.isEnabled = true
            }

            // The handler is cancelled, so a page with a certificate error does not load.
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // 证书校验失败时取消加载
                handler?.cancel()
                Logger.log("忽略证书加载出错")
                super.onReceivedSslError(view, handler, error)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest
            ): Boolean {
                val uri: Uri = Uri.parse(request.url.toString())
                val myUrl = uri.scheme + "://" + uri.authority + uri.path
                view?.loadUrl(myUrl)

                Logger.log("加载真实的 shouldOverrideUrlLoading 新的api $myUrl")

                return true
            }

            // This older form loads the URL itself and then returns the superclass result.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                //返回值是true的时候咋截断WebView默认的处理方式，返回false则使用WebView默认的处理方式
                view.loadUrl(url)
                Logger.log("加载真实的 shouldOverrideUrlLoading $url  过期的api")

                return super.shouldOverrideUrlLoading(view, url)
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 设置标题栏
     *
     * @param barView
     * @param statusDark
     */
    fun setStatuesBarHeight(barView: BarView, statusDark: Boolean) {
        // Pushes the toolbar down by the status bar height, which requires the toolbar's layout
        // params to be MarginLayoutParams.
        var layoutParams: ViewGroup.MarginLayoutParams =
            barView.getLayoutParams() as ViewGroup.MarginLayoutParams;
        var statusBarHeight = BarUtils.getStatusBarHeight()
        layoutParams.topMargin = statusBarHeight
        barView.setLayoutParams(layoutParams);
        BarUtils.setStatusBarLightMode(window, statusDark);
        barView.setStatusBarLightMode(statusDark);
    }

    /**
     * Opens the loading dialog with the given message; onPageStarted calls this for each page
     * load.
     */
    override fun showLoading(message: String) {
        showLoadingDialog(this, message, false)
    }
}
