/*
 * Bottom popup for adding a bank card that asks the user to accept agreements before going on.
 * Cancel only dismisses the popup, and OK forwards to the confirm listener. The two agreement
 * links each open an in-app web page for the same URL from AgreementUrls, with different page
 * titles. setListeners must be called before the popup is shown, or OK does nothing.
 */
package com.milevia.baseapp.mvvm.view.customView

import android.app.Activity
import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.milevia.baseapp.mvvm.view.page.other.ProtocolH5Activity
import com.milevia.driver.R
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnCancelListener
import app.common.AgreementUrls

class BottomAddBankProtocolPopupView(var mContext: Context): BasePopupView(mContext) {

    /**
     * Stays null until setListeners runs; while it is null, the safe call in onConfirmClick turns
     * OK into a no-op.
     */
    var confirmListener: OnConfirmListener? = null
    var cancelListener: OnCancelListener? = null

    /**
     * Returns this so the call can be chained onto the popup's construction.
     */
    fun setListeners(
        confirmListener: OnConfirmListener,
        cancelListener: OnCancelListener
    ) : BottomAddBankProtocolPopupView {
        this.cancelListener = cancelListener
        this.confirmListener = confirmListener
        return this
    }

    override fun getInnerLayoutId(): Int {
        return R.layout.add_bank_bottom_popup_view
    }

    /**
     * The click handlers are attached each time the popup is created.
     */
    override fun onCreate() {
        super.onCreate()

        findViewById<View>(R.id.btnCancel).setOnClickListener {
            onCancelClick(this, it)
        }
        findViewById<View>(R.id.btnOk).setOnClickListener {
            onConfirmClick(this, it)
        }
        findViewById<View>(R.id.user_service_protocol).setOnClickListener {
            onUserProtocolClick(this, it)
        }
        findViewById<View>(R.id.bank_protocol).setOnClickListener {
            onBankProtocolClick(this, it)
        }
    }

    /*--------------------------#响应事件#----------------------------*/
    private fun onCancelClick(popUpView: BottomAddBankProtocolPopupView, view: View) {
        popUpView.dismiss()
    }

    private fun onConfirmClick(popUpView: BottomAddBankProtocolPopupView, view: View) {
        // OK does not dismiss the popup itself; closing it is left to the listener.
        popUpView.confirmListener?.onConfirm()
    }

    private fun onUserProtocolClick(popUpView: BottomAddBankProtocolPopupView, view: View) {
        // The popup must be built with an Activity context, because mContext is cast to Activity
        // here and the cast throws otherwise.
        ProtocolH5Activity.start(
            popUpView.mContext as Activity,
            AgreementUrls.getProtocolUrl(), "平安银行服务协议"
        )
    }

    private fun onBankProtocolClick(popUpView: BottomAddBankProtocolPopupView, view: View) {
        ProtocolH5Activity.start(
            popUpView.mContext as Activity,
            AgreementUrls.getProtocolUrl(), "银行协议"
        )
    }
}
