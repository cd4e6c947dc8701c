/*
 * Binds the view_task_progress layout, giving typed access to three ImageViews, two Progress
 * views, three TextViews and the root ConstraintLayout. inflate builds the view tree, and bind
 * resolves eight children by id in a fixed order. It stops at the first missing child with a
 * NullPointerException that names it. The root is stored both as rootView and as
 * taskProgressLayout, so the two fields hold the same object, and getRoot returns it.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.transition.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevia.baseapp.mvvm.view.customView.Progress;

public final class ViewTaskProgressBinding implements ViewBinding {
    @NonNull
    public final ImageView bottomImage;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final Progress moneyProgress;
    @NonNull
    public final Progress passengerProgress;
    @NonNull
    public final TextView quotaAmount;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView taskState;
    @NonNull
    public final TextView textView24;
    @NonNull
    public final ConstraintLayout taskProgressLayout;

    /**
     * Arguments follow the order of the call in bind. The seventh is quotaAmount, and the eighth,
     * a second ConstraintLayout, becomes taskProgressLayout. The last two are taskState and
     * textView24.
     */
    public ViewTaskProgressBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull Progress progress, @NonNull Progress progress2, @NonNull TextView textView, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = constraintLayout;
        this.bottomImage = imageView;
        this.imageView4 = imageView2;
        this.imageView5 = imageView3;
        this.moneyProgress = progress;
        this.passengerProgress = progress2;
        this.quotaAmount = textView;
        this.taskProgressLayout = constraintLayout2;
        this.taskState = textView2;
        this.textView24 = textView3;
    }

    @NonNull
    public static ViewTaskProgressBinding bind(@NonNull View view) {
        // id of the view being looked up, reported when it is missing
        int id = R.id.bottom;
        // bottomImage is filled from the view with the id named bottom.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.bottom);
        if (imageView != null) {
            id = com.milevia.driver.R.id.imageView4;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, com.milevia.driver.R.id.imageView4);
            if (imageView2 != null) {
                id = com.milevia.driver.R.id.imageView5;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, com.milevia.driver.R.id.imageView5);
                if (imageView3 != null) {
                    id = com.milevia.driver.R.id.moneyProgress;
                    // The found view is cast to Progress; a view of another type with this id
                    // fails with ClassCastException rather than the missing-view exception.
                    Progress progress = (Progress) ViewBindings.findChildViewById(view, com.milevia.driver.R.id.moneyProgress);
                    if (progress != null) {
                        id = com.milevia.driver.R.id.passengerProgress;
                        Progress progress2 = (Progress) ViewBindings.findChildViewById(view, com.milevia.driver.R.id.passengerProgress);
                        if (progress2 != null) {
                            id = com.milevia.driver.R.id.quotaAmount;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, com.milevia.driver.R.id.quotaAmount);
                            if (textView != null) {
                                // The cast sits between the quotaAmount and taskState lookups, so
                                // a wrong root type is reported before taskState or textView24 are
                                // checked.
                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                id = com.milevia.driver.R.id.taskState;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, com.milevia.driver.R.id.taskState);
                                if (textView2 != null) {
                                    id = com.milevia.driver.R.id.textView24;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, com.milevia.driver.R.id.textView24);
                                    if (textView3 != null) {
                                        // The same root is passed twice, once as rootView and once
                                        // as taskProgressLayout.
                                        return new ViewTaskProgressBinding(constraintLayout, imageView, imageView2, imageView3, progress, progress2, textView, constraintLayout, textView2, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup; the id saved last is converted to its
        // package:type/name form.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ViewTaskProgressBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewTaskProgressBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(com.milevia.driver.R.layout.view_task_progress, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
