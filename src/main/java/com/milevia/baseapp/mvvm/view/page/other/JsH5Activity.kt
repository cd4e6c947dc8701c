/*
 * Shows a web page in a WebView inside a pull-to-refresh layout, with the URL and toolbar title
 * read from the launching intent, and gives page scripts a JsBridge object under the name
 * AppJsH5Api. initView places the toolbar and WebView below the status bar, then initData creates
 * the bridge and calls loadUrl. loadUrl sets up the WebView, registers the bridge, installs the
 * clients through setupWebView and waits for the WebView's first layout before it loads the page.
 * The WebViewClient serves requests on the asset loader's default domain from local assets and
 * res, sends other hosts to an external viewer, strips fragments and turns pull-to-refresh on or
 * off after errors.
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
import a2.JsBridge
import logging.Logger
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.milevia.baseapp.databinding.ActivityJsH5Binding
import com.milevia.baseapp.mvvm.model.base.appContext
import com.milevia.basecomponent.base.ui.activity.BaseVmDbActivity
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.basecomponentui.bar.BarView
import com.milevia.driver.R
import app.common.ToastHelper
import views.ViewUtils

/**
 * 加载 H5 页面，并向页面提供 AppJsH5Api 接口
 */
class JsH5Activity : BaseVmDbActivity<BaseViewModel, ActivityJsH5Binding>() {

    /**
     * Created in initData and passed to addJavascriptInterface on each loadUrl call; while it is
     * null the page gets no AppJsH5Api object.
     */
    private var jsBridge: JsBridge? = null

    /**
     * Keeps the last layout listener that loadUrl added, so a later call can remove it first and
     * only one pending first-layout load exists at a time.
     */
    private var layoutChangeListener: View.OnLayoutChangeListener? = null

    /**
     * Read from the intent on each access, and empty when the extra is absent;
     * shouldOverrideUrlLoading compares request hosts against the host of this value.
     */
    val url: String get() = intent.getStringExtra("url") ?: ""

    /**
     * Also changes behaviour: the exact title "关闭自动刷新" turns off pull-to-refresh in initView and
     * again after each page finishes.
     */
    val pageTitle: String get() = intent.getStringExtra("title") ?: ""

    companion object {

        /**
         * Stores both values under the keys "url" and "title", which the url and pageTitle getters
         * read back.
         */
        fun start(activity: Activity, url: String, title: String) {
            val intent = Intent(activity, JsH5Activity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            activity.startActivity(intent)
        }
    }

    override fun createObserver() {

    }

    /**
     * Loading is shown only through the swipe spinner, so hiding it means stopping the refresh
     * indicator.
     */
    override fun dismissLoading() {
        mDatabind.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * The bridge is built before loadUrl runs, because loadUrl registers whatever jsBridge holds
     * at that moment.
     */
    fun initData() {
        jsBridge = JsBridge(this@JsH5Activity)
        loadUrl(url)
        // The spinner scales in at offset 100 and can travel to 500.
        mDatabind.swipeRefreshLayout.setProgressViewOffset(true, 100, 500)
        mDatabind.swipeRefreshLayout.setColorSchemeColors(
            ColorUtils.getColor(R.color.colorPrimary),
            ColorUtils.getColor(R.color.teal_200),
            ColorUtils.getColor(R.color.accent),
            ColorUtils.getColor(R.color.colorPrimary)
        )
        // A pull runs the whole setup again through loadUrl and also reloads the current page
        // directly.
        mDatabind.swipeRefreshLayout.setOnRefreshListener {
            Logger.log("数据刷新开始")
            loadUrl(url)
            mDatabind?.webView?.reload()
        }
    }

    /**
     * Moves the toolbar and WebView down by the status bar height, then starts loading. The title
     * check comes after initData, so pull-to-refresh is off from the start for that title.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    override fun initView(savedInstanceState: Bundle?) {
        val toolBar = mDatabind.toolBar
        toolBar.setStatuesBarHeight(true)
        toolBar.setTitle(pageTitle)
        toolBar.leftNavOnClick { finish() }

        if (mDatabind.webView != null) {
            val layoutParams = mDatabind.webView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = BarUtils.getStatusBarHeight()
            mDatabind.webView.layoutParams = layoutParams
        }

        initData()

        if (pageTitle == "关闭自动刷新") {
            mDatabind.swipeRefreshLayout.isEnabled = false
        }
    }

    /**
     * Back steps through WebView history and closes the activity only when there is no earlier
     * page.
     */
    override fun onBackPressed() {
        back()
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

    }


    /**
     * Each call applies all settings again, registers the bridge again and installs both clients
     * again, then waits for a layout pass before loading url2.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun loadUrl(url2: String?) {

        showLoading()

        ViewUtils.setVisible(mDatabind.webView, true)

        val webSettings: WebSettings = mDatabind.webView.settings

        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.useWideViewPort = true
        webSettings.javaScriptEnabled = true
        webSettings.builtInZoomControls = true //支持缩放
        webSettings.setSupportZoom(true) //支持缩放
        webSettings.displayZoomControls = false //不显示缩放按钮
        // LOAD_NO_CACHE makes every load go to the network instead of the HTTP cache.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE

        webSettings.defaultTextEncodingName = "UTF-8"
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        webSettings.loadWithOverviewMode = true
        webSettings.domStorageEnabled = true
        webSettings.setAppCachePath(appContext.cacheDir.absolutePath)
        webSettings.allowFileAccess = true
        webSettings.setAppCacheEnabled(true)
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE //允许https加载http图片等被动资源

        val webView = mDatabind.webView

        webView.isHorizontalScrollBarEnabled = false
        webView.isVerticalFadingEdgeEnabled = false
        webView.isVerticalScrollBarEnabled = false

        // Copying the property to a local val lets the null check smart-cast it.
        val bridge = jsBridge
        if (bridge != null) {
            webView.addJavascriptInterface(bridge, "AppJsH5Api")
        }


        setupWebView()

        /** WebView 首次布局后加载url  */
        layoutChangeListener?.let { mDatabind.webView.removeOnLayoutChangeListener(it) }
        // The listener left by an earlier call is removed just above, so repeated loadUrl calls do
        // not pile up loads.
        if (mDatabind.webView != null)
            mDatabind.webView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing itself first makes the listener fire once, whichever branch
                    // follows.
                    v?.removeOnLayoutChangeListener(this)
                    // 只在首次布局时加载，之后的布局变化（如弹出键盘）不重新加载
                    if (oldRight - oldLeft > 0) return
                    // Example: on the first layout the old bounds are 0..0, a width of 0, so the
                    // load goes ahead; a layout of a view that was already sized, such as an old
                    // width of 1080, returns without loading.
                    val newUrl = url2
                    /**
                     * 清除所有 cookie
                     */
                    CookieManager.getInstance().removeAllCookies(null)
                    Logger.log("准备加载  ${newUrl}")
                    // Cookies are cleared just before this call, so each load starts without the
                    // cookies that CookieManager had stored.
                    mDatabind.webView.loadUrl(newUrl)

                }
            }.also { layoutChangeListener = it })
    }

    fun back() {
        // The != true test also covers a null binding or WebView, and then the activity finishes.
        if (mDatabind?.webView?.canGoBack() != true) {
            finish()
        } else {
            // Any exception from goBack is swallowed and the page stays as it is.
            try {
                mDatabind?.webView?.goBack()
            } catch (e: Exception) {
            }
        }
    }


    fun setupWebView() {
        // Returning true consumes long presses, so the WebView's default long-press handling does
        // not run.
        mDatabind.webView.setOnLongClickListener { true }
        val mChrome = JsH5ChromeClient()
        mDatabind.webView.setWebChromeClient(mChrome)
        mDatabind.webView.setWebViewClient(object : WebViewClientCompat() {

            /**
             * 页面加载完毕
             */
            override fun onPageFinished(view: WebView?, url: String?) {
                dismissLoading()
                super.onPageFinished(view, url)
                // Applied again here because the loopback error branch below can turn
                // pull-to-refresh back on.
                if (pageTitle == "关闭自动刷新") {
                    mDatabind.swipeRefreshLayout.isEnabled = false
                }
                Logger.log("加载完成 $url")
            }

            /**
             * 页面开始加载
             */
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                Logger.log("加载开始 $url")
                showLoading("数据加载中")
                super.onPageStarted(view, url, favicon)
            }

            // appassets 域名的请求从本地 assets 和 res 中读取资源
            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest
            ): WebResourceResponse? {

                // Holds only the host. A null host never equals the default domain, so such a
                // request falls through to super.
                val url = request.url.host
                if (url.equals(WebViewAssetLoader.DEFAULT_DOMAIN)) {
                    Logger.log("shouldInterceptRequest $url")
                    // A new loader is built for each matching request. Paths under /assets/ map to
                    // app assets and /res/ to app resources, and an unmatched path gets null from
                    // the loader, which leaves the request to the WebView.
                    val assetLoader: WebViewAssetLoader =
                        WebViewAssetLoader.Builder()
                            .addPathHandler(
                                "/assets/",
                                WebViewAssetLoader.AssetsPathHandler(this@JsH5Activity)
                            ) // 使用assets资源
                            .addPathHandler(
                                "/res/",
                                WebViewAssetLoader.ResourcesPathHandler(this@JsH5Activity)
                            ) // 使用res资源
                            .build()
                    return assetLoader.shouldInterceptRequest(request.url)
                }
                return super.shouldInterceptRequest(view, request)
            }


            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceErrorCompat
            ) {

                super.onReceivedError(view, request, error)

                // Error code 2, or a failure on the asset domain, keeps the WebView visible and
                // turns pull-to-refresh off. A failure on a URL with the loopback http prefix
                // turns it on. Any other failure logs, shows a toast and turns it off.
                if (error.errorCode != 2) {
                    if (request.url == null || request.url.host != WebViewAssetLoader.DEFAULT_DOMAIN) {
                        if (request.url.toString().startsWith("http://127.0.0.1")) {
                            mDatabind.swipeRefreshLayout.isEnabled = true
                        } else {
                            // 在API 23及以上的版本会有error
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                val errorCode: Int = error.errorCode
                                val errorMessage: CharSequence? = error.description
                                Logger.log("onReceivedError  errorCode : $errorCode errorMessage : $errorMessage")
                            }

                            Logger.log("加载出错 ${request.url}")

                            ToastHelper.showToast("数据记载失败，下拉刷新数据")
                            mDatabind.swipeRefreshLayout.isEnabled = false
                        }
                    } else {
                        ViewUtils.setVisible(view, true)

                        mDatabind.swipeRefreshLayout.isEnabled = false
                    }
                } else {
                    ViewUtils.setVisible(view, true)

                    mDatabind.swipeRefreshLayout.isEnabled = false
                }


                // Runs on every branch. This callback fires for any failed request, including
                // subresources, so the spinner stops each time.
                dismissLoading()
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // 证书校验失败时由默认实现取消加载
                Logger.log("证书校验失败，取消加载")
                // The base implementation cancels through the handler, so a page never loads past
                // a certificate failure.
                super.onReceivedSslError(view, handler, error)
            }

            /**
             * WebView拦截网址
             */
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {

                // Through the override at the end of this class, this only stops the refresh
                // spinner, and the message is ignored.
                showLoading("数据加载中")

                val url = request.url.toString()
                Logger.log("加载真实的 shouldOverrideUrlLoading->>>需要加载 $url")
                // If the starting url has no host, for example when it is empty, any request that
                // has a host differs from it and is sent to an external viewer.
                if (request.url.host != Uri.parse(this@JsH5Activity.url).host) {
                    // 外部站点交给浏览器打开，不在带 AppJsH5Api 的页面中加载
                    startActivity(Intent(Intent.ACTION_VIEW, request.url))
                    return true
                }
                // 带 # 的地址去掉锚点，保留 scheme、authority、path 和参数后重新加载
                if (url.contains("#")) {
                    val uri = Uri.parse(url)
                    val urlWithOut =
                        uri.scheme + "://" + uri.authority + uri.path + (uri.encodedQuery?.let { "?$it" } ?: "")
                    // Loading the stripped address and returning true means the WebView never
                    // navigates to the URL that has the fragment.
                    view.loadUrl(urlWithOut)
                    Logger.log("加载真实的 shouldOverrideUrlLoading 新的api $urlWithOut")
                    return true
                } else {
                    Logger.log("加载真实的 加载之前的地址 $url")
                    // Returning false lets the WebView load the URL itself.
                    return false
                }
            }

            /**
             * @param url 重定向的URL
             */
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                /**
                 * 如果在当前的WebView中加载URL，则返回false。如果要在新的Activity中处理URL，则返回true。
                 * 该方法在API 24被废弃，推荐覆写 @shouldOverrideUrlLoading (WebView, WebResourceRequest) 版本
                 */
                view.loadUrl(url)
                // This overload loads the URL itself and then returns the base result. The
                // WebResourceRequest overload above is the one that handles requests on API levels
                // that pass a request object.
                Logger.log("加载真实的 shouldOverrideUrlLoading $url  过期的api")
                return super.shouldOverrideUrlLoading(view, url)
            }

        })
    }


    /**
     * Declared inside the activity so it can reach window. It offsets the bar by the status bar
     * height and applies the same light-mode flag to the window and the bar.
     */
    fun BarView.setStatuesBarHeight(isScreenMarginTop: Boolean) {
        val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = BarUtils.getStatusBarHeight()
        this.layoutParams = layoutParams
        BarUtils.setStatusBarLightMode(window, isScreenMarginTop)
        this.setStatusBarLightMode(isScreenMarginTop)
    }

    /**
     * Every loading message shown with text comes down to stopping the swipe spinner.
     */
    override fun showLoading(message: String) {
        mDatabind.swipeRefreshLayout.isRefreshing = false

    }


}
