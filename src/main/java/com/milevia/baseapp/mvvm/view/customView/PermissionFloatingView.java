/*
 * An overlay panel shown for a floating permission; its only behaviour is inflating its layout
 * when built from XML attributes.
 */
package com.milevia.baseapp.mvvm.view.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milevia.driver.R;

public final class PermissionFloatingView extends ConstraintLayout {

    public PermissionFloatingView(Context context) {
        super(context);
    }

    public PermissionFloatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor inflates the layout, so a view created with either of the other
        // constructors has no children.
        ViewGroup.inflate(context, R.layout.view_floating_permission, this);
    }

    public PermissionFloatingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        super.setOnClickListener(listener);
    }
}
