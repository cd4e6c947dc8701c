/*
 * Holds the root ConstraintLayout of layout_home_top_order_list1 and five child views, covering
 * the order list, its shadow container and three text views. inflate builds the view tree and then
 * calls bind. bind looks up the children in a fixed order and throws a NullPointerException naming
 * the first one missing; the root also serves as clRoot.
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

import com.lihang.ShadowLayout;
import com.milevia.driver.R;

/**
 * Binding for the views of the layout_home_top_order_list1 layout.
 */
public final class LayoutHomeTopOrderList1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RecyclerView rvGrabOrder;

  @NonNull
  public final ShadowLayout slOrderList;

  @NonNull
  public final TextView tvNearbyCount;

  @NonNull
  public final TextView tvRefreshTips;

  @NonNull
  public final TextView tvViewAll;

  public LayoutHomeTopOrderList1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull RecyclerView rvGrabOrder,
      @NonNull ShadowLayout slOrderList, @NonNull TextView tvNearbyCount,
      @NonNull TextView tvRefreshTips, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.rvGrabOrder = rvGrabOrder;
    this.slOrderList = slOrderList;
    this.tvNearbyCount = tvNearbyCount;
    this.tvRefreshTips = tvRefreshTips;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTopOrderList1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTopOrderList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the parent supplies the layout params, then added
    // explicitly. Passing attachToParent as true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_top_order_list1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTopOrderList1Binding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // The root itself is cast rather than searched for. A root that is not a ConstraintLayout
      // throws ClassCastException before any lookup runs.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Lookups run in this order. For example, if both tv_refresh_tips and tv_view_all are
      // missing, the error names tv_refresh_tips.
      id = R.id.rv_grab_order;
      RecyclerView rvGrabOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvGrabOrder == null) {
        break missingId;
      }

      id = R.id.sl_order_list;
      ShadowLayout slOrderList = ViewBindings.findChildViewById(rootView, id);
      if (slOrderList == null) {
        break missingId;
      }

      id = R.id.tv_nearby_count;
      TextView tvNearbyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNearbyCount == null) {
        break missingId;
      }

      id = R.id.tv_refresh_tips;
      TextView tvRefreshTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshTips == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // Built only after all five lookups have returned non-null views.
      return new LayoutHomeTopOrderList1Binding((ConstraintLayout) rootView, clRoot, rvGrabOrder,
          slOrderList, tvNearbyCount, tvRefreshTips, tvViewAll);
    }
    // id still holds the last id looked up, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
