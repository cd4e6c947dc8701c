/*
 * Shows a full-screen popup with the phone number of the current ConversationMsg and dial, hang-up
 * and close buttons. The companion fields isShowing and currentMessage are shared by all
 * instances: show() sets isShowing, and onDismiss() clears it after releasing Conversation95128's
 * media players. onCreate registers a play listener with Conversation95128 that updates
 * currentMessage and the phone label, or dismisses on END_OF_PLAYBACK_TASK. It then binds the
 * buttons and shows whatever currentMessage already holds.
 */
package com.milevia.baseapp.mvvm.model.util.media_player

import stack.ActivityStack
import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.milevia.baseapp.mvvm.viewmodel.RequestOrderStartViewModel
import com.milevia.driver.R
import com.milevia.webservice.entity.ConversationMsg
import logging.Logger

class PopupConversation(context: Context) : FullScreenPopupView(context) {
    companion object {
        /**
         * Marked volatile so that the flag set in show() and cleared in onDismiss() is seen by
         * code running on other threads.
         */
        @Volatile
        var isShowing = false

        @Volatile
        var currentMessage: ConversationMsg? = null

        private fun dialPhone(view: android.view.View) {
            // Dialing does nothing when there is no current message or it has no phone.
            val phone = currentMessage?.msg?.phone ?: return
            ActivityStack.currentActivity()?.let { RequestOrderStartViewModel.dialPhone(phone, it) }
        }

        private fun PopupConversation.onHangUpClick(view: android.view.View) {
            findViewById<TextView>(R.id.phone)?.text = "已关闭"
            // After 500 ms the popup closes only if Conversation95128.pollAndGetSize() returns 1
            // or less; otherwise it stays open.
            postDelayed({
                if (Conversation95128.pollAndGetSize() <= 1) {
                    dismiss()
                }
            }, 500)
        }

        private fun PopupConversation.onCloseClick(view: android.view.View) {
            dismiss()
        }
    }

    lateinit var button: android.view.View


    override fun show(): BasePopupView {
        isShowing = true
        return super.show()
    }

    override fun getImplLayoutId(): Int = R.layout.popup_conversation

    override fun onCreate() {
        super.onCreate()

        Conversation95128.setListenerPlay { listenerPlay, msg ->
            if (listenerPlay != Conversation95128.Conversation95128ListenerPlay.END_OF_PLAYBACK_TASK) {
                currentMessage = msg
                // Every event other than END_OF_PLAYBACK_TASK needs a non-null msg, because msg!!
                // throws on null.
                Logger.log("Conversation95128.listenerPlay  ${listenerPlay.name} ${msg!!.msg.phone}")
                showPhoneNumber(msg)
            } else {
                dismiss()
            }
        }
        findViewById<View>(R.id.close).setOnClickListener { onCloseClick(it) }

        bindDialButton()
        bindHangUpButton()

        // Shows a message stored before the popup was created, or the placeholder text if
        // currentMessage is still null.
        showPhoneNumber(currentMessage);
    }

    override fun onDismiss() {
        Conversation95128.releaseMediaPlayers()
        isShowing = false
        super.onDismiss()
    }

    private fun bindDialButton() {
        findViewById<View>(R.id.dial).setOnClickListener { dialPhone(it) }
    }

    private fun bindHangUpButton() {
        findViewById<View>(R.id.hangUp).setOnClickListener { onHangUpClick(it) }
    }

    // 显示电话号码
    private fun showPhoneNumber(msg: ConversationMsg?) {
        val phoneText = findViewById<TextView>(R.id.phone)
        // A null message, inner msg or phone all fall back to the placeholder text.
        val phone = msg?.msg?.phone ?: "未知号码"

        phoneText.text = phone
    }
}
