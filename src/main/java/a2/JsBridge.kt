package a2

import android.app.Activity
import android.webkit.JavascriptInterface
import android.widget.Toast

/**
 * The object an H5 page reaches as `window.AppJsH5Api`: it can close its page and show a toast.
 */
class JsBridge(private val activity: Activity) {

    @JavascriptInterface
    fun closePage() {
        activity.runOnUiThread { activity.finish() }
    }

    @JavascriptInterface
    fun showToast(msg: String?) {
        if (msg.isNullOrEmpty()) return
        activity.runOnUiThread { Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show() }
    }
}
