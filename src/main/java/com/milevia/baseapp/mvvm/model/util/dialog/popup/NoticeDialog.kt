/*
 * Builds a non-cancelable notice dialog from an inflated layout with a title, a WebView body and
 * primary and secondary buttons, configured through setters that return the same instance. Content
 * is read only when the dialog is shown: text starting with "http" is loaded as a URL, anything
 * else as HTML, and link clicks leave the WebView through an ACTION_VIEW intent. show(type) picks
 * size, gravity and button visibility, then shows the dialog unless UpdateUiPopup is showing. With
 * a ComponentActivity context a countdown blocks the primary button for countDown seconds, and
 * every dismiss destroys the WebView.
 */
package com.milevia.baseapp.mvvm.model.util.dialog.popup

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.milevia.baseapp.mvvm.model.util.update.UpdateUiPopup
import com.milevia.driver.R
import com.blankj.utilcode.util.SizeUtils

/**
 * 带超链接的提示弹窗
 */
class NoticeDialog(val context: Context) {
    private val dialog = Dialog(context)
    private val contentView = LayoutInflater.from(context)
        .inflate(R.layout.np_popup_window, null)
    val titleView: TextView
    var content: String = ""
    private val contentWebView: WebView
    val primaryButton: TextView
    private val secondaryButton: TextView
    private val buttonsContainer: LinearLayout
    private val buttonDivider: View
    /**
     * Shared by the primary button's click check and the countdown loop; clicks are ignored while
     * it is above zero.
     */
    var countDown = 0
    /**
     * Pixel sizes are converted from dp once, at construction.
     */
    private val bottomHeight = SizeUtils.dp2px(536f)
    private val centerHeight = SizeUtils.dp2px(311f)
    private val sideMargin = SizeUtils.dp2px(47f)
    private val screenWidth: Int = context.resources.displayMetrics.widthPixels

    init {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setContentView(contentView)
        // Initialize views
        titleView = contentView.findViewById(R.id.tv_popup_title)
        contentWebView = contentView.findViewById(R.id.wv_popup_content)
        primaryButton = contentView.findViewById(R.id.btn_popup_primary)
        secondaryButton = contentView.findViewById(R.id.btn_popup_secondary)
        buttonsContainer = contentView.findViewById(R.id.ll_buttons_container)
        buttonDivider = contentView.findViewById(R.id.view_btn)
        setupWindow()
    }

    /**
     * 关闭弹窗
     */
    fun dismiss() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /**
     * 设置弹窗样式
     */
    private fun setupWindow() {
        // Without a window the setup stops here, so the WebView settings, link handling and show
        // listener are not installed.
        val window: Window = dialog.window ?: return

        // Set window background
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Set initial size
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setupWebView()
        // Clean up when dismissed
        dialog.setOnDismissListener {
            // The WebView is destroyed on every dismiss, both from the buttons and from dismiss().
            contentWebView.destroy()
        }
    }

    /**
     * 设置webview
     */
    private fun setupWebView() {
        contentWebView.settings.apply {
            setJavaScriptEnabled(true)
            setAllowFileAccess(true)
            setSupportZoom(true)
            setBuiltInZoomControls(true)
            setDisplayZoomControls(false)
        }
        contentWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A null request or URL returns false and leaves the navigation to the WebView.
                request?.url?.toString()?.let {
                    openLink(it)
                    return true
                }
                return false
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?
            ): Boolean {
                if (url.isNullOrEmpty()) {
                    return false
                }
                openLink(url)
                return true
            }
        }
        // Runs on each show and reads content at that moment, so setContent must be called before
        // show(type).
        dialog.setOnShowListener {
            // Load content or URL
            if (content.startsWith("http")) {
                contentWebView.loadUrl(content)
            } else {
                contentWebView.loadDataWithBaseURL(
                    null, content, "text/html", "UTF-8", null
                )
            }
        }
    }

    /**
     * 设置标题
     *
     * @param title 标题
     */
    fun setTitle(title: String): NoticeDialog {
        titleView.text = title
        return this
    }

    /**
     * 设置内容
     *
     * @param content 内容
     */
    fun setContent(content: String): NoticeDialog {
        this.content = content
        return this
    }

    /**
     * 获取弹窗状态
     *
     * @return 弹窗状态
     */
    val isShowing: Boolean
        get() = dialog.isShowing

    /**
     * 展示弹窗
     *
     * @param type 弹窗类型 1、3: 从底部弹出 2、4: 居中；3、4 显示次要按钮
     */
    fun show(type: Int) {
        // A dialog that is already visible keeps its current layout and countdown.
        if (dialog.isShowing) {
            return
        }
        // Both start hidden on every show, so a VISIBLE set by setSecondaryButton only lasts for
        // types 3 and 4.
        secondaryButton.visibility = View.GONE
        buttonDivider.visibility = View.GONE
        // 设置弹窗样式
        val window = dialog.window ?: return
        when (type) {
            1 -> {
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    bottomHeight
                )
                window.setGravity(Gravity.BOTTOM)
                buttonDivider.visibility = View.VISIBLE
            }

            2 -> {
                // For example, a 1080 px screen with 141 px margins (47dp at density 3) gives a
                // 798 px wide centered dialog.
                window.setLayout(screenWidth - 2 * sideMargin, centerHeight)
                window.setGravity(Gravity.CENTER)
            }

            3 -> {
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    bottomHeight
                )
                window.setGravity(Gravity.BOTTOM)
                buttonDivider.visibility = View.VISIBLE
                secondaryButton.visibility = View.VISIBLE
            }

            4 -> {
                window.setLayout(screenWidth - 2 * sideMargin, centerHeight)
                window.setGravity(Gravity.CENTER)
                secondaryButton.visibility = View.VISIBLE
            }

            else -> {
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    bottomHeight
                )
                window.setGravity(Gravity.BOTTOM)
            }
        }
        // 更新弹窗显示时不弹出
        if (UpdateUiPopup.isShowing()) {
            return
        }
        dialog.show()
        // Only a ComponentActivity provides the lifecycleScope the countdown needs; other contexts
        // show the buttons active at once.
        if (context is ComponentActivity) {
            setCountDown(context)
        }
    }

    /**
     * 打开链接
     *
     * @param url 链接地址
     */
    fun openLink(url: String) {
        // Any failure, such as no app handling the URI, is caught and printed; the WebView still
        // treats the link as handled.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 设置主要按钮，绑定倒计时逻辑在底部button上
     *
     * @param text     按钮文本
     * @param countDown 倒计时
     * @param listener 按钮点击监听器
     */
    fun setPrimaryButton(
        text: String,
        countDown: Int,
        listener: View.OnClickListener?
    ): NoticeDialog {
        this.countDown = countDown
        primaryButton.text = text
        // The check reads the field at click time, so the running countdown decides, not the value
        // passed in here.
        primaryButton.setOnClickListener {
            if (this.countDown <= 0) {
                listener?.onClick(it)
                dismiss()
            }
        }
        return this
    }

    /**
     * 设置次要按钮
     *
     * @param text     按钮文本
     * @param listener 按钮点击监听器
     */
    fun setSecondaryButton(
        text: String,
        listener: View.OnClickListener?
    ): NoticeDialog {
        secondaryButton.text = text
        secondaryButton.visibility = View.VISIBLE
        secondaryButton.setOnClickListener {
            listener?.onClick(it)
            dismiss()
        }
        return this
    }

    /**
     * 主按钮倒计时，倒计时期间隐藏次要按钮，结束后恢复
     */
    @SuppressLint("SetTextI18n")
    fun setCountDown(activity: ComponentActivity) {
        // Posting defers the start until the content view's message queue runs, on the UI thread.
        contentView.post {
            if (countDown > 0) {
                // The coroutine lives in the activity's lifecycleScope and stops with it, leaving
                // the button dimmed if cut short.
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    primaryButton.alpha = 0.3f
                    // The secondary button's visibility and the primary label are saved so they
                    // can be restored after the count.
                    val secondaryVisibility = secondaryButton.visibility
                    val primaryText = primaryButton.text
                    secondaryButton.visibility = View.GONE
                    // With countDown 3 the label shows 3s, 2s and 1s; the field reaches 0 before
                    // the last one-second delay, so clicks are accepted during that final second.
                    while (countDown > 0) {
                        primaryButton.text = "请阅读并确认内容(${countDown}s)"
                        countDown--
                        delay(1000)
                    }
                    primaryButton.text = primaryText
                    primaryButton.alpha = 1f
                    secondaryButton.visibility = secondaryVisibility
                }
            }
        }
    }

    companion object
}
