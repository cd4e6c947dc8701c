/*
 * Binds the item_grab_conversation_order_list layout, a ConstraintLayout row, to typed fields; one
 * field is a nested ViewMileageBinding for the view_mileage child. inflate builds the tree and
 * passes it to bind. bind resolves every id in a fixed order and wraps the view_mileage child in
 * its own binding before it calls the constructor. The root itself is never looked up: one cast
 * fills both rootView and rootContainer. A missing id stops bind at the first gap and is reported
 * by name in a NullPointerException.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevia.baseapp.mvvm.view.customView.GrabButtonView;
import com.milevia.baseapp.mvvm.view.customView.ProgressCircleView;
import com.milevia.driver.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * 带电话录音的列表item
 */
public final class ItemGrabConversationOrderListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout conversationContentRoot;

    /**
     * Refers to the same object as rootView, because bind fills both from one cast of the root,
     * which a child-only lookup could not return.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final TextView dest;

    @NonNull
    public final LinearLayout destRoot;

    @NonNull
    public final TextView duration;

    @NonNull
    public final TextView grabNotice;

    @NonNull
    public final GrabButtonView grabOrder;

    @NonNull
    public final TextView hangupTime;

    @NonNull
    public final ImageView imageView13;

    @NonNull
    public final ImageView imageView14;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final LinearLayout orderInfoRoot;

    @NonNull
    public final TextView origin;

    @NonNull
    public final LinearLayout originRoot;

    @NonNull
    public final TextView phone;

    /**
     * Typed as plain View, so only View members are available on it without a cast.
     */
    @NonNull
    public final View play;

    @NonNull
    public final GifImageView playImage;

    @NonNull
    public final ProgressCircleView pvDistanceTips;

    @NonNull
    public final ImageView stopImage;

    /**
     * Holds the nested binding made from the view_mileage child, not the child view itself; that
     * child's contents are reached through this object.
     */
    @NonNull
    public final ViewMileageBinding viewMileage;

    /**
     * Assigns each argument as given, with no lookups or checks; bind is what ensures every view
     * comes from the same tree.
     */
    public ItemGrabConversationOrderListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout conversationContentRoot,
            @NonNull ConstraintLayout rootContainer, @NonNull TextView dest,
            @NonNull LinearLayout destRoot, @NonNull TextView duration,
            @NonNull TextView grabNotice, @NonNull GrabButtonView grabOrder,
            @NonNull TextView hangupTime, @NonNull ImageView imageView13,
            @NonNull ImageView imageView14, @NonNull ImageView imageView7,
            @NonNull LinearLayout orderInfoRoot, @NonNull TextView origin,
            @NonNull LinearLayout originRoot, @NonNull TextView phone, @NonNull View play,
            @NonNull GifImageView playImage, @NonNull ProgressCircleView pvDistanceTips,
            @NonNull ImageView stopImage, @NonNull ViewMileageBinding viewMileage) {
        this.rootView = rootView;
        this.conversationContentRoot = conversationContentRoot;
        this.rootContainer = rootContainer;
        this.dest = dest;
        this.destRoot = destRoot;
        this.duration = duration;
        this.grabNotice = grabNotice;
        this.grabOrder = grabOrder;
        this.hangupTime = hangupTime;
        this.imageView13 = imageView13;
        this.imageView14 = imageView14;
        this.imageView7 = imageView7;
        this.orderInfoRoot = orderInfoRoot;
        this.origin = origin;
        this.originRoot = originRoot;
        this.phone = phone;
        this.play = play;
        this.playImage = playImage;
        this.pvDistanceTips = pvDistanceTips;
        this.stopImage = stopImage;
        this.viewMileage = viewMileage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGrabConversationOrderListBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and the root's XML layout params are not
        // built.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGrabConversationOrderListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated unattached even when attachToParent is true. The parent only
        // supplies layout params, and addView below does the attaching, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_grab_conversation_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGrabConversationOrderListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup first stores its id, so a break out of this block leaves id naming the first
        // view that was not found.
        missingId: {
            id = R.id.conversationContentRoot;
            // findChildViewById searches the root's descendants, not the root itself. The generic
            // result takes the variable's type, so a view of another class at this id throws
            // ClassCastException.
            ConstraintLayout conversationContentRoot = ViewBindings.findChildViewById(rootView, id);
            if (conversationContentRoot == null) {
                break missingId;
            }

            // Taken by casting the root rather than by a lookup. This cast also assumes a
            // ConstraintLayout root and throws ClassCastException otherwise.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = R.id.dest;
            TextView dest = ViewBindings.findChildViewById(rootView, id);
            if (dest == null) {
                break missingId;
            }

            id = R.id.destRoot;
            LinearLayout destRoot = ViewBindings.findChildViewById(rootView, id);
            if (destRoot == null) {
                break missingId;
            }

            id = R.id.duration;
            TextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }

            id = R.id.grabNotice;
            TextView grabNotice = ViewBindings.findChildViewById(rootView, id);
            if (grabNotice == null) {
                break missingId;
            }

            id = R.id.grabOrder;
            // Custom view types are found the same way; the layout must declare this class, or a
            // subclass of it, at grabOrder.
            GrabButtonView grabOrder = ViewBindings.findChildViewById(rootView, id);
            if (grabOrder == null) {
                break missingId;
            }

            id = R.id.hangup_time;
            TextView hangupTime = ViewBindings.findChildViewById(rootView, id);
            if (hangupTime == null) {
                break missingId;
            }

            id = R.id.imageView13;
            ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
            if (imageView13 == null) {
                break missingId;
            }

            id = R.id.imageView14;
            ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
            if (imageView14 == null) {
                break missingId;
            }

            id = R.id.imageView7;
            ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
            if (imageView7 == null) {
                break missingId;
            }

            id = R.id.orderInfoRoot;
            LinearLayout orderInfoRoot = ViewBindings.findChildViewById(rootView, id);
            if (orderInfoRoot == null) {
                break missingId;
            }

            id = R.id.origin;
            TextView origin = ViewBindings.findChildViewById(rootView, id);
            if (origin == null) {
                break missingId;
            }

            id = R.id.originRoot;
            LinearLayout originRoot = ViewBindings.findChildViewById(rootView, id);
            if (originRoot == null) {
                break missingId;
            }

            id = R.id.phone;
            TextView phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            // The play view is required even though it is stored only as a plain View; a layout
            // without it still makes bind throw.
            id = R.id.play;
            View play = ViewBindings.findChildViewById(rootView, id);
            if (play == null) {
                break missingId;
            }

            id = R.id.playImage;
            GifImageView playImage = ViewBindings.findChildViewById(rootView, id);
            if (playImage == null) {
                break missingId;
            }

            id = R.id.pv_distance_tips;
            ProgressCircleView pvDistanceTips = ViewBindings.findChildViewById(rootView, id);
            if (pvDistanceTips == null) {
                break missingId;
            }

            id = R.id.stopImage;
            ImageView stopImage = ViewBindings.findChildViewById(rootView, id);
            if (stopImage == null) {
                break missingId;
            }

            // Found as a plain View because it is not stored directly; it is handed to the nested
            // binding below.
            id = R.id.view_mileage;
            View viewMileage = ViewBindings.findChildViewById(rootView, id);
            if (viewMileage == null) {
                break missingId;
            }
            // Wraps the view_mileage child in its own binding; only the wrapper goes to the
            // constructor, so the child's views are reached through viewMileage.
            ViewMileageBinding binding_viewMileage = ViewMileageBinding.bind(viewMileage);

            // Arguments must follow the constructor's parameter order. The root arrives twice,
            // once cast here as rootView and once as rootContainer.
            return new ItemGrabConversationOrderListBinding((ConstraintLayout) rootView,
                    conversationContentRoot, rootContainer, dest, destRoot, duration, grabNotice,
                    grabOrder, hangupTime, imageView13, imageView14, imageView7, orderInfoRoot,
                    origin, originRoot, phone, play, playImage, pvDistanceTips, stopImage,
                    binding_viewMileage);
        }
        // For example, a layout holding every view except stopImage reaches here with id equal to
        // R.id.stopImage, and the message ends with its package:id/stopImage name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
