/*
 * Opens a signing link in a full-screen WebView. jumpToActivity rejects an empty link with a toast
 * and otherwise passes the link as an extra. onCreate enables JavaScript and DOM storage, logs
 * each finished page, and loads the extra if present.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.card

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.ComponentActivity
import com.milevia.baseapp.databinding.H5ActivitySignBinding
import logging.Logger

/**
 * 电子签约的 H5 页面：在 WebView 里打开签署链接
 */
class H5ActivitySign : ComponentActivity() {

    companion object {
        private const val KEY_URL = "url"

        /**
         * 跳转签约h5界面
         */
        fun jumpToActivity(activity: Activity, url: String) {
            // Only the empty string is rejected; a blank link is still opened.
            if (url.isEmpty()) {
                Toast.makeText(activity, "签署链接不能为空", Toast.LENGTH_SHORT).show()
                return
            }
            val intent = Intent(activity, H5ActivitySign::class.java)
            intent.putExtra(KEY_URL, url)
            activity.startActivity(intent)
        }
    }

    private lateinit var binding: H5ActivitySignBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = H5ActivitySignBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.domStorageEnabled = true
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                Logger.log("H5ActivitySign onPageFinished $url")
            }
        }
        // A missing extra leaves the WebView blank instead of failing.
        intent.getStringExtra(KEY_URL)?.let { binding.webview.loadUrl(it) }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back first steps through the WebView history. The activity closes only when there is no
        // earlier page.
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // The WebView is destroyed before the activity's own teardown.
        binding.webview.destroy()
        super.onDestroy()
    }
}
