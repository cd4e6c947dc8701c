/*
 * Binds the two text views of the item_pricing_rule_item layout to final fields under a
 * ConstraintLayout root. The inflate methods inflate the layout and pass the result to bind, which
 * looks up both children in order and throws, naming the first one missing.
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

public final class ItemPricingRuleItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView itemPrice;

    public ItemPricingRuleItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemName,
                                      @NonNull TextView itemPrice) {
        this.rootView = rootView;
        this.itemName = itemName;
        this.itemPrice = itemPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPricingRuleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container; use the
        // three-argument form when the row will sit inside one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPricingRuleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflates without attaching, so the returned root is the item's own view; passing parent
        // still lets the inflater derive layout params from it.
        View root = inflater.inflate(R.layout.item_pricing_rule_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPricingRuleItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            // itemName is looked up before itemPrice, so if both are absent the error names
            // itemName.
            id = R.id.itemName;
            TextView itemName = ViewBindings.findChildViewById(rootView, id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.itemPrice;
            TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
            if (itemPrice == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast fails with ClassCastException.
            return new ItemPricingRuleItemBinding((ConstraintLayout) rootView, itemName, itemPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
