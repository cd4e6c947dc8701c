/*
 * Shows a full-screen bottom popup that asks the user to accept the agreements. Cancel calls the
 * optional cancel listener and then dismisses. Confirm records acceptance in SessionStore, then
 * calls the confirm listener and dismisses. Two optional rows are tinted with the primary color
 * and open ProtocolH5Activity with a URL and a title. Listeners are set through setListeners,
 * which returns the popup so calls can be chained.
 */
package com.milevia.baseapp.mvvm.view.customView

import android.app.Activity
import android.content.Context
import android.view.View

import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnCancelListener

import com.blankj.utilcode.util.ColorUtils
import com.milevia.baseapp.mvvm.model.util.dialog.popup.FullScreenBottomPopupView
import com.milevia.baseapp.mvvm.view.page.other.ProtocolH5Activity
import com.milevia.basecomponentui.lineItem.ItemTitleView
import com.milevia.driver.R

import app.common.AgreementUrls
import app.common.SessionStore

class PopupAcceptPrivacy(context: Context) :
    FullScreenBottomPopupView(context) {
    /**
     * This is cast to Activity when either agreement row is tapped, so the popup must be built
     * with an Activity context or those taps throw ClassCastException.
     */
    var mContext: Context = context
    var cancelListener: OnCancelListener? = null
    var confirmListener: OnConfirmListener? = null


    override fun getImplLayoutId(): Int {
        return R.layout.popup_accept_privacy
    }

    override fun onCreate() {
        super.onCreate()

        // These lookups are not null-checked, so the layout must contain both buttons.
        findViewById<View>(R.id.btnCancel).setOnClickListener { onCancelClick(it) }
        findViewById<View>(R.id.btnOk).setOnClickListener { onConfirmClick(it) }

        // The safe call skips a row that the layout does not contain.
        findViewById<ItemTitleView>(R.id.softwareUsageAgreement)?.let { itemTitleView ->
            itemTitleView.leftTitleText?.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            itemTitleView.setOnClickListener { openUserAgreement(it) }
        }
        findViewById<ItemTitleView>(R.id.personalInformationAndPrivacyPolicy)?.let { itemTitleView ->
            itemTitleView.leftTitleText?.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            itemTitleView.setOnClickListener { openPrivacyPolicy(it) }
        }
    }

    private fun onCancelClick(view: View) {
        cancelListener?.onCancel()
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // Acceptance is stored before the callback runs, so the confirm listener already sees
        // privacyAccepted as true.
        SessionStore.privacyAccepted = true
        confirmListener?.onConfirm()
        dismiss()
    }

    private fun openUserAgreement(view: View) {
        ProtocolH5Activity.start((mContext as Activity), AgreementUrls.softwareUsageUrl, "软件使用协议")
    }

    private fun openPrivacyPolicy(view: View) {
        ProtocolH5Activity.start(
            (mContext as Activity),
            AgreementUrls.userAgreementUrl,
            "个人信息保护及隐私政策"
        )
    }

    fun setListeners(
        confirmListener: OnConfirmListener, cancelListener: OnCancelListener
    ): PopupAcceptPrivacy {
        this.cancelListener = cancelListener
        this.confirmListener = confirmListener
        return this
    }

}
