/*
 * Shows a web page in a WebView inside a pull-to-refresh layout, with an optional title bar, and
 * lets the page pick one gallery image for a file input. Callers launch it through the companion
 * start, which writes the URL, title and title-bar flag into shared companion fields that initView
 * and the loaders read later. initView sets up the bars, then initData loads the URL and wires the
 * refresh gesture to reloadPage. loadWebUrl configures the WebView and installs the clients whose
 * callbacks drive the spinner, the pageFinished flag and error recovery. A file request goes from
 * onShowFileChooser through the permission check and picker back to the stored callback.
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
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.milevia.baseapp.databinding.ActivityProtocolH5Binding
import com.milevia.baseapp.mvvm.model.base.appContext
import com.milevia.baseapp.mvvm.model.util.map.MapUtilPrivacy
import com.milevia.baseapp.mvvm.view.page.home.fragment.CancelAccountFragment
import com.milevia.basecomponent.base.ui.activity.BaseVmDbActivity
import com.milevia.basecomponent.base.viewmodel.BaseViewModel
import com.milevia.basecomponentui.bar.BarView
import com.milevia.driver.R

import logging.Logger
import app.common.GlideImageEngine
import app.common.ToastHelper
import ext.setVisible
import ext.show

import java.io.File
import java.util.ArrayList

class ProtocolH5Activity : BaseVmDbActivity<BaseViewModel, ActivityProtocolH5Binding>() {
    /**
     * Pending WebView file-chooser callback, set by onShowFileChooser and cleared once it is
     * answered with a URI or null, so at most one request is open at a time.
     */
    private var filePathCallback: ValueCallback<Array<Uri>?>? = null
    /**
     * True only after a page finished loading while the WebView was visible; loadWebUrl resets it
     * and a main-frame error clears it. While it is true the pull-to-refresh gesture stays
     * disabled.
     */
    private var pageFinished = false

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView(savedInstanceState: Bundle?) {
        // Reads the companion flag written by start, so the layout follows whatever the last
        // launch requested.
        if (showTitleBar) {
            setStatuesBarHeight(mDatabind.toolBar, true)
            val titleText = if (CancelAccountFragment.title == "注销账号") {
                Companion.title
            } else {
                Companion.title
            }
            mDatabind.toolBar.setTitle(titleText)
            mDatabind.toolBar.leftNavOnClick { finish() }
            mDatabind.backImage.show()
        } else {
            // Without a title bar the refresh layout is pushed down by the status-bar height, the
            // status bar is painted white with dark icons, and the floating back image closes the
            // screen.
            mDatabind.toolBar.setVisible(false)
            val layoutParams = mDatabind.refreshLayout.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = BarUtils.getStatusBarHeight()
            mDatabind.refreshLayout.layoutParams = layoutParams
            BarUtils.setStatusBarColor(window, ColorUtils.getColor(R.color.white))
            BarUtils.setStatusBarLightMode(window, true)
            val backLayoutParams = mDatabind.backImage.layoutParams as ViewGroup.MarginLayoutParams
            mDatabind.backImage.layoutParams = backLayoutParams
            mDatabind.backImage.setOnClickListener { finish() }
        }
        initData()
    }

    private fun initData() {
        loadWebUrl(url)

        mDatabind.refreshLayout.apply {
            // Offsets are in pixels, so the spinner starts at 100 and ends at 500 from the top of
            // the layout.
            setProgressViewOffset(true, 100, 500)
            setColorSchemeColors(
                ColorUtils.getColor(R.color.colorPrimary),
                ColorUtils.getColor(R.color.teal_200),
                ColorUtils.getColor(R.color.accent),
                ColorUtils.getColor(R.color.colorPrimary)
            )
            // The gesture only fires while the scroll listener or the error handler leaves the
            // layout enabled.
            setOnRefreshListener { reloadPage() }
        }
    }

    /**
     * 刷新页面数据
     */
    private fun reloadPage() {
        Logger.log("数据刷新开始")
        // Loads the companion URL again through loadWebUrl, which resets pageFinished, shows the
        // spinner and clears cookies, then also asks the WebView to reload its current page.
        loadWebUrl(url)
        mDatabind?.webView?.reload()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebUrl(url: String) {
        // Reset so the scroll listener allows refreshing until onPageFinished sees a completed,
        // visible page.
        pageFinished = false
        showLoading()
        // A main-frame error hides the WebView; making it visible again here lets the next
        // onPageFinished mark the page finished.
        mDatabind.webView.setVisible(true)
        val s = mDatabind.webView.settings
        s.javaScriptCanOpenWindowsAutomatically = true
        s.useWideViewPort = true
        s.javaScriptEnabled = true //支持js
        s.builtInZoomControls = true //设置支持缩放
        s.setSupportZoom(true) // 支持放大、缩小
        s.displayZoomControls = false //不显示内置的缩放控件
        // Caching is off, so every load and refresh fetches from the network.
        s.cacheMode = WebSettings.LOAD_NO_CACHE //不使用缓存
        s.defaultTextEncodingName = "UTF-8" //设置文本编码
        s.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        s.loadWithOverviewMode = true //缩放至屏幕大小
        s.domStorageEnabled = true
        s.setAppCachePath(appContext.cacheDir.absolutePath)
        s.allowFileAccess = true // 允许访问文件
        s.setAppCacheEnabled(true) //是否使用缓存
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= Build.VERSION_CODES.LOLLIPOP) {
            s.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE //允许HTTPS页面加载HTTP图片等被动资源
        }
        if (sdk >= Build.VERSION_CODES.M) {
            // Example: while loading at scrollY 0 the gesture is enabled; once a visible page
            // finishes, pageFinished is true and the gesture stays off at any scroll position.
            mDatabind.webView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                // 仅在页面未加载完成且位于顶部时允许下拉刷新
                mDatabind.refreshLayout.isEnabled = !pageFinished && scrollY == 0
            }
        } else {
            // On systems below M no scroll listener is installed; instead the shared hasRead flag
            // on CancelAccountFragment is set and a toast asks for a newer system.
            CancelAccountFragment.hasRead = true
            ToastHelper.showToast("请使用最新的安卓系统")
        }
        mDatabind.webView.isHorizontalScrollBarEnabled = false //水平不显示滚动条
        mDatabind.webView.isVerticalFadingEdgeEnabled = false
        mDatabind.webView.isVerticalScrollBarEnabled = false
        // The clients are installed again on every load, replacing the previous ones.
        setupWebClients()
        //清除所有Cookie
        mDatabind.webView.apply {
            // All cookies are removed before every load, so each page starts without stored
            // cookies.
            CookieManager.getInstance().removeAllCookies(null)
            Logger.log("准备加载  $url")
            loadUrl(url)
        }
    }


    /**
     * 设置 WebChromeClient 和 WebViewClient
     */
    private fun setupWebClients() {
        // --- WebView 配置 (核心部分) ---
        mDatabind.webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>?>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {

                // 确保上一次的回调已经处理完毕或者被重置
                if (this@ProtocolH5Activity.filePathCallback != null) {
                    this@ProtocolH5Activity.filePathCallback?.onReceiveValue(null)
                }

                this@ProtocolH5Activity.filePathCallback = filePathCallback // 存储 ValueCallback，等待 Activity 结果

                // Returning true tells the WebView the app will answer the callback, which happens
                // later from the picker result or the cancel path.
                checkPrivacyAndPick()

                // 返回 true，表示应用已经处理了文件选择请求，Android 系统不再需要处理。
                return true
            }
        }
        mDatabind.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(webView: WebView?, str: String?, bitmap: Bitmap?) {
                Logger.log("加载开始 $str")
                // Goes through the overridden showLoading, which only sets the refresh layout
                // refreshing.
                showLoading("数据加载中")
                super.onPageStarted(webView, str, bitmap)
            }

            override fun onPageFinished(webView: WebView?, str: String?) {
                dismissLoading()
                super.onPageFinished(webView, str)

                Logger.log("加载完成 $str")
                // Example: after a main-frame error the WebView is hidden, so pageFinished stays
                // false and refresh remains enabled for a retry; a normal visible load sets it
                // true and disables refresh.
                pageFinished = webView?.visibility == View.VISIBLE
                mDatabind.refreshLayout.isEnabled = !pageFinished
                // With no title bar, the back image shows only on pages whose URL contains the
                // index path or ends with the registration route; there history is cleared, so
                // onBackPressed closes the activity instead of going back.
                if (!isShowTitleBar()) {
                    val shouldShowBack =
                        str?.contains("pages/index/index") == true || str?.endsWith(
                            "driver-register-apply-h5/#/"
                        ) == true
                    mDatabind.backImage.setVisible(shouldShowBack)
                    if (shouldShowBack && mDatabind.webView.canGoBack()) {
                        mDatabind.webView.clearHistory()
                    }
                }
            }

            override fun onReceivedError(
                webView: WebView?,
                webResourceRequest: WebResourceRequest?,
                webResourceError: WebResourceError?
            ) {
                super.onReceivedError(webView, webResourceRequest, webResourceError)
                // Failures for this one image are only logged and change no state.
                if (webResourceRequest?.url.toString()
                        .contains("cdn.dcloud.net.cn/img/shadow-grey.png")
                ) {
                    Logger.log("加载出错 ${webResourceRequest?.url}")
                    return
                }
                // Only a main-frame failure counts against the page; sub-resource errors are
                // logged and then dropped by the return below.
                if (webResourceRequest?.isForMainFrame == true) pageFinished = false
                // The error code and description are read only on M and later.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val errorCode = webResourceError?.errorCode
                    val errorMessage = webResourceError?.description
                    Logger.log("onReceivedError  errorCode : $errorCode errorMessage : $errorMessage")
                }
                Logger.log("加载出错 ${webResourceRequest?.url}")
                if (webResourceRequest?.isForMainFrame != true) return
                // Main-frame failure: toast, hide the WebView, enable pull-to-refresh and stop the
                // spinner, so the user can pull to load again through reloadPage.
                ToastHelper.showToast("数据记载失败，下拉刷新数据")
                webView?.setVisible(false)
                mDatabind.refreshLayout.isEnabled = true
                dismissLoading()
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                Logger.log("忽略证书加载出错")
                super.onReceivedSslError(view, handler, error)
            }

            override fun shouldOverrideUrlLoading(
                webView: WebView?,
                request: WebResourceRequest
            ): Boolean {
                // The spinner is shown for every navigation; onPageFinished or a main-frame error
                // hides it.
                showLoading("数据加载中")
                val url = request.url.toString()
                Logger.log("加载真实的 shouldOverrideUrlLoading->>>需要加载 $url")
                if (url.contains("#")) {
                    //去除url的锚点
                    val uri = Uri.parse(url)
                    val newUrl = "${uri.scheme}://${uri.authority}${uri.path}${uri.encodedQuery?.let { "?$it" } ?: ""}"
                    webView?.loadUrl(newUrl)
                    Logger.log("加载真实的 shouldOverrideUrlLoading 新的api $newUrl")
                    return true
                }
                Logger.log("加载真实的 加载之前的地址 $url")
                // False lets the WebView load the URL itself.
                return false

            }

            // Older overload: it loads the URL itself, then returns the base class result.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                Logger.log("加载真实的 shouldOverrideUrlLoading $url  过期的api")
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
    }

    /**
     * 检查权限后启动文件选择器。
     * 如果权限已通过，则直接启动选择器。
     */
    private fun checkPrivacyAndPick() {
        // The picker opens only if camera and storage permission are already held or the user
        // agrees; a refusal answers the pending callback with null.
        if (!MapUtilPrivacy.hasCameraAndStoragePermissions()) {
            MapUtilPrivacy.checkCameraAndStoragePermission(
                this@ProtocolH5Activity,
                { agree: Boolean ->
                    if (agree) {
                        //启动文件选择器
                        openImagePicker()
                    } else {
                        onPermissionCancel()
                    }
                }
            )
        } else {
            //启动文件选择器
            openImagePicker()
        }
    }

    /**
     * 启动文件选择器。
     */
    private fun openImagePicker() {
        // Single image from the gallery, with GIF, WebP and BMP excluded and video options off;
        // thumbnails load through GlideImageEngine.
        PictureSelector.create(this@ProtocolH5Activity).openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1).isWithSelectVideoImage(false).isAutoVideoPlay(false)
            .isPreviewVideo(false).isOpenClickSound(false).isCameraAroundState(false).isGif(false)
            .isMaxSelectEnabledMask(true)
            .isWebp(false).isBmp(false)
            .setImageEngine(GlideImageEngine.getInstance())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // An empty result counts as a cancel so the WebView is not left waiting.
                    if (result.isEmpty()) {
                        onPermissionCancel()
                        return
                    }

                    val localMedia = result[0]
                    // availablePath is preferred; if both paths are null or empty this also falls
                    // back to cancel.
                    val path = localMedia.availablePath ?: localMedia.path
                    if (path.isNullOrEmpty()) {
                        onPermissionCancel()
                        return
                    }

                    val resultUri = when {
                        // Content URIs pass through unchanged; file paths become a content URI
                        // through FileProvider with the package-name-based luckProvider authority,
                        // falling back to a file URI if that throws.
                        path.startsWith("content://") -> Uri.parse(path)
                        else -> {
                            val file = File(path)
                            try {
                                FileProvider.getUriForFile(
                                    this@ProtocolH5Activity,
                                    "${this@ProtocolH5Activity.packageName}.luckProvider",
                                    file
                                )
                            } catch (throwable: Throwable) {
                                Logger.log("FileProvider 转换失败: ${throwable.message}")
                                Uri.fromFile(file)
                            }
                        }
                    }

                    // 2. 发送结果回 WebView
                    if (filePathCallback != null) {
                        // 将 Uri 放入数组并返回给 WebView
                        filePathCallback?.onReceiveValue(arrayOf(resultUri))
                    }
                    // Cleared after answering so a later chooser or cancel does not answer this
                    // request a second time.
                    filePathCallback = null // 清空引用
                }

                // Closing the picker is handled the same way as refused permission.
                override fun onCancel() {
                    onPermissionCancel()
                }
            })
    }

    /**
     * 处理权限被拒绝或取消的情况。
     */
    private fun onPermissionCancel() {
        // 尝试通知 WebView 操作已取消/失败
        filePathCallback?.onReceiveValue(null)
        // Clearing the field ends the request, so onShowFileChooser will not answer it again.
        filePathCallback = null
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onBackPressed() {
        // Back walks the WebView history first; only when none remains does the activity close.
        if (mDatabind.webView.canGoBack()) {
            mDatabind.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * 设置状态栏填充空间
     * bar
     * @param isDarkFont 是否黑色字体
     */
    fun setStatuesBarHeight(bar: BarView, isDarkFont: Boolean) {
        // Moves the bar down by the status-bar height; isDarkFont sets both the window's
        // status-bar icon mode and the bar's own mode.
        val layoutParams = bar.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = BarUtils.getStatusBarHeight()
        bar.layoutParams = layoutParams
        //设置状态栏字体颜色和背景颜色 背景颜色交给bar布局
        BarUtils.setStatusBarLightMode(window, isDarkFont)
        bar.setStatusBarLightMode(isDarkFont)
    }

    override fun createObserver() {}

    /**
     * Both loading hooks drive only the refresh spinner; the message is ignored.
     */
    override fun showLoading(message: String) {
        mDatabind.refreshLayout.isRefreshing = true
    }

    override fun dismissLoading() {
        mDatabind.refreshLayout.isRefreshing = false
    }

    /**
     * These fields are shared by every instance and last only as long as the process; each start
     * overwrites them, so the newest launch sets the URL, title and title bar for any instance
     * that reads them later, including a refresh.
     */
    companion object {

        @Volatile
        private var url = ""

        @Volatile
        private var title = ""

        @Volatile
        private var showTitleBar = true
        fun start(
            activity: Activity,
            url: String,
            title: String,
            showTitleBar: Boolean = true
        ) {
            // The Intent carries no extras; the values travel through the companion fields, which
            // must be set before startActivity so initView sees them.
            val intent = Intent(activity, ProtocolH5Activity::class.java)
            setUrl(url)
            setTitle(title)
            setShowTitleBar(showTitleBar)
            activity.startActivity(intent)
        }

        fun setUrl(url: String) {
            Companion.url = url
        }

        fun setTitle(title: String) {
            Companion.title = title
        }

        fun setShowTitleBar(showTitleBar: Boolean) {
            Companion.showTitleBar = showTitleBar
        }

        fun isShowTitleBar(): Boolean {
            return showTitleBar
        }
    }
}
