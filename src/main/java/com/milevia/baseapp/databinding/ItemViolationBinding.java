/*
 * Binds four text views of the item_violation layout, under a LinearLayout root, to final fields.
 * The inflate methods inflate the layout and delegate to bind, which looks up each child in order
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevia.driver.R;

/**
 * 违章条目
 */
public final class ItemViolationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Field names drop the tv prefix of the layout ids: status comes from tvStatus, title from
     * tvTitle, and so on.
     */
    @NonNull
    public final TextView status;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView violationReason;

    @NonNull
    public final TextView violationTime;

    public ItemViolationBinding(@NonNull LinearLayout rootView, @NonNull TextView status, @NonNull TextView title,
                                @NonNull TextView violationReason, @NonNull TextView violationTime) {
        this.rootView = rootView;
        this.status = status;
        this.title = title;
        this.violationReason = violationReason;
        this.violationTime = violationTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViolationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViolationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflating with attachToRoot false keeps root as the item's own view. A non-null parent
        // still supplies layout params, and attachToParent adds the view to it afterwards, which
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_violation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViolationBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Lookup order is tvStatus, tvTitle, tvViolationReason, then tvViolationTime. If tvTitle
        // and tvViolationTime are both missing, only tvTitle is reported.
        missingId: {
            id = R.id.tvStatus;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvViolationReason;
            TextView violationReason = ViewBindings.findChildViewById(rootView, id);
            if (violationReason == null) {
                break missingId;
            }

            id = R.id.tvViolationTime;
            TextView violationTime = ViewBindings.findChildViewById(rootView, id);
            if (violationTime == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new ItemViolationBinding((LinearLayout) rootView, status, title, violationReason, violationTime);
        }
        // Reports the id as its full resource name, not its number, in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
