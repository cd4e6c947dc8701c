package a2

import android.app.Activity
import android.webkit.JavascriptInterface
import android.widget.Toast
import com.milevia.baseapp.mvvm.view.adapter.reward.RewardAdapter

/**
 * The object an H5 page reaches as `window.AppJsH5Api`: it can close its page, show a toast and read which
 * reward activity it shows.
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

    /** The reward activity the page was opened for, as `{"activityNo":..,"pageType":..}` (`h5/PageInfo`). */
    @JavascriptInterface
    fun getPageInfo(): String = RewardAdapter.helper.lastPageInfo
}
