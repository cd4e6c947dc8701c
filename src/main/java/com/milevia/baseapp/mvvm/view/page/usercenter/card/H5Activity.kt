/*
 * Hosts a WebView that loads a signing or verification page passed in by the caller, watches its
 * navigation for two custom callback schemes, and serves the page's camera and file-chooser
 * requests. jumpToActivity remembers the caller and passes the "url" extra. onCreate sets up the
 * title bar, then runs initWebView before processExtraData, so the clients are attached before the
 * first load. Navigation passes through processUrlLoading, which ends the activity through
 * verifyResult when a callback URL appears. Camera and file requests share the pending fields
 * uploadMessage, uploadMessageAboveL and belowApi21, and travel through requestCameraPermission,
 * onRequestPermissionsResult, the settings dialog and onActivityResult until the chrome client
 * resumes or onPermissionCancel answers null.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.card

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri

import logging.Logger

import com.blankj.utilcode.util.BarUtils
import com.milevia.baseapp.databinding.H5ActivityBinding
import com.milevia.basecomponentui.bar.BarView
import com.milevia.driver.R

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

import me.jessyan.autosize.internal.CancelAdapt

import stack.ActivityStack
import app.common.ToastHelper

/**
 * 电子签h5页面
 */
class H5Activity : ComponentActivity(), CancelAdapt {
    /**
     * Saved by requestCameraPermission so later permission and settings results can resume the
     * same old-mode branch with the same flag.
     */
    private var belowApi21 = false
    /**
     * Pending single-Uri upload callback set by openFileChooser; it is answered once in the
     * FILE_CHOOSER_RESULT_CODE branch or in onPermissionCancel, then nulled.
     */
    var uploadMessage: ValueCallback<Uri>? = null
    /**
     * Pending array upload callback set by onShowFileChooser or recordVideo; it is answered by the
     * video-record or file-chooser result, or by onPermissionCancel, then nulled.
     */
    var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * Settings prompt built by showWarningDialog; both of its buttons and onDestroy dismiss it and
     * clear it.
     */
    private var dialog: AlertDialog? = null
    /**
     * Assigned only in processExtraData, from the "url" extra.
     */
    private var curUrl: String? = ""
    /**
     * Created in initWebView; callers reach it with safe calls, so a call before initialisation
     * does nothing.
     */
    private var webChromeClient: H5FaceWebChromeClient? = null

    companion object {
        //发起签署的界面，认证成功后关闭
        var mActivity: Activity? = null
        /**
         * startActivityForResult code used by openFileInput; onActivityResult matches it.
         */
        const val FILE_CHOOSER_RESULT_CODE = 10000
        const val RECORD_VIDEO_REQUEST_CODE = 2002

        //请求camera权限码
        const val PERMISSION_QUEST_TRTC_CAMERA_VERIFY = 12 //trtc h5方式刷脸的权限
        /**
         * Codes 11 and 12 serve both as runtime permission request codes and as result codes for
         * the settings screen, so both onRequestPermissionsResult and onActivityResult branch on
         * them.
         */
        const val PERMISSION_QUEST_OLD_CAMERA_VERIFY = 11 //老方式api21相机权限,视频录制刷脸的申请

        //读写权限
        const val REQUEST_PERMISSION_STORAGE = 0
        /**
         * Both prefixes are matched with startsWith, so query parameters after the path still
         * match.
         */
        const val SCHEMA_REAL = "esign://app.example/realBack"
        const val SCHEMA_SIGN = "esign://app.example/signBack"

        /**
         * 跳转h5界面
         */
        fun jumpToActivity(
            activity: Activity,
            url: String
        ) {
            // An empty URL returns before mActivity is written, so the previously stored caller
            // stays.
            if (url.isEmpty()) {
                Toast.makeText(activity, "签署链接不能为空", Toast.LENGTH_SHORT).show()
                return
            }
            // Stored before starting so verifyResult can close the caller after success.
            mActivity = activity
            val intent = Intent(activity, H5Activity::class.java)
            // Read back under the same key by processExtraData.
            intent.putExtra("url", url)
            activity.startActivity(intent)
        }
    }

    /**
     * 显示错误信息
     */
    private fun askPermissionError() {
        Toast.makeText(
            this, "用户拒绝了权限".toString() +
                    ",5秒后按钮可再点击",
            Toast.LENGTH_SHORT
        ).show()
        // Also called by the settings dialog's cancel button, so a denial leaves the SDK singleton
        // reset in both paths.
        WBH5FaceVerifySDK.getInstance().resetReceive()
    }

    private lateinit var binding: H5ActivityBinding


    /**
     * Used by the title-bar back button and the dialog's cancel button. It steps back in web
     * history when possible and otherwise finishes. Exceptions from goBack are swallowed.
     */
    private fun back() {
        if (binding.webview?.canGoBack() == true) {
            try {
                binding.webview?.goBack()
            } catch (e: Exception) {
            }
        } else {
            finish()
        }
    }

    /**
     * 检测权限
     * @return 0为有权限,-1为无权限
     */
    private fun checkSdkPermission(permission: String): Int {
        var checkPermissionResult = 0
        val prefix: String
        // Returns PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). API 23+ uses
        // the runtime check and older levels ask the package manager for this package.
        checkPermissionResult = if (Build.VERSION.SDK_INT >= 23) {
            prefix = "checkSdkPermission >=23 "
            ContextCompat.checkSelfPermission(this, permission)
        } else {
            prefix = "checkSdkPermission <23 ="
            packageManager.checkPermission(permission, packageName)
        }
        Logger.log("$prefix$checkPermissionResult permission=$permission")
        return checkPermissionResult
    }

    /**
     * 进入系统设置页面
     */
    private fun enterSettingActivity(requestCode: Int) {
        // Opens this app's system details page. The return arrives in onActivityResult with the
        // given code (11 or 12), which reruns requestCameraPermission. If no activity resolves,
        // nothing starts and no result comes back.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", applicationContext.packageName, null)
        intent.data = uri
        if (packageManager.resolveActivity(intent, 0) != null) {
            startActivityForResult(intent, requestCode)
        }
    }

    /**
     * 初始化WebView
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        // Settings for the WebView are applied by the SDK singleton, which is given this activity.
        val sdk = WBH5FaceVerifySDK.getInstance()
        sdk.setWebViewSettings(binding.webview, this)

        // The page start, finish and error callbacks only call super and add no behaviour.
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                e: WebResourceError?
            ) {
                super.onReceivedError(view, request, e)
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                e: SslError?
            ) {
                super.onReceivedSslError(view, handler, e)
            }

            // Both overloads route to processUrlLoading; the WebResourceRequest one also logs the
            // URL. A true result means the WebView does not load the URL itself.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val url = request?.url?.toString()
                Logger.log("initWebView$url")
                return processUrlLoading(view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return processUrlLoading(view, url)
            }
        }
        // Must be assigned before processExtraData loads a page, so permission and chooser
        // callbacks from that page reach this client.
        webChromeClient = H5FaceWebChromeClient(this)
        binding.webview.webChromeClient = webChromeClient
    }

    /**
     * 处理h5刷脸的相机权限及文件选择
     */
    inner class H5FaceWebChromeClient(private val activity: H5Activity) : WebChromeClient() {
        private var request: PermissionRequest? = null
        private var webView: WebView? = null
        private var acceptType: String? = null
        private var fileChooserParams: FileChooserParams? = null
        override fun onJsPrompt(
            view: WebView,
            url: String,
            message: String,
            defaultValue: String,
            result: JsPromptResult
        ): Boolean {
            return super.onJsPrompt(view, url, message, defaultValue, result)
        }

        override fun onJsConfirm(
            view: WebView,
            url: String,
            message: String,
            result: JsResult
        ): Boolean {
            // Confirms every JavaScript confirm() without showing UI; returning true tells the
            // WebView the dialog was handled.
            result.confirm()
            return true
        }

        /**
         * 开启录制模式
         * @param callback
         */
        fun recordVideo(callback: ValueCallback<Array<Uri>>?) {
            // Stored so the RECORD_VIDEO_REQUEST_CODE branch of onActivityResult can deliver the
            // recorded video's Uri.
            uploadMessageAboveL = callback
            try {
                val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                // A quality value of 1 requests high-quality video.
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // This extra is not a MediaStore constant, so the camera app may ignore it.
                intent.putExtra("android.intent.extras.CAMERA_FACING", 1) //调用前置摄像头
                // If no camera activity exists, the exception is caught and the callback stays
                // pending in uploadMessageAboveL.
                startActivityForResult(intent, RECORD_VIDEO_REQUEST_CODE)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        /**
         *  选取文件
         * 本地选取文件 fileChooser
         * @param context
         */
        fun openFileInput(context: Context) {
            // Uses storage permission as the gate. When it is granted, it opens a chooser for any
            // openable content. Otherwise it requests storage with code 0, and
            // onRequestPermissionsResult calls back here once it is granted. If no app handles
            // GET_CONTENT, nothing is launched.
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val i = Intent(Intent.ACTION_GET_CONTENT)
                i.addCategory(Intent.CATEGORY_OPENABLE)
                // Accepts every MIME type, whatever acceptTypes the page asked for.
                i.type = "*/*"
                if (i.resolveActivity(context.packageManager) != null) {
                    activity.startActivityForResult(
                        Intent.createChooser(i, "Image Chooser"),
                        FILE_CHOOSER_RESULT_CODE
                    )
                }
            } else {
                ActivityCompat.requestPermissions(
                    activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    REQUEST_PERMISSION_STORAGE
                )
            }
        }

        /**
         * 进入旧模式（视频录制）刷脸
         */
        fun enterOldModeFaceVerify(belowApi21: Boolean): Boolean {
            Logger.log("enterOldFaceVerify")
            if (belowApi21) {
                if (WBH5FaceVerifySDK.getInstance().recordVideoForApiBelow21(
                        uploadMessage,
                        acceptType,
                        activity
                    )
                ) return true
            } else {
                if (WBH5FaceVerifySDK.getInstance().recordVideoForApi21(
                        webView,
                        uploadMessageAboveL,
                        activity,
                        fileChooserParams
                    )
                ) return true
            }
            return false
        }

        /**
         * 授权h5刷脸的相机权限请求
         */
        fun enterTrtcFaceVerify() {
            // On API levels above 21, grants the stored PermissionRequest every resource it asked
            // for. With no stored request, it steps the WebView back. A stored request with a null
            // origin is left unanswered.
            Logger.log("enterTrtcFaceVerify")
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                if (request != null && request!!.origin != null) {
                    // 将请求的权限，赋予全部权限，不针对resources做单独的获取
                    request!!.grant(request!!.resources)
                    request?.origin
                } else if (request == null) {
                    if (webView != null) {
                        if (webView!!.canGoBack()) {
                            webView!!.goBack()
                        }
                    }
                }
            }
        }

        /**
         * h5页面请求相机权限
         * @param request
         */
        override fun onPermissionRequest(request: PermissionRequest) {
            Logger.log("onPermissionRequest 发起腾讯h5刷脸的相机授权")
            this.request = request
            activity.requestCameraPermission(true, false)
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun onShowFileChooser(
            webView: WebView, filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            this.webView = webView
            uploadMessageAboveL = filePathCallback
            this.fileChooserParams = fileChooserParams
            var existVideo = false
            for (action in fileChooserParams.acceptTypes) {
                val isVideo = action.contains("video")
                if (isVideo) existVideo = true
            }
            if (existVideo) {
                // The SDK gets the callback before recordVideoForApi21 runs; if the SDK takes the
                // request, the local fallback below is skipped.
                WBH5FaceVerifySDK.getInstance().setmUploadCallbackAboveL(filePathCallback)
                //视频录制
                if (WBH5FaceVerifySDK.getInstance().recordVideoForApi21(
                        webView,
                        uploadMessageAboveL, activity, fileChooserParams
                    )
                ) return true
                if (ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    recordVideo(filePathCallback)
                } else {
                    // Camera is requested under the storage code; onRequestPermissionsResult sees
                    // CAMERA in permissions[0] and calls recordVideo with uploadMessageAboveL.
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf<String>(Manifest.permission.CAMERA),
                        REQUEST_PERMISSION_STORAGE
                    )
                }
            } else {
                val context = webView.context
                openFileInput(context)
            }
            return true
        }

        /**
         * 本地选取文件 fileChooser
         * @param uploadMsg
         * @param acceptType
         * @param capture
         */
        override fun openFileChooser(
            uploadMsg: ValueCallback<Uri>?,
            acceptType: String,
            capture: String?
        ) {
            uploadMessage = uploadMsg
            this.acceptType = acceptType
            WBH5FaceVerifySDK.getInstance()
                .setmUploadMessage(uploadMsg) //api 21以下H5录制的sdk回调
            activity.requestCameraPermission(false, true)
        }
    }

    /**
     * @param isRequestH5FacePermission true:trtc模式 false:开启oldmode视频录制
     */
    private fun requestCameraPermission(isRequestH5FacePermission: Boolean, belowApi21: Boolean) {
        this.belowApi21 = belowApi21
        val cameraPermission = checkSdkPermission(Manifest.permission.CAMERA)
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            Logger.log("checkSelfPermission false")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this, Manifest.permission.CAMERA
                    )
                ) {
                    Logger.log("shouldShowRequestPermissionRationale true")
                    if (isRequestH5FacePermission) {
                        ActivityCompat.requestPermissions(
                            this, arrayOf(Manifest.permission.CAMERA),
                            PERMISSION_QUEST_TRTC_CAMERA_VERIFY
                        )
                    } else {
                        ActivityCompat.requestPermissions(
                            this, arrayOf(Manifest.permission.CAMERA),
                            PERMISSION_QUEST_OLD_CAMERA_VERIFY
                        )
                    }
                } else {
                    Logger.log("shouldShowRequestPermissionRationale false")
                    if (isRequestH5FacePermission) {
                        ActivityCompat.requestPermissions(
                            this, arrayOf(Manifest.permission.CAMERA),
                            PERMISSION_QUEST_TRTC_CAMERA_VERIFY
                        )
                    } else {
                        ActivityCompat.requestPermissions(
                            this, arrayOf(Manifest.permission.CAMERA),
                            PERMISSION_QUEST_OLD_CAMERA_VERIFY
                        )
                    }
                }
            } else {
                // Below Marshmallow there is no runtime request, so the user is sent toward
                // settings via the dialog.
                if (isRequestH5FacePermission) {
                    openAppDetail(PERMISSION_QUEST_TRTC_CAMERA_VERIFY)
                } else {
                    openAppDetail(PERMISSION_QUEST_OLD_CAMERA_VERIFY)
                }
            }
        } else {
            //直接触发js方法
            Logger.log("checkSelfPermission true")
            if (isRequestH5FacePermission) {
                webChromeClient?.enterTrtcFaceVerify()
            } else {
                webChromeClient?.enterOldModeFaceVerify(belowApi21)
            }
        }
    }

    /**
     * 提示用户打开设置去打开权限
     */
    private fun openAppDetail(requestCode: Int) {
        showWarningDialog(requestCode)
    }

    /**
     * Reads whichever of two forms the current intent carries. A data Uri with an http(s)
     * realnameUrl query is decoded and loaded. A realnameUrl without that prefix shows a toast and
     * finishes. A missing or empty realnameUrl does nothing. Without data, the "url" extra is
     * used: an "alipays" link goes to an external app and returns, and falls through to the
     * WebView if no app handles it.
     */
    private fun processExtraData() {
        val intent = intent
        val data = intent.data
        if (data != null) { //支付宝
            val realnameUrl = data.getQueryParameter("realnameUrl")
            Logger.log(realnameUrl.toString())
            if (!TextUtils.isEmpty(realnameUrl)) {
                // The "http" prefix test alone also matches "https".
                if (realnameUrl?.startsWith("http") == true || realnameUrl?.startsWith("https") == true) {
                    try {
                        // Decoded as UTF-8 before loading; an encoding failure is only printed.
                        binding.webview?.loadUrl(URLDecoder.decode(realnameUrl, "utf-8"))
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    }
                } else {
                    Toast.makeText(this, "认证完成请调用接口查询结果", Toast.LENGTH_LONG).show()
                    finish()
                    ToastHelper.instance.showToast("不支持支付宝认证")
                }
            }
        } else {
            val url = intent.getStringExtra("url")
            Logger.log(url)
            if (url?.startsWith("alipays") == true) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    return
                } catch (e: Exception) {
                }
            }
            this.curUrl = url
            // A missing extra leaves the WebView blank.
            url?.let { binding.webview?.loadUrl(it) }
        }
    }

    /**
     * webView 加载控制
     */
    private fun processUrlLoading(view: WebView?, url: String?): Boolean {
        if (url == null) return false
        val uri = url.toUri()
        Logger.log("要加载的地址:" + uri.scheme + " " + url + " ")
        if (uri.scheme == "http" || uri.scheme == "https") {
            view?.loadUrl(url)
            return true
        }
        //实名认证回调
        else if (url.startsWith(SCHEMA_REAL)) {
            // A missing parameter gives false, as does "false" or "0"; any other value gives true.
            val status = uri.getBooleanQueryParameter("status", false)
            if (status) {
                Toast.makeText(this, "认证成功", Toast.LENGTH_LONG).show()
                ToastHelper.instance.showToast("实名认证成功")
            }
            verifyResult(status)
            // Finishes whatever the status; verifyResult only acts on success.
            finish()
            return true
        }
        //签署回调
        else if (url.startsWith(SCHEMA_SIGN)) {
            val finalUrl: String = url
            var success = false
            // contains scans the whole URL, so signResult wins when both names appear. For
            // "…signBack?tsignCode=0", success is true; any other code, or neither parameter,
            // gives false.
            if (finalUrl.contains("signResult")) {
                success = uri.getBooleanQueryParameter("signResult", false)
                Toast.makeText(this, "签署结果：  signResult = $success", Toast.LENGTH_LONG).show()
            } else if (finalUrl.contains("tsignCode")) {
                val code = uri.getQueryParameter("tsignCode")
                success = "0" == code
            }
            verifyResult(success)
            finish()
            return true
        } else if (uri.scheme == "alipays") {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                return true
            } catch (e: Exception) {
            }
        }
        return false
    }

    /**
     * 回调返回
     */
    private fun verifyResult(success: Boolean) {
        if (success) {
            CouponsActivity.jumpToActivity(this, true,true)
            mActivity?.finish()
            finish()
            try {
                ActivityStack.removeActivity(CouponsTaskActivity::class.java)
            }catch (e:Exception){
                Logger.log("H5 ${e.message}")
            }
        }
    }

    /**
     * 处理权限设置、视频录制及文件选择的返回结果
     * @param requestCode
     * @param resultCode
     * @param data
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger.log("onActivityResult --------$requestCode")
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PERMISSION_QUEST_TRTC_CAMERA_VERIFY || requestCode == PERMISSION_QUEST_OLD_CAMERA_VERIFY) {
            requestCameraPermission(requestCode == PERMISSION_QUEST_TRTC_CAMERA_VERIFY, belowApi21)
            return
        }
        if (resultCode == RESULT_OK && data != null && (data.data != null || data.clipData != null)) {
            if (requestCode == PERMISSION_QUEST_TRTC_CAMERA_VERIFY) {
                Logger.log("onActivityResult  腾讯 trtc模式的权限申请")
                requestCameraPermission(true, belowApi21)
            } else if (requestCode == PERMISSION_QUEST_OLD_CAMERA_VERIFY) {
                requestCameraPermission(false, belowApi21)
            } else if (requestCode == RECORD_VIDEO_REQUEST_CODE) {
                val results: Array<Uri>?
                val dataString = data.data
                // Only data.data is used here; clip data from the recorder is ignored.
                results = if (dataString != null) arrayOf(dataString) else null
                Logger.log("onActivityResult  视屏录制处理结果 " + (results?.size) + "" + (results?.get(0)) + " " + (uploadMessageAboveL == null))
                uploadMessageAboveL?.onReceiveValue(results)
                // Cleared so the callback is answered only once.
                uploadMessageAboveL = null
            } else if (requestCode == WBH5FaceVerifySDK.VIDEO_REQUEST) {
                // WBH5FaceVerifySDK 录制视频的请求码
                if (WBH5FaceVerifySDK.getInstance()
                        .receiveH5FaceVerifyResult(requestCode, resultCode, data)
                ) {
                    Logger.log("onActivityResult  收到录制模式调用系统相机录制完成视频的结果 true")

                } else {
                    Logger.log("onActivityResult  收到录制模式调用系统相机录制完成视频的结果 false")
                }
            } else if (requestCode == FILE_CHOOSER_RESULT_CODE) {
                // Nothing is pending, so there is nothing to deliver.
                if (uploadMessage == null && uploadMessageAboveL == null) return
                var result: Uri? = null
                if (resultCode == RESULT_OK) {
                    result = data.data
                }
                // The array callback takes precedence; the single-Uri one is used only when it is
                // absent.
                if (uploadMessageAboveL != null) {
                    onActivityResultAboveL2(requestCode, resultCode, data)
                } else if (uploadMessage != null) {
                    uploadMessage!!.onReceiveValue(result)
                    uploadMessage = null
                }
            }
        } else {
            onPermissionCancel()
        }
    }

    /**
     * Builds the array from clip data for multi-select, then replaces it with a single Uri if
     * dataString is present. For example, 3 clip items and no dataString give 3 Uris, while the
     * same with dataString set gives just that one. A non-OK result delivers null.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun onActivityResultAboveL2(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (uploadMessageAboveL == null) return
        var results: Array<Uri>? = null
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                val dataString = intent.dataString
                val clipData = intent.clipData
                if (clipData != null) {
                    val mClipData = clipData
                    val count = mClipData.itemCount
                    results = Array(count) { i ->
                        mClipData.getItemAt(i).uri
                    }
                }
                if (dataString != null) {
                    results = arrayOf(dataString.toUri())
                }
            }
        }
        uploadMessageAboveL?.onReceiveValue(results)
        uploadMessageAboveL = null
    }

    /**
     * Answers each pending callback with null and clears it. This ends the page's pending chooser
     * request so it can open another.
     */
    private fun onPermissionCancel() {
        if (uploadMessage == null && uploadMessageAboveL == null) return
        if (uploadMessage != null) {
            uploadMessage!!.onReceiveValue(null)
            uploadMessage = null
        }
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL!!.onReceiveValue(null)
            uploadMessageAboveL = null
        }
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL!!.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(
                    RESULT_OK,
                    null
                )
            )
            uploadMessageAboveL = null
        } else if (uploadMessage != null) {
            uploadMessage!!.onReceiveValue(null)
            uploadMessage = null
        }
    }

    /**
     * Same behaviour as back(): it steps through web history before closing.
     */
    override fun onBackPressed() {
        if (binding.webview?.canGoBack() == true) {
            try {
                binding.webview?.goBack()
            } catch (e: Exception) {
            }
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar colour is set before super.onCreate, and the slide transition right after
        // it.
        BarUtils.setStatusBarColor(this, 0)
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        binding = H5ActivityBinding.inflate(layoutInflater)
        // Requires the title bar's layout params to be MarginLayoutParams, or the cast in
        // setStatuesBarHeight throws.
        setStatuesBarHeight(binding.clTitle, true)
        binding.clTitle.leftNavOnClick {
            back()
        }
        setContentView(binding.root)
        initWebView()
        processExtraData()
    }

    /**
     * Clears the static caller so it is not held after this screen closes. It also tears down the
     * WebView and dismisses any open dialog, whose window is tied to this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        mActivity = null
        try {
            binding.webview?.removeAllViews()
            binding.webview?.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
        dialog = null
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent is needed because processExtraData reads the activity's intent property;
        // without it, the old intent would be processed again.
        setIntent(intent)
        processExtraData()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the WebView together with the activity; onResume resumes it.
        binding.webview?.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Stops any in-flight page load when the activity is no longer visible.
        binding.webview.stopLoading()
    }

    /**
     * Any empty or denied result first cancels pending uploads. For code 12, a grant resumes TRTC
     * verification, a denial with rationale suppressed opens the settings dialog, and any other
     * denial shows a toast and resets the SDK. Code 11 does the same with an extra toast. For code
     * 0, a grant runs recordVideo or openFileInput depending on permissions[0].
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            onPermissionCancel()
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_QUEST_TRTC_CAMERA_VERIFY -> {
                // Without any result there is nothing to branch on.
                if (grantResults.isEmpty()) {
                    return
                }
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Logger.log("onRequestPermissionsResult grant")
                    Logger.log(webChromeClient.toString())
                    webChromeClient?.enterTrtcFaceVerify()
                } else if (grantResults[0] == PackageManager.PERMISSION_DENIED &&
                    !ActivityCompat.shouldShowRequestPermissionRationale(
                        this, Manifest.permission.CAMERA
                    )
                ) {
                    Logger.log("onRequestPermissionsResult deny")
                    openAppDetail(PERMISSION_QUEST_TRTC_CAMERA_VERIFY)
                } else {
                    //拒绝权限
                    Logger.log("拒绝权限并且之前没有点击不再提醒")
                    askPermissionError()
                }
            }
            PERMISSION_QUEST_OLD_CAMERA_VERIFY -> {
                if (grantResults.size <= 0) {
                    return
                }
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Logger.log("PERMISSION_QUEST_CAMERA_RECORD_VERIFY GRANTED ")
                    webChromeClient?.enterOldModeFaceVerify(belowApi21)
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        this, Manifest.permission.CAMERA
                    )
                ) {
                    Toast.makeText(
                        this,
                        "请前往设置->应用->权限中打开相机权限，否则功能无法正常运行",
                        Toast.LENGTH_LONG
                    )
                        .show()
                    openAppDetail(PERMISSION_QUEST_OLD_CAMERA_VERIFY)
                } else {
                    Logger.log("onRequestPermissionsResult  camera deny")
                    askPermissionError()
                }
            }
            REQUEST_PERMISSION_STORAGE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (permissions[0] == Manifest.permission.CAMERA) webChromeClient?.recordVideo(uploadMessageAboveL)
                    else webChromeClient?.openFileInput(this)
                }
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so a button must be pressed. "确定" opens settings with the
     * same code, whose return reruns requestCameraPermission. "取消" resets the SDK, toasts, and
     * steps back or finishes.
     */
    private fun showWarningDialog(requestCode: Int) {
        dialog = AlertDialog.Builder(this, R.style.CustomAlertDialogStyle)
            .setTitle("权限申请提示")
            .setMessage("请前往设置->应用->权限中打开相关权限，否则功能无法正常运行！")
            .setPositiveButton(
                "确定"
            ) { _, _ ->
                if (dialog?.isShowing == true) {
                    dialog?.dismiss()
                }
                // Cleared before leaving for settings, so onDestroy has nothing left to dismiss.
                dialog = null
                enterSettingActivity(requestCode)
            }
            .setNegativeButton(
                "取消"
            ) { _, _ ->
                if (dialog?.isShowing == true) {
                    dialog?.dismiss()
                }
                dialog = null
                WBH5FaceVerifySDK.getInstance().resetReceive()
                ToastHelper.instance.showToast("没有权限，无法使用。")
                back()
            }.setCancelable(false).show()
    }


    override fun onResume() {
        super.onResume()
        binding.webview?.onResume()
    }

    /**
     * 设置沉浸式状态栏
     */
    fun setStatuesBarHeight(v: BarView, isDark: Boolean = false) {
        val layoutParams: ViewGroup.MarginLayoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = BarUtils.getStatusBarHeight()
        v.layoutParams = layoutParams
        BarUtils.setStatusBarLightMode(this.window, isDark)
        v.setStatusBarLightMode(isDark)
    }


}
