/*
 * Binds the views of the item_my_order_list_offline layout to typed fields, so callers reach them
 * without repeated lookups. The two inflate methods build the layout and end in bind, or a caller
 * can hand an already inflated root to bind directly. bind resolves six children in a fixed order
 * and stops at the first one absent. The nested include is wrapped in its own IncludeLineBinding
 * rather than kept as a raw view.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevia.driver.R;

public final class ItemMyOrderListOfflineBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView acceptedTime;

    /**
     * Holds a binding for the sub-layout found under id include2, not the raw View, so that
     * layout's children are reached through includeLine's own fields.
     */
    @NonNull
    public final IncludeLineBinding includeLine;

    @NonNull
    public final TextView orderServiceType;

    @NonNull
    public final TextView orderState;

    @NonNull
    public final TextView payAmount;

    @NonNull
    public final TextView textView15;

    public ItemMyOrderListOfflineBinding(@NonNull ConstraintLayout rootView, @NonNull TextView acceptedTime,
                                         @NonNull IncludeLineBinding includeLine, @NonNull TextView orderServiceType,
                                         @NonNull TextView orderState, @NonNull TextView payAmount,
                                         @NonNull TextView textView15) {
        this.rootView = rootView;
        this.acceptedTime = acceptedTime;
        this.includeLine = includeLine;
        this.orderServiceType = orderServiceType;
        this.orderState = orderState;
        this.payAmount = payAmount;
        this.textView15 = textView15;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyOrderListOfflineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyOrderListOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params. Attaching is
        // left false here and done by hand below, so root is the layout's own root view and not
        // the parent. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_my_order_list_offline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyOrderListOfflineBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this labelled block straight to the error path, with id
        // still naming the view that was missing. Reaching the return inside means all six lookups
        // succeeded.
        missingId: {
            id = R.id.accepted_time;
            TextView acceptedTime = ViewBindings.findChildViewById(rootView, id);
            if (acceptedTime == null) {
                break missingId;
            }

            id = R.id.include2;
            View include2 = ViewBindings.findChildViewById(rootView, id);
            if (include2 == null) {
                break missingId;
            }
            // Hands the included view to IncludeLineBinding.bind, which can fail on its own checks
            // before the remaining views here are looked up.
            IncludeLineBinding includeLine = IncludeLineBinding.bind(include2);

            id = R.id.order_service_type;
            TextView orderServiceType = ViewBindings.findChildViewById(rootView, id);
            if (orderServiceType == null) {
                break missingId;
            }

            id = R.id.order_state;
            TextView orderState = ViewBindings.findChildViewById(rootView, id);
            if (orderState == null) {
                break missingId;
            }

            id = R.id.pay_amount;
            TextView payAmount = ViewBindings.findChildViewById(rootView, id);
            if (payAmount == null) {
                break missingId;
            }

            id = R.id.textView15;
            TextView textView15 = ViewBindings.findChildViewById(rootView, id);
            if (textView15 == null) {
                break missingId;
            }

            // Assumes the layout's root is a ConstraintLayout; a root of another type raises
            // ClassCastException here instead of a missing-view error.
            return new ItemMyOrderListOfflineBinding((ConstraintLayout) rootView, acceptedTime, includeLine,
                    orderServiceType, orderState, payAmount, textView15);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
