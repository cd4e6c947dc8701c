/*
 * A bottom bar view that inflates one text button and makes its clicks pass through a one-second
 * throttle. Only the two-argument constructor, which Android uses when inflating from XML,
 * inflates the layout and sets buttonClick. After the one-argument constructor the field stays
 * null, so getButtonClick, bindButton and setEnable throw. bindButton sets the text and installs a
 * listener that sends each click to onClickThrottled, which reads and updates clickTime.
 */
package com.milevia.baseapp.mvvm.view.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milevia.driver.R;

import app.common.ToastHelper;
import kotlin.jvm.internal.Intrinsics;

public final class BottomButtonView extends RelativeLayout {
    /**
     * Set only through setButtonClick; stays null if the view was built without inflating the
     * layout.
     */
    public TextView buttonClick;

    /**
     * Time in milliseconds of the last click that was accepted. It starts at 0, so the first click
     * always passes.
     */
    public long clickTime;

    public BottomButtonView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public BottomButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        View view = RelativeLayout.inflate(context, R.layout.view_bottom_button, this);
        View findViewById = view.findViewById(R.id.buttonClick);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById<TextView>(R.id.buttonClick)");
        setButtonClick((TextView) findViewById);
    }

    /**
     * Example: a click at 5000 ms is accepted and stored. A click at 5800 ms is 800 ms later, not
     * more than 1000, so it is rejected with a toast and clickTime stays 5000. A click at 6001 ms
     * passes. Rejected clicks do not push the window forward, and a gap of exactly 1000 ms is
     * rejected because the test is strict.
     */
    public static final void onClickThrottled(BottomButtonView this$0, View.OnClickListener listener, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(listener, "$listener");
        long currentTime = System.currentTimeMillis();
        if (currentTime - this$0.clickTime > 1000) {
            this$0.clickTime = currentTime;
            listener.onClick(v);
        } else {
            ToastHelper.Companion.showToast("请稍后点击");
        }
    }

    public final void bindButton(String text, View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(listener, "listener");
        final TextView buttonClick = getButtonClick();
        // getButtonClick throws when the button was never set, so by this check the value is
        // already non-null.
        if (buttonClick != null) {
            buttonClick.setText(text);
            buttonClick.setOnClickListener(v -> onClickThrottled(this, listener, v));
        }
    }
    /**
     * A disabled TextView delivers no clicks, so the throttle is not reached while disabled.
     */
    public final void setEnable(boolean enable){
        getButtonClick().setEnabled(enable);
    }

    /**
     * Lateinit-style accessor: an unset field raises UninitializedPropertyAccessException, so the
     * null return is never reached.
     */
    public final TextView getButtonClick() {
        TextView textView = this.buttonClick;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("buttonClick");
        return null;
    }

    public final long getClickTime() {
        return this.clickTime;
    }


    public final void setButtonClick(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.buttonClick = textView;
    }

    /**
     * Overwriting the stored time moves the throttle window; for example, setting it to 0 lets the
     * next click through at once.
     */
    public final void setClickTime(long j) {
        this.clickTime = j;
    }
}
