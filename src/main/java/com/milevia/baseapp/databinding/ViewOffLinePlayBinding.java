/*
 * Binds layout view_off_line_play: a ConstraintLayout root holding TextViews, two LinearLayouts
 * and a ShimmerFrameLayout from the shimmer library. inflate inflates the layout and forwards its
 * root to bind, and bind can also wrap a tree that is already built. bind checks six child ids in
 * order and throws on the first one absent, so every field of a returned instance is set, with
 * rootLayout and rootView being one object.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.milevia.driver.R;

public final class ViewOffLinePlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonClick;

  @NonNull
  public final TextView dispatchFee;

  @NonNull
  public final LinearLayout dispatchFeeRoot;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  /**
   * Filled from id textView37.
   */
  @NonNull
  public final TextView dispatchInfo;

  /**
   * Held as a LinearLayout under id textView38; the assignment casts the found view, so a view of
   * another type at that id throws ClassCastException.
   */
  @NonNull
  public final LinearLayout dispatchInfoRoot;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public ViewOffLinePlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonClick, @NonNull TextView dispatchFee,
      @NonNull LinearLayout dispatchFeeRoot, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull TextView dispatchInfo, @NonNull LinearLayout dispatchInfoRoot,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.buttonClick = buttonClick;
    this.dispatchFee = dispatchFee;
    this.dispatchFeeRoot = dispatchFeeRoot;
    this.shimmerView = shimmerView;
    this.dispatchInfo = dispatchInfo;
    this.dispatchInfoRoot = dispatchInfoRoot;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOffLinePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOffLinePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the inflater uses the parent only for layout params; addView below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_off_line_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOffLinePlayBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.buttonClick;
      TextView buttonClick = ViewBindings.findChildViewById(rootView, id);
      if (buttonClick == null) {
        break missingId;
      }

      id = R.id.dispatchFee;
      TextView dispatchFee = ViewBindings.findChildViewById(rootView, id);
      if (dispatchFee == null) {
        break missingId;
      }

      id = R.id.dispatchFeeRoot;
      LinearLayout dispatchFeeRoot = ViewBindings.findChildViewById(rootView, id);
      if (dispatchFeeRoot == null) {
        break missingId;
      }

      // Checked after the three fee views, so its absence is reported only when those three are
      // present.
      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView dispatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (dispatchInfo == null) {
        break missingId;
      }

      id = R.id.textView38;
      LinearLayout dispatchInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (dispatchInfoRoot == null) {
        break missingId;
      }

      // One cast shared by both constructor slots that take the root; a root of another type
      // throws ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      return new ViewOffLinePlayBinding(rootLayout, buttonClick, dispatchFee,
          dispatchFeeRoot, shimmerView, dispatchInfo, dispatchInfoRoot, rootLayout);
    }
    // id is the one the failed lookup set; for example, it is textView38 when only the last view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
