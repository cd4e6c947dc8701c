/*
 * Binds the item_grab_order_list layout, whose root is a FrameLayout, to typed fields. These
 * include a ShadowLayout from the com.lihang library, a Guideline and a nested ViewMileageBinding.
 * inflate builds the tree and passes it to bind, which resolves each id in order and wraps the
 * view_mileage child in its own binding before calling the constructor. All fields are final and
 * non-null once constructed. The first missing id instead ends in a NullPointerException that
 * names it.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.milevia.driver.R;

/**
 * 待接订单的列表item
 */
public final class ItemGrabOrderListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView businessType;

    @NonNull
    public final TextView dest;

    /**
     * Declared as ShadowLayout, so the view at grabOrder in this layout must be that class. The
     * same id in the conversation row binding is typed as GrabButtonView.
     */
    @NonNull
    public final ShadowLayout grabOrder;

    @NonNull
    public final ImageView grabOrderFlag;

    @NonNull
    public final Guideline h44;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final TextView mileageTitle;

    @NonNull
    public final TextView orderMileage;

    @NonNull
    public final TextView origin;

    @NonNull
    public final TextView textView22;

    /**
     * Holds the nested binding for the view_mileage child rather than the child view; that child's
     * views are reached through it.
     */
    @NonNull
    public final ViewMileageBinding viewMileage;

    /**
     * Stores every argument unchanged; bind is the only path shown that checks each view exists
     * before calling this.
     */
    public ItemGrabOrderListBinding(@NonNull FrameLayout rootView,
            @NonNull TextView businessType, @NonNull TextView dest,
            @NonNull ShadowLayout grabOrder, @NonNull ImageView grabOrderFlag,
            @NonNull Guideline h44, @NonNull ImageView imageView7, @NonNull ImageView imageView8,
            @NonNull TextView mileageTitle, @NonNull TextView orderMileage,
            @NonNull TextView origin, @NonNull TextView textView22,
            @NonNull ViewMileageBinding viewMileage) {
        this.rootView = rootView;
        this.businessType = businessType;
        this.dest = dest;
        this.grabOrder = grabOrder;
        this.grabOrderFlag = grabOrderFlag;
        this.h44 = h44;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.mileageTitle = mileageTitle;
        this.orderMileage = orderMileage;
        this.origin = origin;
        this.textView22 = textView22;
        this.viewMileage = viewMileage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGrabOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means nothing is attached and the layout root gets no XML layout params
        // until a container assigns some.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGrabOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params during inflation; addView below attaches the row,
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_grab_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGrabOrderListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is updated before every lookup, so on a break it holds the id of the first view not
        // found.
        missingId: {
            id = R.id.business_type;
            // The lookup searches descendants of the root, and the result takes the variable's
            // type; a different view class at business_type throws ClassCastException.
            TextView businessType = ViewBindings.findChildViewById(rootView, id);
            if (businessType == null) {
                break missingId;
            }

            id = R.id.dest;
            TextView dest = ViewBindings.findChildViewById(rootView, id);
            if (dest == null) {
                break missingId;
            }

            id = R.id.grabOrder;
            ShadowLayout grabOrder = ViewBindings.findChildViewById(rootView, id);
            if (grabOrder == null) {
                break missingId;
            }

            id = R.id.grab_order_flag;
            ImageView grabOrderFlag = ViewBindings.findChildViewById(rootView, id);
            if (grabOrderFlag == null) {
                break missingId;
            }

            // The Guideline is required like any other view here; a layout without it makes bind
            // throw.
            id = R.id.h44;
            Guideline h44 = ViewBindings.findChildViewById(rootView, id);
            if (h44 == null) {
                break missingId;
            }

            id = R.id.imageView7;
            ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
            if (imageView7 == null) {
                break missingId;
            }

            id = R.id.imageView8;
            ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
            if (imageView8 == null) {
                break missingId;
            }

            id = R.id.mileageTitle;
            TextView mileageTitle = ViewBindings.findChildViewById(rootView, id);
            if (mileageTitle == null) {
                break missingId;
            }

            id = R.id.orderMileage;
            TextView orderMileage = ViewBindings.findChildViewById(rootView, id);
            if (orderMileage == null) {
                break missingId;
            }

            id = R.id.origin;
            TextView origin = ViewBindings.findChildViewById(rootView, id);
            if (origin == null) {
                break missingId;
            }

            id = R.id.textView22;
            TextView textView22 = ViewBindings.findChildViewById(rootView, id);
            if (textView22 == null) {
                break missingId;
            }

            id = R.id.view_mileage;
            // Kept as a plain View because only the binding built from it below is stored.
            View viewMileage = ViewBindings.findChildViewById(rootView, id);
            if (viewMileage == null) {
                break missingId;
            }
            // Wraps the included child in its own binding object, which is what the constructor
            // receives.
            ViewMileageBinding binding_viewMileage = ViewMileageBinding.bind(viewMileage);

            // The root cast assumes a FrameLayout root; any other root class throws
            // ClassCastException here.
            return new ItemGrabOrderListBinding((FrameLayout) rootView, businessType, dest,
                    grabOrder, grabOrderFlag, h44, imageView7, imageView8, mileageTitle,
                    orderMileage, origin, textView22, binding_viewMileage);
        }
        // For example, a layout that has every view up to origin but no textView22 reaches here
        // with id equal to R.id.textView22, and the message names it as package:id/textView22.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
