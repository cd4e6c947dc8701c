/*
 * A NestedScrollView whose scrolling can be frozen at runtime through stopScroll. While the flag
 * is true, both touch handlers return false without calling the parent. The view then neither
 * intercepts its children's gestures nor consumes its own touches, and clearing the flag restores
 * normal handling from the next event.
 */
package com.milevia.baseapp.mvvm.view.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public final class SmartNestedScrollView extends NestedScrollView {

    /**
     * Volatile, so a value written from another thread is seen by touch handling on the UI thread.
     */
    public volatile boolean stopScroll;

    public SmartNestedScrollView(Context context) {
        super(context);
    }

    public SmartNestedScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SmartNestedScrollView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public final boolean getStopScroll() {
        return this.stopScroll;
    }

    public final void setStopScroll(boolean stopScroll) {
        this.stopScroll = stopScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !this.stopScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !this.stopScroll && super.onTouchEvent(ev);
    }

}
