/*
 * Builds an XPopup ConfirmPopupView from the caller's layout and wires the two lambdas to its
 * confirm and cancel listeners. It then hands the view to an XPopup builder, which applies the
 * dismiss flags and an optional max width and shows it. The shown popup is returned so the caller
 * can dismiss it later.
 */
package popup

import android.app.Activity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

/** Confirm popups drawn with a given layout. */
object PopupHelper {

    /**
     * Shows a confirm popup with [title] and [content] in [layoutId]; [maxWidth] 0 keeps the default width.
     */
    @JvmStatic
    fun showPopup(
        activity: Activity,
        title: CharSequence?,
        content: CharSequence?,
        cancelText: CharSequence?,
        confirmText: CharSequence?,
        isHideCancel: Boolean,
        layoutId: Int,
        maxWidth: Int,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
        dismissOnBackPressed: Boolean,
        dismissOnTouchOutside: Boolean
    ): BasePopupView {
        val view = ConfirmPopupView(activity, layoutId)
            .setTitleContent(title, content, null)
            .setCancelText(cancelText)
            .setConfirmText(confirmText)
            .setListener(OnConfirmListener { onConfirm() }, OnCancelListener { onCancel() })
        view.isHideCancel = isHideCancel
        val builder = XPopup.Builder(activity)
            .dismissOnBackPressed(dismissOnBackPressed)
            .dismissOnTouchOutside(dismissOnTouchOutside)
        // A maxWidth of 0 or below leaves the builder's own width. For example, 0 keeps the
        // default, while 800 caps the popup at 800.
        if (maxWidth > 0) builder.maxWidth(maxWidth)
        return builder.asCustom(view).show()
    }
}
