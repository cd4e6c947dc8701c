/*
 * Binds the item_coupons_order layout, three TextViews and three Guidelines under a
 * ConstraintLayout root, to final fields. inflate builds the tree from the layout resource and
 * passes it to bind. bind looks up all six ids in order and calls the constructor only after every
 * one is found, so a returned binding never holds a null field. The first id that cannot be found
 * is named in a NullPointerException instead.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevia.driver.R;

/**
 * 优惠券订单的列表item
 */
public final class ItemCouponsOrderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView payAmount;

    @NonNull
    public final TextView payTime;

    @NonNull
    public final TextView phone;

    @NonNull
    public final Guideline v4;

    @NonNull
    public final Guideline v43;

    @NonNull
    public final Guideline v78;

    public ItemCouponsOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView payAmount,
            @NonNull TextView payTime, @NonNull TextView phone, @NonNull Guideline v4,
            @NonNull Guideline v43, @NonNull Guideline v78) {
        this.rootView = rootView;
        this.payAmount = payAmount;
        this.payTime = payTime;
        this.phone = phone;
        this.v4 = v4;
        this.v43 = v43;
        this.v78 = v78;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCouponsOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent nothing is attached, and the layout root gets no layout params until
        // it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCouponsOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false and attachToParent is applied by hand below, so a true
        // flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_coupons_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCouponsOrderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is assigned before each lookup, so breaking out of this block leaves it naming the
        // view that was missing.
        missingId: {
            id = R.id.pay_amount;
            TextView payAmount = ViewBindings.findChildViewById(rootView, id);
            if (payAmount == null) {
                break missingId;
            }

            id = R.id.pay_time;
            TextView payTime = ViewBindings.findChildViewById(rootView, id);
            if (payTime == null) {
                break missingId;
            }

            id = R.id.phone;
            TextView phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            // The Guideline ids are required just like the TextViews: a layout without any of them
            // makes bind throw. A view of another class at that id fails the cast implied by the
            // assignment.
            id = R.id.v4;
            Guideline v4 = ViewBindings.findChildViewById(rootView, id);
            if (v4 == null) {
                break missingId;
            }

            id = R.id.v43;
            Guideline v43 = ViewBindings.findChildViewById(rootView, id);
            if (v43 == null) {
                break missingId;
            }

            id = R.id.v78;
            Guideline v78 = ViewBindings.findChildViewById(rootView, id);
            if (v78 == null) {
                break missingId;
            }

            // The root is cast without a check; a root that is not a ConstraintLayout throws
            // ClassCastException.
            return new ItemCouponsOrderBinding((ConstraintLayout) rootView, payAmount, payTime,
                    phone, v4, v43, v78);
        }
        // getResourceName turns the saved int id back into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
