/*
 * Binds the item_coupons_apply_records_inner_list layout to typed fields. The inflate overloads
 * build the view tree and pass its root to bind. bind finds each TextView under the
 * ConstraintLayout root and then calls the constructor. The fields are final and set once, so a
 * binding always refers to the one tree it was built from. The first required id that cannot be
 * found stops the lookups and is named in a NullPointerException.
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

/**
 * 优惠券申请记录的内层列表item
 */
public final class ItemCouponsApplyRecordsInnerListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView blotterDesc;

    @NonNull
    public final TextView blotterTime;

    @NonNull
    public final TextView operationStatus;

    @NonNull
    public final TextView textView21;

    /**
     * Stores each view exactly as given, with no lookup or check; bind is the path that makes sure
     * every view sits under rootView.
     */
    public ItemCouponsApplyRecordsInnerListBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView amount, @NonNull TextView blotterDesc, @NonNull TextView blotterTime,
            @NonNull TextView operationStatus, @NonNull TextView textView21) {
        this.rootView = rootView;
        this.amount = amount;
        this.blotterDesc = blotterDesc;
        this.blotterTime = blotterTime;
        this.operationStatus = operationStatus;
        this.textView21 = textView21;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCouponsApplyRecordsInnerListBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent the inflater builds no layout params for the layout root, so the root's
        // XML layout attributes are dropped until a container assigns its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCouponsApplyRecordsInnerListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params. Attaching is
        // done by addView below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_coupons_apply_records_inner_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCouponsApplyRecordsInnerListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step sets id before its lookup, so a break leaves the missing id in place for the
        // message. The checks run in the order written, so only the first absent view is named.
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

            id = R.id.operation_status;
            TextView operationStatus = ViewBindings.findChildViewById(rootView, id);
            if (operationStatus == null) {
                break missingId;
            }

            id = R.id.textView21;
            TextView textView21 = ViewBindings.findChildViewById(rootView, id);
            if (textView21 == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new ItemCouponsApplyRecordsInnerListBinding((ConstraintLayout) rootView, amount,
                    blotterDesc, blotterTime, operationStatus, textView21);
        }
        // For example, if amount is found but blotter_desc is absent, id still holds
        // R.id.blotter_desc and the message names it in package:id/blotter_desc form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
