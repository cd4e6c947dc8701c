/*
 * Lets a face check running in a WebView record video through the system camera. The caller routes
 * a page's file chooser request to one of the two record methods. That method stores the callback
 * in the singleton and starts capture with request code 17. The activity must then pass its result
 * to receiveH5FaceVerifyResult, which returns the video URI, or null, through the stored callback
 * and clears it. Only one pending callback per API style is held at a time.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.card

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import logging.Logger

/**
 * 腾讯云 H5 刷脸的接入辅助类：配置 WebView，H5 要求录制视频时调起系统相机，并把录好的视频交回给 H5
 */
class WBH5FaceVerifySDK private constructor() {

    companion object {
        /** 调起系统相机录制视频的请求码 */
        const val VIDEO_REQUEST = 17

        /**
         * One shared instance, created on first use, so a stored callback is still there when the
         * activity result arrives.
         */
        private val sdk: WBH5FaceVerifySDK by lazy { WBH5FaceVerifySDK() }

        @JvmStatic
        fun getInstance(): WBH5FaceVerifySDK = sdk
    }

    private var mUploadMessage: ValueCallback<Uri>? = null
    private var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null

    fun setmUploadMessage(uploadMessage: ValueCallback<Uri>?) {
        mUploadMessage = uploadMessage
    }

    fun setmUploadCallbackAboveL(uploadCallbackAboveL: ValueCallback<Array<Uri>>?) {
        mUploadCallbackAboveL = uploadCallbackAboveL
    }

    /**
     * 清掉还没交回给 H5 的回调
     */
    fun resetReceive() {
        mUploadMessage = null
        mUploadCallbackAboveL = null
    }

    /**
     * H5 刷脸需要的 WebView 设置
     */
    fun setWebViewSettings(webView: WebView?, context: Context) {
        webView ?: return
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            mediaPlaybackRequiresUserGesture = false
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            cacheMode = WebSettings.LOAD_NO_CACHE
            setSupportZoom(false)
            userAgentString = "$userAgentString;webank/h5face;webank/1.0"
        }
        Logger.log("WBH5FaceVerifySDK setWebViewSettings ${context.javaClass.simpleName}")
    }

    /**
     * API 21 以下：H5 要求录制视频时调起系统相机
     */
    fun recordVideoForApiBelow21(uploadMsg: ValueCallback<Uri>?, acceptType: String?, activity: Activity): Boolean {
        // Only requests whose accept type mentions video are taken. Other requests return false
        // and leave the stored callback unchanged.
        if (acceptType == null || !acceptType.contains("video")) return false
        mUploadMessage = uploadMsg
        return recordVideo(activity)
    }

    /**
     * API 21 及以上：H5 要求录制视频时调起系统相机
     */
    fun recordVideoForApi21(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        activity: Activity,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        val acceptTypes = fileChooserParams?.acceptTypes ?: return false
        // Any accept type containing "video" qualifies. A missing params object, or no such type,
        // returns false.
        if (acceptTypes.none { it.contains("video") }) return false
        mUploadCallbackAboveL = filePathCallback
        Logger.log("WBH5FaceVerifySDK recordVideoForApi21 ${webView?.url}")
        return recordVideo(activity)
    }

    private fun recordVideo(activity: Activity): Boolean {
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            .putExtra("android.intent.extras.CAMERA_FACING", 1)
        return try {
            // If no camera activity can be started, false is returned, but the callback stored
            // just before stays set.
            activity.startActivityForResult(intent, VIDEO_REQUEST)
            true
        } catch (e: Exception) {
            Logger.log("WBH5FaceVerifySDK 无法调起相机录制 ${e.message}")
            false
        }
    }

    /**
     * 相机录好视频后交回给 H5，返回是否处理了这个结果
     */
    fun receiveH5FaceVerifyResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != VIDEO_REQUEST) return false
        // A cancelled or failed capture still answers the page, with null, so its pending file
        // chooser gets a reply.
        val result = if (resultCode == Activity.RESULT_OK) data?.data else null
        // The API 21 callback is served first. The old-style one is used only when no newer one is
        // pending.
        mUploadCallbackAboveL?.let {
            it.onReceiveValue(result?.let { uri -> arrayOf(uri) })
            mUploadCallbackAboveL = null
            return true
        }
        mUploadMessage?.let {
            it.onReceiveValue(result)
            mUploadMessage = null
            return true
        }
        // Returns false when neither callback was pending, even for the video request code.
        return false
    }
}
