/*
 * Binds the view_star_evaluation layout, a ConstraintLayout root holding a RecyclerView and a
 * title TextView. bind finds both children by id and throws a NullPointerException naming the
 * first missing one. The inflate methods create the layout and route it through bind.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevia.driver.R;

public final class ViewStarEvaluationBinding implements ViewBinding {
    @NonNull
    public final RecyclerView evaluationRecyclerView;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView title;

    public ViewStarEvaluationBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.evaluationRecyclerView = recyclerView;
        this.title = textView;
    }

    @NonNull
    public static ViewStarEvaluationBinding bind(@NonNull View view) {
        // id of the view being looked up, reported when it is missing
        int id = R.id.evaluationRecyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.evaluationRecyclerView);
        if (recyclerView != null) {
            id = androidx.loader.R.id.title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, androidx.loader.R.id.title);
            if (textView != null) {
                // Only now is the root cast to ConstraintLayout; a root of another type throws
                // ClassCastException.
                return new ViewStarEvaluationBinding((ConstraintLayout) view, recyclerView, textView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ViewStarEvaluationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewStarEvaluationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.view_star_evaluation, viewGroup, false);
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
