/*
 * A function object that relabels the call-phone view's text: a non-empty detail "x" gives the
 * prefix plus "(x)", an empty one gives the prefix alone.
 */
package com.milevia.baseapp.mvvm.view.customView

internal class Conversation95128ViewUpdateUiClosure1x3x1(val conversationView: Conversation95128View) : (String) -> Unit {

    override fun invoke(statusDetail: String) {
        conversationView.run {
            viewCallPhone?.text?.text = "抢单" + if (statusDetail.isEmpty()) "" else "($statusDetail)"
        }
    }

}
