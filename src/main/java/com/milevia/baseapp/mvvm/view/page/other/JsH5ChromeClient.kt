/*
 * Acts as the WebView's chrome client; its one override accepts file chooser requests without
 * opening a picker or calling back.
 */
package com.milevia.baseapp.mvvm.view.page.other

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

class JsH5ChromeClient : WebChromeClient() {

    /**
     * 文件选择请求直接返回 true，不打开文件选择器。
     */
    override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
        return true
    }


}
