/*
 * Shows a web page, taken from the intent's url extra, in a WebView that exposes a JavaScript
 * bridge as AppJsH5Api inside a swipe-to-refresh wrapper. initView sets up the toolbar, then
 * initData creates the bridge before setupWebView applies settings and clients, so the bridge
 * exists when it is registered. The page does not load until the WebView's first layout, which
 * clears cookies and calls loadUrl. The WebView client logs progress, keeps the refresh spinner
 * off and turns pull-to-refresh off once a page finishes. Links to other hosts open outside the
 * app, asset-host requests are served from packaged files, and back walks the WebView history
 * before finishing.
 */
package com.milevia.baseapp.mvvm.view.page.other

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.annotation.RequiresApi
import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebViewAssetLoader
import androidx.webkit.WebViewClientCompat

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.BarUtils
import com.milevia.baseapp.databinding.ActivityJsH5CloseBinding
import com.milevia.baseapp.mvvm.model.base.appContext
import com.milevia.basecomponent.base.ui.activity.BaseVmDbActivity
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.basecomponentui.bar.BarView
import com.milevia.driver.R

import a2.JsBridge
import logging.Logger
import ext.setVisible

class JsH5CloseActivity : BaseVmDbActivity<BaseViewModel, ActivityJsH5CloseBinding>(){

    /**
     * Created in initData. While it is still null, setupWebView skips registering it.
     */
    private var jsBridge : JsBridge? = null
    /**
     * Set true on the first finished page and never reset, so the generic failure branch of
     * onReceivedError only acts before any page has finished.
     */
    var pageFinished = false

    /**
     * Both loading hooks only stop the refresh spinner, so the spinner is never shown during page
     * loads. The message argument is ignored.
     */
    override fun showLoading(message: String) {
        mDatabind.swipeRefreshLayout.isRefreshing = false
    }

    override fun dismissLoading() {
        mDatabind.swipeRefreshLayout.isRefreshing = false
    }

    override fun createObserver() {
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView(savedInstanceState: Bundle?) {
        initBarView()
        initData()
        // A title equal to this fixed string turns pull-to-refresh off from the start rather than
        // only after the first page finishes.
        if (pageTitle == "关闭自动刷新") {
            mDatabind.swipeRefreshLayout.isEnabled = false
        }
    }

    private fun initBarView() {
        mDatabind.toolBar.setStatuesBarHeight(true)
        mDatabind.toolBar.setTitle(pageTitle)
        mDatabind.toolBar.leftNavOnClick {
            back()
        }
    }

    fun initData() {
        jsBridge = JsBridge(this@JsH5CloseActivity)
        setupWebView(url)
        with(mDatabind.swipeRefreshLayout) {
            // The spinner starts 100 px from the top and rests at 500 px, with scaling on.
            setProgressViewOffset(true, 100, 500)
            setColorSchemeColors(
                ColorUtils.getColor(R.color.colorPrimary),
                ColorUtils.getColor(R.color.teal_200),
                ColorUtils.getColor(R.color.accent),
                ColorUtils.getColor(R.color.colorPrimary)
            )
            setOnRefreshListener {
                refreshPage(this@JsH5CloseActivity)
            }
        }
    }

    /**
     * Re-runs setupWebView, which adds another first-layout listener. Because the view already has
     * a width, that listener returns without loading, so the reload call does the actual refresh.
     */
    private fun JsH5CloseActivity.refreshPage(context: JsH5CloseActivity) {
        Logger.log("数据刷新开始")
        context.setupWebView(url)
        mDatabind?.webView?.reload()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView(url: String) {
        showLoading()
        mDatabind.webView.setVisible(true)
        with(mDatabind.webView.settings) {
            javaScriptCanOpenWindowsAutomatically = true
            //是否使用 WideView
            useWideViewPort = true
            //设置支持 JS
            javaScriptEnabled = true
            //使用内置缩放机制，设置是否支持使用 view 的手势缩放，默认 false。
            builtInZoomControls = true
            //是否支持缩放，默认true。
            setSupportZoom(true)
            //是否显示 Webview 内置的缩放控件
            displayZoomControls = false
            // 关闭缓存功能
            cacheMode = WebSettings.LOAD_NO_CACHE
            // 设置编码格式
            defaultTextEncodingName = "UTF-8"
            layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
            // 设置布局，进行页面的自适应
            loadWithOverviewMode = true
            //开启本地DOM存储
            domStorageEnabled = true
            // 设置缓存路径，否则无离线缓存
            setAppCachePath(appContext.cacheDir.absolutePath)
            //设置是否允许webview使用File协议
            allowFileAccess = true
            //开启H5(APPCache)缓存功能
            setAppCacheEnabled(true)
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE // 允许https加载http图片等被动资源：
        }
        mDatabind.webView.apply {
            //禁止webview横向滚动条：
            isHorizontalScrollBarEnabled = false
            //webview设置禁止垂直边缘渐变：
            isVerticalFadingEdgeEnabled = false
            //webview设置禁止垂直滚动条：
            isVerticalScrollBarEnabled = false

            jsBridge?.also {
                // The bridge object becomes reachable from page scripts under the name AppJsH5Api.
                addJavascriptInterface(it, "AppJsH5Api")
            }
            setupWebViewClients()
        }

        mDatabind.webView?.apply {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // Removed before anything else, so each registration fires at most once.
                    v.removeOnLayoutChangeListener(this)
                    // 只在首次布局时加载，之后的布局变化（如弹出键盘）不重新加载
                    if (oldRight - oldLeft > 0) return
                    setFirstRender(mDatabind.webView, url)
                }
            })
        }
    }

    private fun setFirstRender(view: WebView, url: String) = with(view) {
        // Clears every cookie in the process-wide store, not only this page's, before each first
        // load.
        CookieManager.getInstance().removeAllCookies(null)
        Logger.log("准备加载  $url")
        loadUrl(url)
    }

    fun setupWebViewClients() {
        // Consumes long presses so the WebView's default long-press handling never runs.
        mDatabind.webView.setOnLongClickListener { true }
        mDatabind.webView.webChromeClient = FileChooserChromeClient()
        mDatabind.webView.webViewClient = object : WebViewClientCompat() {
            override fun onPageFinished(view: WebView?, url: String?) {
                dismissLoading()
                super.onPageFinished(view, url)
                pageFinished = true
                if (pageTitle == "关闭自动刷新") {
                    mDatabind.swipeRefreshLayout.isEnabled = false
                }
                // This runs for every title, so pull-to-refresh is off after any finished page
                // unless a later loopback error turns it back on.
                mDatabind.swipeRefreshLayout.isEnabled = false
                Logger.log("加载完成 $url")
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                Logger.log("加载开始 $url")
                showLoading("数据加载中")
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest,error:WebResourceErrorCompat) {
                super.onReceivedError(view, request, error)
                // Branches are tried in order and at most one runs. An error after pageFinished
                // that matches neither of the first two only reaches dismissLoading.
                when {
                    // Error code 2 keeps the WebView visible and turns refresh off.
                    error.errorCode == 2 -> {
                        view.setVisible(true)
                        mDatabind.swipeRefreshLayout.isEnabled = false
                    }
                    //url为资源文件的错误 不显示
                    (request.url?.host?.let {
                        it == "appassets.androidplatform.net"
                    } ?: false) -> {
                        view.setVisible(true)
                        mDatabind.swipeRefreshLayout.isEnabled = false
                    }
                    !pageFinished -> {
                        // Failures for loopback addresses re-enable pull-to-refresh so the user
                        // can retry. Any other failure is logged and leaves refresh off.
                        if (!request.url.toString().startsWith("http://127.0.0.1")) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                val errorCode: Int = error.errorCode
                                val errorMsg: CharSequence = error.description
                                Logger.log("onReceivedError  errorCode : $errorCode errorMessage : $errorMsg")
                            }
                            Logger.log("加载出错 ${request.url}")
                            mDatabind.swipeRefreshLayout.isEnabled = false
                        } else {
                            mDatabind.swipeRefreshLayout.isEnabled = true
                        }
                    }
                }

                dismissLoading()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                showLoading("数据加载中")
                val urlString = request.url.toString()
                Logger.log("加载真实的 shouldOverrideUrlLoading->>>需要加载 $urlString")
                // The host is compared with the intent url's host, and a null host on both sides
                // counts as equal. When the hosts differ, returning true stops the WebView from
                // navigating.
                if (request.url.host != Uri.parse(url).host) {
                    // 外部站点交给浏览器打开，不在带 AppJsH5Api 的页面中加载
                    startActivity(Intent(Intent.ACTION_VIEW, request.url))
                    return true
                }
                if (urlString.contains("#")) {
                    val uri = Uri.parse(urlString)
                    val pathPrefix = uri.path
                    val pathUrl = uri.scheme + "://" + uri.authority + pathPrefix + (uri.encodedQuery?.let { "?$it" } ?: "")
                    view.loadUrl(pathUrl)
                    Logger.log("加载真实的 shouldOverrideUrlLoading 新的api $pathUrl")
                    return true

                }
                Logger.log("加载真实的 加载之前的地址 $urlString")
                // Returning false lets the WebView load same-host URLs that have no fragment by
                // itself.
                return false
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // The older string callback loads the URL itself and then returns the base result.
                view.loadUrl(url)
                Logger.log("加载真实的 shouldOverrideUrlLoading $url  过期的api")
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // Cancelling refuses any page whose certificate fails, and the base call then gets
                // the same handler.
                handler?.cancel()
                Logger.log("忽略证书加载出错")
                super.onReceivedSslError(view, handler, error)
            }

            override fun shouldInterceptRequest(
                view: WebView?, request: WebResourceRequest
            ): WebResourceResponse? {
                val host = request.url.host
                if (host.equals("appassets.androidplatform.net")) {
                    Logger.log("shouldInterceptRequest $host")
                    // A new loader is built for each request. Paths under /assets/ map to packaged
                    // assets and /res/ to resources, and a path matching neither gives null.
                    return WebViewAssetLoader.Builder().addPathHandler(
                        "/assets/", WebViewAssetLoader.AssetsPathHandler(this@JsH5CloseActivity)
                    ).addPathHandler(
                        "/res/", WebViewAssetLoader.ResourcesPathHandler(this@JsH5CloseActivity)
                    ).build().shouldInterceptRequest(request.url)
                }
                return super.shouldInterceptRequest(view, request)
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Read from the intent on every access. A missing extra becomes an empty string.
     */
    val url :String get() = intent.getStringExtra("url") ?: ""
    val pageTitle :String get() = intent.getStringExtra("title") ?: ""

    companion object {
        fun launch(activity: Activity, url: String, title: String) {
            // The extras use the same keys that url and pageTitle read.
            activity.startActivity(Intent(activity, JsH5CloseActivity::class.java).apply {
                putExtra("url", url)
                putExtra("title", title)
            })
        }
    }

    override fun onBackPressed() {
        back()
    }
    /**
     * Shared by the toolbar button and the system back key. It finishes the activity only when
     * there is no WebView history to return to.
     */
    fun back(){
        val canGoBack = mDatabind?.webView?.canGoBack() == true
        if (canGoBack) {
            try {
                mDatabind?.webView?.goBack()
            } catch (e: Exception) {
            }
        } else {
            finish()
        }
    }
    /**
     * Moves the bar down by the status bar height. The bar's layout params must be
     * MarginLayoutParams, or the cast throws.
     */
    fun BarView.setStatuesBarHeight(transparent: Boolean) {
        this.layoutParams.let {
            it as ViewGroup.MarginLayoutParams
            it.topMargin = BarUtils.getStatusBarHeight()
            this.layoutParams = it
        }
        // Applies the light-mode flag to the window's status bar as well as to the bar view.
        BarUtils.setStatusBarLightMode(window, transparent)
        setStatusBarLightMode(transparent)
    }
}
