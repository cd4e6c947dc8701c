/*
 * A permission explanation block showing a title and a content text. Data binding reaches it
 * through two static adapters that forward to one shared PermissionExplainBindings instance. That
 * instance reads the text views through the public getters, so a view swapped in through a setter
 * is what later bindings write to. Only the attribute-set constructor inflates the layout; with
 * the other constructors both text views stay null and the bindings have no effect.
 */
package com.milevia.baseapp.mvvm.view.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;

import com.milevia.driver.R;

public final class PermissionExplainView extends ConstraintLayout {
    /**
     * Shared instance with no state of its own, used by both static adapters.
     */
    public static final PermissionExplainBindings bindings = new PermissionExplainBindings();

    private TextView titleTextView;
    private TextView contentTextView;

    public PermissionExplainView(Context context) {
        super(context);
    }

    public PermissionExplainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is attached to this view, and the two child lookups run on the returned root.
        View view = ViewGroup.inflate(context, R.layout.view_permission_explain, this);
        titleTextView = (TextView) view.findViewById(R.id.title);
        contentTextView = (TextView) view.findViewById(R.id.content);
    }

    public PermissionExplainView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Static forwarders so data binding can call the instance methods of the shared bindings
     * object.
     */
    @BindingAdapter("setContentInfo")
    public static void bindContentInfo(PermissionExplainView permissionExplainView, String bindingContent) {
        bindings.bindContentInfo(permissionExplainView, bindingContent);
    }

    @BindingAdapter("setTitleInfo")
    public static void bindTitleInfo(PermissionExplainView permissionExplainView, String bindingTitle) {
        bindings.bindTitleInfo(permissionExplainView, bindingTitle);
    }

    public final TextView getContentTextView() {
        return contentTextView;
    }

    public final TextView getTitleTextView() {
        return titleTextView;
    }

    /**
     * Replaces the view that setContentInfo writes to; passing null makes later content bindings
     * do nothing.
     */
    public final void setContentTextView(TextView contentTextView) {
        this.contentTextView = contentTextView;
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        super.setOnClickListener(listener);
    }

    public final void setTitleTextView(TextView titleTextView) {
        this.titleTextView = titleTextView;
    }

    public static final class PermissionExplainBindings {
        public PermissionExplainBindings() {}

        @BindingAdapter("setContentInfo")
        public final void bindContentInfo(PermissionExplainView permissionExplainView, String bindingContent) {
            // Only a null string is skipped; the view argument itself is not null-checked, so the
            // caller must pass a non-null view.
            if (bindingContent != null) {
                TextView contentTextView = permissionExplainView.getContentTextView();
                if (contentTextView != null) {
                    contentTextView.setText(bindingContent);
                }
            }
        }

        @BindingAdapter("setTitleInfo")
        public final void bindTitleInfo(PermissionExplainView permissionExplainView, String bindingTitle) {
            // Same rule as content: a null title leaves the old title in place, and a null view is
            // not guarded.
            if (bindingTitle != null) {
                TextView titleTextView = permissionExplainView.getTitleTextView();
                if (titleTextView != null) {
                    titleTextView.setText(bindingTitle);
                }
            }
        }
    }
}
