/*
 * Binds five children of the item_wallet_inner_list1 layout, under a RelativeLayout root, to final
 * fields. The inflate methods inflate that layout and pass its root to bind. bind resolves amount,
 * blotter_desc, blotter_time, flag and view3 in that order and throws a NullPointerException
 * naming the first one missing.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevia.driver.R;

public final class ItemWalletInnerList1Binding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView blotterDesc;

    @NonNull
    public final TextView blotterTime;

    /**
     * Typed as ImageView, so a view under id flag of another class fails with ClassCastException
     * in bind.
     */
    @NonNull
    public final ImageView flag;

    /**
     * Kept as a plain View, so bind checks only that something with id view3 exists, whatever its
     * class.
     */
    @NonNull
    public final View view3;

    public ItemWalletInnerList1Binding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
                                       @NonNull TextView blotterDesc, @NonNull TextView blotterTime,
                                       @NonNull ImageView flag, @NonNull View view3) {
        this.rootView = rootView;
        this.amount = amount;
        this.blotterDesc = blotterDesc;
        this.blotterTime = blotterTime;
        this.flag = flag;
        this.view3 = view3;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWalletInnerList1Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWalletInnerList1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Passing parent lets the inflater build layout params, while attaching is deferred to the
        // check below. That check needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_wallet_inner_list1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWalletInnerList1Binding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // The first absent id in lookup order is the one reported; with both flag and view3
        // missing, the message names flag.
        missingId: {
            id = R.id.amount;
            TextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.blotter_desc;
            TextView blotterDesc = ViewBindings.findChildViewById(rootView, id);
            if (blotterDesc == null) {
                break missingId;
            }

            id = R.id.blotter_time;
            TextView blotterTime = ViewBindings.findChildViewById(rootView, id);
            if (blotterTime == null) {
                break missingId;
            }

            id = R.id.flag;
            ImageView flag = ViewBindings.findChildViewById(rootView, id);
            if (flag == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            // Requires the layout's root to be a RelativeLayout, or the cast throws
            // ClassCastException.
            return new ItemWalletInnerList1Binding((RelativeLayout) rootView, amount, blotterDesc, blotterTime, flag,
                    view3);
        }
        // Converts the id to its resource name so the exception message says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
