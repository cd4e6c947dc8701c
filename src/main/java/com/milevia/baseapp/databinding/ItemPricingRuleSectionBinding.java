/*
 * Binds the eleven child views of the item_pricing_rule_section layout, under a LinearLayout root,
 * to final fields. The inflate methods inflate that layout and pass its root to bind. bind looks
 * up every child in a fixed order and throws a NullPointerException naming the first id it cannot
 * find, so a returned binding always has every field set. The binding holds only references and
 * does no work after it is built.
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

public final class ItemPricingRuleSectionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout itemsContainer;

    /**
     * Typed as plain View, so any widget under this id is accepted. The typed fields instead fail
     * with ClassCastException when the view under their id is of another class.
     */
    @NonNull
    public final View sectionDivider;

    @NonNull
    public final TextView sectionRemark;

    @NonNull
    public final TextView sectionTitle;

    @NonNull
    public final TextView startDis;

    @NonNull
    public final TextView startDisLabel;

    @NonNull
    public final LinearLayout startDisRow;

    @NonNull
    public final TextView startDur;

    @NonNull
    public final TextView startDurLabel;

    @NonNull
    public final LinearLayout startDurRow;

    @NonNull
    public final LinearLayout startInfoContainer;

    /**
     * Stores the root and the eleven resolved children as given, without checks; bind is the
     * caller that has already confirmed each one is present.
     */
    public ItemPricingRuleSectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemsContainer,
                                         @NonNull View sectionDivider, @NonNull TextView sectionRemark,
                                         @NonNull TextView sectionTitle, @NonNull TextView startDis,
                                         @NonNull TextView startDisLabel, @NonNull LinearLayout startDisRow,
                                         @NonNull TextView startDur, @NonNull TextView startDurLabel,
                                         @NonNull LinearLayout startDurRow,
                                         @NonNull LinearLayout startInfoContainer) {
        this.rootView = rootView;
        this.itemsContainer = itemsContainer;
        this.sectionDivider = sectionDivider;
        this.sectionRemark = sectionRemark;
        this.sectionTitle = sectionTitle;
        this.startDis = startDis;
        this.startDisLabel = startDisLabel;
        this.startDisRow = startDisRow;
        this.startDur = startDur;
        this.startDurLabel = startDurLabel;
        this.startDurRow = startDurRow;
        this.startInfoContainer = startInfoContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPricingRuleSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent view, so the section's root has no layout params from a
        // container until it is added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPricingRuleSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToRoot is always false here, and the view is added to parent afterwards only when
        // asked. parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.item_pricing_rule_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPricingRuleSectionBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // The lookups run in a fixed order, and that order decides which id is reported when
        // several are absent. For example, if both sectionTitle and startDur are missing, the
        // error names sectionTitle, because it is looked up fourth and startDur eighth.
        missingId: {
            id = R.id.itemsContainer;
            LinearLayout itemsContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemsContainer == null) {
                break missingId;
            }

            id = R.id.sectionDivider;
            View sectionDivider = ViewBindings.findChildViewById(rootView, id);
            if (sectionDivider == null) {
                break missingId;
            }

            id = R.id.sectionRemark;
            TextView sectionRemark = ViewBindings.findChildViewById(rootView, id);
            if (sectionRemark == null) {
                break missingId;
            }

            id = R.id.sectionTitle;
            TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (sectionTitle == null) {
                break missingId;
            }

            id = R.id.startDis;
            TextView startDis = ViewBindings.findChildViewById(rootView, id);
            if (startDis == null) {
                break missingId;
            }

            id = R.id.startDisLabel;
            TextView startDisLabel = ViewBindings.findChildViewById(rootView, id);
            if (startDisLabel == null) {
                break missingId;
            }

            id = R.id.startDisRow;
            LinearLayout startDisRow = ViewBindings.findChildViewById(rootView, id);
            if (startDisRow == null) {
                break missingId;
            }

            id = R.id.startDur;
            TextView startDur = ViewBindings.findChildViewById(rootView, id);
            if (startDur == null) {
                break missingId;
            }

            id = R.id.startDurLabel;
            TextView startDurLabel = ViewBindings.findChildViewById(rootView, id);
            if (startDurLabel == null) {
                break missingId;
            }

            id = R.id.startDurRow;
            LinearLayout startDurRow = ViewBindings.findChildViewById(rootView, id);
            if (startDurRow == null) {
                break missingId;
            }

            id = R.id.startInfoContainer;
            LinearLayout startInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (startInfoContainer == null) {
                break missingId;
            }

            // Assumes the layout's root is a LinearLayout; any other root type raises
            // ClassCastException here.
            return new ItemPricingRuleSectionBinding((LinearLayout) rootView, itemsContainer, sectionDivider,
                    sectionRemark, sectionTitle, startDis, startDisLabel, startDisRow, startDur, startDurLabel,
                    startDurRow, startInfoContainer);
        }
        // Turns the numeric id into its full resource name, of the form package:id/entry, so the
        // exception message identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
