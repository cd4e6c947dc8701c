package ext

import android.os.SystemClock
import android.view.View
import android.webkit.WebView

/* View extension functions (hidden = GONE). Declared on View? because callers use them after `?.` chains. */

fun View?.visible() {
    this?.visibility = View.VISIBLE
}

fun View?.visible(visible: Boolean) {
    this?.visibility = if (visible) View.VISIBLE else View.GONE
}

fun View?.gone() {
    this?.visibility = View.GONE
}

fun View?.hide() {
    this?.visibility = View.GONE
}

fun View?.show() {
    this?.visibility = View.VISIBLE
}

fun View?.visibleOrGone(visible: Boolean) = visible(visible)

fun View?.visibleIf(condition: Boolean) = visible(condition)

fun View?.setVisible(visible: Boolean) = visible(visible)

fun View?.changeVisible(visible: Boolean) = visible(visible)

fun View?.visibility(visible: Boolean) = visible(visible)

fun View?.goneFun() = gone()

fun View?.visibleFun() = visible()

/**
 * Tells [onResult] whether [view] (this WebView, seen from its scroll listener) is scrolled to the end of its content
 * at [scrollY].
 */
fun WebView.checkScrolledToEnd(view: View, scrollY: Int, onResult: (Boolean) -> Unit) {
    val webView = view as? WebView ?: this
    val contentHeight = webView.contentHeight * webView.resources.displayMetrics.density
    val bottom = scrollY + webView.height
    onResult(contentHeight - bottom <= 1f)
}

private const val DEBOUNCE_MS = 500L

/** A click listener that ignores clicks following the previous one within 500 ms. */
fun View.setOnDebouncedClickListener(action: (View) -> Unit) {
    var last = 0L
    setOnClickListener { v ->
        val now = SystemClock.elapsedRealtime()
        if (now - last >= DEBOUNCE_MS) {
            last = now
            action(v)
        }
    }
}
