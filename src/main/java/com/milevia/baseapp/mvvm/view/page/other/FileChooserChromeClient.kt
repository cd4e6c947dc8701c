/*
 * Blocks file picking in a WebView: returning true claims every file-chooser request, and since
 * filePathCallback is never invoked, no file is ever handed back to the page.
 */
package com.milevia.baseapp.mvvm.view.page.other

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * 默认禁止图片选择
 */
class FileChooserChromeClient : WebChromeClient(){
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        return true
    }
}
