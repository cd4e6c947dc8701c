/*
 * Null-tolerant setters for visibility and enabled state. Every hide variant uses GONE, so hidden
 * views give up their layout space, and the aliases all reduce to setVisible or a plain
 * VISIBLE/GONE assignment.
 */
package views

import android.text.TextUtils
import android.view.View
import android.widget.TextView

/** Visibility helpers for views (hidden = GONE). */
object ViewUtils {

    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View?) {
        view?.visibility = View.GONE
    }

    @JvmStatic
    fun visible(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun gone(view: View?) {
        view?.visibility = View.GONE
    }

    @JvmStatic
    fun visibleOrGone(view: View?, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun setVisibleOrGone(view: View?, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun showIf(view: View?, condition: Boolean) = setVisible(view, condition)

    @JvmStatic
    fun setEnabled(view: View?, enabled: Boolean) {
        // isEnabled changes only this view, not its children.
        view?.isEnabled = enabled
    }

    /** A time line in a list card: shown, on one line, cut at the end when too long. */
    @JvmStatic
    fun applyTimeStyle(textView: TextView?) {
        // A null view returns early. Otherwise visibility is forced to VISIBLE, even if an earlier
        // hide made it GONE.
        textView ?: return
        textView.visibility = View.VISIBLE
        textView.isSingleLine = true
        textView.ellipsize = TextUtils.TruncateAt.END
    }
}
