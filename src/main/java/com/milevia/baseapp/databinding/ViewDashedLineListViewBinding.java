/*
 * Binds the dashed-line list layout and holds typed references to ten of its child views plus its
 * ConstraintLayout root. Callers either call inflate, which creates the layout and hands the new
 * view to bind, or pass an already inflated view straight to bind. bind looks up each child by
 * resource id and either builds the binding or throws, naming the first id it could not find, so
 * every field of a built instance is non-null.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevia.driver.R;

/**
 * Instances only hold references: every field is final and set once by the constructor, so a
 * binding stays tied to the view tree it was built from.
 */
public final class ViewDashedLineListViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so a visibility change set on it applies to the views it references.
   */
  @NonNull
  public final Group dashLineGroup;

  /**
   * Backed by the layout id dashedLineRoot1, not dashedLineRoot, so renaming that id in the layout
   * means changing the lookup in bind.
   */
  @NonNull
  public final LinearLayout dashedLineRoot;

  /**
   * orderTimeRoot, orderTimeContent, orderTimeTitle and point map to the ids ending in 0
   * (order_time0, order_time_content0, order_time_title0, point0), while the fields ending in 2
   * map to the ids ending in 2.
   */
  @NonNull
  public final LinearLayout orderTimeRoot;

  @NonNull
  public final LinearLayout orderTimeRoot2;

  @NonNull
  public final TextView orderTimeContent;

  @NonNull
  public final TextView orderTimeContent2;

  @NonNull
  public final TextView orderTimeTitle;

  @NonNull
  public final TextView orderTimeTitle2;

  @NonNull
  public final TextView point;

  @NonNull
  public final TextView point2;

  public ViewDashedLineListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group dashLineGroup, @NonNull LinearLayout dashedLineRoot,
      @NonNull LinearLayout orderTimeRoot, @NonNull LinearLayout orderTimeRoot2,
      @NonNull TextView orderTimeContent, @NonNull TextView orderTimeContent2,
      @NonNull TextView orderTimeTitle, @NonNull TextView orderTimeTitle2, @NonNull TextView point,
      @NonNull TextView point2) {
    this.rootView = rootView;
    this.dashLineGroup = dashLineGroup;
    this.dashedLineRoot = dashedLineRoot;
    this.orderTimeRoot = orderTimeRoot;
    this.orderTimeRoot2 = orderTimeRoot2;
    this.orderTimeContent = orderTimeContent;
    this.orderTimeContent2 = orderTimeContent2;
    this.orderTimeTitle = orderTimeTitle;
    this.orderTimeTitle2 = orderTimeTitle2;
    this.point = point;
    this.point2 = point2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashedLineListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDashedLineListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the parent only supplies layout params for the root; attaching
    // happens separately so that bind runs on the same root in both cases. If attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_dashed_line_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDashedLineListViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null the break leaves id
    // holding that view's id for the error message. Lookups run in a fixed order, so when several
    // views are missing only the first in this order is reported.
    missingId: {
      id = R.id.dashLineGroup;
      Group dashLineGroup = ViewBindings.findChildViewById(rootView, id);
      if (dashLineGroup == null) {
        break missingId;
      }

      id = R.id.dashedLineRoot1;
      LinearLayout dashedLineRoot = ViewBindings.findChildViewById(rootView, id);
      if (dashedLineRoot == null) {
        break missingId;
      }

      id = R.id.order_time0;
      LinearLayout orderTimeRoot = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeRoot == null) {
        break missingId;
      }

      id = R.id.order_time2;
      LinearLayout orderTimeRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeRoot2 == null) {
        break missingId;
      }

      id = R.id.order_time_content0;
      TextView orderTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeContent == null) {
        break missingId;
      }

      id = R.id.order_time_content2;
      TextView orderTimeContent2 = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeContent2 == null) {
        break missingId;
      }

      id = R.id.order_time_title0;
      TextView orderTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeTitle == null) {
        break missingId;
      }

      id = R.id.order_time_title2;
      TextView orderTimeTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeTitle2 == null) {
        break missingId;
      }

      id = R.id.point0;
      TextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.point2;
      TextView point2 = ViewBindings.findChildViewById(rootView, id);
      if (point2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout; it runs
      // only after all ten children were found.
      return new ViewDashedLineListViewBinding((ConstraintLayout) rootView, dashLineGroup,
          dashedLineRoot, orderTimeRoot, orderTimeRoot2, orderTimeContent, orderTimeContent2,
          orderTimeTitle, orderTimeTitle2, point, point2);
    }
    // getResourceName turns the int id into its full resource name (package, type and entry),
    // which is appended to the message; an id with no resource name makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
