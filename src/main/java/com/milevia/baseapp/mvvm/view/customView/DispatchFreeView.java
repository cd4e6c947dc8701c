/*
 * A compound view for showing a free dispatch quota. It inflates a layout into this
 * ConstraintLayout and keeps references to a divider line and three text views: prefix, value and
 * unit. Only the two-argument constructor inflates the layout and binds these fields. After the
 * other two constructors they stay null, and each getter then throws
 * UninitializedPropertyAccessException. The class sets no text itself; callers reach the child
 * views through the getters.
 */
package com.milevia.baseapp.mvvm.view.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milevia.driver.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * 派单免费额度展示控件
 */
public final class DispatchFreeView extends ConstraintLayout {

    /**
     * Each of these fields is filled only by the two-argument constructor, through its setter.
     */
    public TextView tv_dispatchFree;
    public TextView tv_dispatchFreePrefix;
    public TextView tv_dispatchFreeUnit;
    public View viewLine;

    /**
     * This constructor inflates nothing, so every getter throws on a view made this way.
     */
    public DispatchFreeView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");

    }

    public DispatchFreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        View view = ViewGroup.inflate(context, R.layout.view_dispatch_free, this);

        // Each lookup is checked for non-null, so a layout missing one of these ids fails during
        // construction with a message naming that lookup.
        View findViewById = view.findViewById(R.id.line);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.line)");
        setViewLine(findViewById);
        View findViewById2 = view.findViewById(R.id.tv_dispatchFreePrefix);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.tv_dispatchFreePrefix)");
        setTv_dispatchFreePrefix((TextView) findViewById2);
        View findViewById3 = view.findViewById(R.id.tv_dispatchFree);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.tv_dispatchFree)");
        setTv_dispatchFree((TextView) findViewById3);
        View findViewById4 = view.findViewById(R.id.tv_dispatchFreeUnit);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.tv_dispatchFreeUnit)");
        setTv_dispatchFreeUnit((TextView) findViewById4);
    }

    /**
     * This constructor, like the one-argument form, inflates nothing and leaves the child views
     * unset.
     */
    public DispatchFreeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");

    }

    /**
     * Lateinit-style accessor: an unset field raises UninitializedPropertyAccessException, so the
     * null return is never reached.
     */
    public final TextView getTv_dispatchFree() {
        TextView textView = this.tv_dispatchFree;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tv_dispatchFree");
        return null;
    }

    public final TextView getTv_dispatchFreePrefix() {
        TextView textView = this.tv_dispatchFreePrefix;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tv_dispatchFreePrefix");
        return null;
    }

    public final TextView getTv_dispatchFreeUnit() {
        TextView textView = this.tv_dispatchFreeUnit;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tv_dispatchFreeUnit");
        return null;
    }

    public final View getViewLine() {
        View view = this.viewLine;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewLine");
        return null;
    }

    /**
     * Setters reject null through the Kotlin parameter check, so a field once set never goes back
     * to null through them.
     */
    public final void setTv_dispatchFree(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tv_dispatchFree = textView;
    }

    public final void setTv_dispatchFreePrefix(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tv_dispatchFreePrefix = textView;
    }

    public final void setTv_dispatchFreeUnit(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tv_dispatchFreeUnit = textView;
    }

    public final void setViewLine(View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.viewLine = view;
    }
}
