/*
 * A permission panel with a title and a subtitle, both set from code. The text views are found
 * only by the attribute-set constructor, and each setter skips a view that is null. That null case
 * covers views created with the other constructors.
 */
package com.milevia.baseapp.mvvm.view.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milevia.driver.R;

public final class PermissionView extends ConstraintLayout {

    private TextView titleView;
    private TextView subtitleView;

    public PermissionView(Context context) {
        super(context);
    }

    public PermissionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = ViewGroup.inflate(context, R.layout.view_permission, this);
        titleView = (TextView) view.findViewById(R.id.tvTitle);
        subtitleView = (TextView) view.findViewById(R.id.tvSubtitle);
    }

    public PermissionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Updates both texts in one call; a null string reaches TextView.setText, which shows an empty
     * text rather than skipping the update.
     */
    public final void setTitleAndSubtitle(String title, String subtitle) {
        if (titleView != null) {
            titleView.setText(title);
        }
        if (subtitleView != null) {
            subtitleView.setText(subtitle);
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        super.setOnClickListener(listener);
    }

    /**
     * Changes only the subtitle and leaves the title as it is; it does nothing when the subtitle
     * view was never found.
     */
    public final void setSubtitle(String subtitle) {
        if (subtitleView != null) {
            subtitleView.setText(subtitle);
        }
    }

    public final void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }
}
