/*
 * Wraps a layout whose root is a ConstraintLayout and exposes its seventeen required child views
 * as final fields, so callers get typed references instead of repeated id lookups. inflate builds
 * the view tree from the layout resource and hands the root to bind. bind looks up each id in a
 * fixed order and either returns a fully populated instance or throws, naming the first id it
 * could not find. The include_im child is not stored as a view; it is held as a nested
 * IncludeImButtonBinding built from the view found there.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.milevia.basecomponentui.lineItem.ItemTitleView;
import com.milevia.driver.R;

public final class ViewOrderCompleteCardInfoInitiateCollectionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; this is the view a caller adds to its own
   * hierarchy.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView acceptedTime;

  @NonNull
  public final LinearLayout acceptedTimeRoot;

  @NonNull
  public final Group cardInfoGroup;

  @NonNull
  public final TextView dest;

  @NonNull
  public final CardView destCardRoot;

  @NonNull
  public final ImageView destFlag;

  @NonNull
  public final ShimmerFrameLayout destShimmer;

  @NonNull
  public final ShimmerFrameLayout destShimmer1;

  @NonNull
  public final Group groupPathInfo;

  /**
   * A binding object created from the view with id include_im, not the view itself; reach that
   * view through this object.
   */
  @NonNull
  public final IncludeImButtonBinding includeIm;

  /**
   * A separate TextView with its own id, looked up independently of includeIm.
   */
  @NonNull
  public final TextView includeImRoot;

  @NonNull
  public final ItemTitleView itemTitleView;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final TextView origin;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDuration;

  /**
   * Stores the views exactly as given, with no checks; bind is the path that guarantees every
   * argument is non-null, so direct callers must supply real views.
   */
  public ViewOrderCompleteCardInfoInitiateCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptedTime, @NonNull LinearLayout acceptedTimeRoot,
      @NonNull Group cardInfoGroup, @NonNull TextView dest, @NonNull CardView destCardRoot,
      @NonNull ImageView destFlag, @NonNull ShimmerFrameLayout destShimmer,
      @NonNull ShimmerFrameLayout destShimmer1, @NonNull Group groupPathInfo,
      @NonNull IncludeImButtonBinding includeIm, @NonNull TextView includeImRoot,
      @NonNull ItemTitleView itemTitleView, @NonNull LinearLayout linearLayout14,
      @NonNull LinearLayout linearLayout15, @NonNull TextView origin, @NonNull TextView tvDistance,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.acceptedTime = acceptedTime;
    this.acceptedTimeRoot = acceptedTimeRoot;
    this.cardInfoGroup = cardInfoGroup;
    this.dest = dest;
    this.destCardRoot = destCardRoot;
    this.destFlag = destFlag;
    this.destShimmer = destShimmer;
    this.destShimmer1 = destShimmer1;
    this.groupPathInfo = groupPathInfo;
    this.includeIm = includeIm;
    this.includeImRoot = includeImRoot;
    this.itemTitleView = itemTitleView;
    this.linearLayout14 = linearLayout14;
    this.linearLayout15 = linearLayout15;
    this.origin = origin;
    this.tvDistance = tvDistance;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and is left unattached.
   */
  @NonNull
  public static ViewOrderCompleteCardInfoInitiateCollectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build layout params for the root from
   * parent, while attaching is left to the explicit addView below. When attachToParent is true,
   * parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ViewOrderCompleteCardInfoInitiateCollectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_order_complete_card_info_initiate_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the ids in declaration order and stops at the first lookup that returns null, so
   * later ids are never searched once one is missing.
   */
  @NonNull
  public static ViewOrderCompleteCardInfoInitiateCollectionBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that after a break it still holds the id that failed, which
    // the error message reports.
    int id;
    // Labelled block: any break missingId skips the constructor call and falls through to the
    // throw after the block.
    missingId: {
      id = R.id.acceptedTime;
      TextView acceptedTime = ViewBindings.findChildViewById(rootView, id);
      if (acceptedTime == null) {
        break missingId;
      }

      id = R.id.acceptedTimeRoot;
      LinearLayout acceptedTimeRoot = ViewBindings.findChildViewById(rootView, id);
      if (acceptedTimeRoot == null) {
        break missingId;
      }

      id = R.id.card_info_group;
      Group cardInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoGroup == null) {
        break missingId;
      }

      id = R.id.dest;
      TextView dest = ViewBindings.findChildViewById(rootView, id);
      if (dest == null) {
        break missingId;
      }

      id = R.id.destCardRoot;
      CardView destCardRoot = ViewBindings.findChildViewById(rootView, id);
      if (destCardRoot == null) {
        break missingId;
      }

      id = R.id.destFlag;
      ImageView destFlag = ViewBindings.findChildViewById(rootView, id);
      if (destFlag == null) {
        break missingId;
      }

      id = R.id.destShimmer;
      ShimmerFrameLayout destShimmer = ViewBindings.findChildViewById(rootView, id);
      if (destShimmer == null) {
        break missingId;
      }

      id = R.id.destShimmer1;
      ShimmerFrameLayout destShimmer1 = ViewBindings.findChildViewById(rootView, id);
      if (destShimmer1 == null) {
        break missingId;
      }

      id = R.id.groupPathInfo;
      Group groupPathInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupPathInfo == null) {
        break missingId;
      }

      id = R.id.include_im;
      // Looked up as a plain View because it is only passed to IncludeImButtonBinding.bind, whose
      // result is what gets stored.
      View includeIm = ViewBindings.findChildViewById(rootView, id);
      if (includeIm == null) {
        break missingId;
      }
      IncludeImButtonBinding binding_includeIm = IncludeImButtonBinding.bind(includeIm);

      id = R.id.include_im_root;
      TextView includeImRoot = ViewBindings.findChildViewById(rootView, id);
      if (includeImRoot == null) {
        break missingId;
      }

      id = R.id.itemTitleView;
      ItemTitleView itemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleView == null) {
        break missingId;
      }

      id = R.id.linearLayout14;
      LinearLayout linearLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout14 == null) {
        break missingId;
      }

      id = R.id.linearLayout15;
      LinearLayout linearLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout15 == null) {
        break missingId;
      }

      id = R.id.origin;
      TextView origin = ViewBindings.findChildViewById(rootView, id);
      if (origin == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout; any other root type raises ClassCastException here.
      return new ViewOrderCompleteCardInfoInitiateCollectionBinding((ConstraintLayout) rootView,
          acceptedTime, acceptedTimeRoot, cardInfoGroup, dest, destCardRoot, destFlag, destShimmer,
          destShimmer1, groupPathInfo, binding_includeIm, includeImRoot, itemTitleView,
          linearLayout14, linearLayout15, origin, tvDistance, tvDuration);
    }
    // Converts the numeric id into its resource name in package:type/entry form, so that a missing
    // tvDuration is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partial binding; a layout that lacks any required view fails here
    // immediately.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
