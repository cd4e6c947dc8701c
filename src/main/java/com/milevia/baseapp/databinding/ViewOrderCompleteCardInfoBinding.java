/*
 * Binds layout view_order_complete_card_info, a ConstraintLayout root whose children include
 * TextViews, LinearLayouts, two Groups, a CardView, an ImageView, a nested ConstraintLayout, an
 * ItemTitleView20 and an included layout. inflate builds the layout and forwards its root to bind,
 * which can also be called on a tree built elsewhere. bind checks sixteen ids in a fixed order and
 * throws on the first missing one; the included view is wrapped in its own IncludeImButtonBinding
 * as soon as it is found, before the remaining lookups run.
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

import com.milevia.baseapp.mvvm.view.customView.ItemTitleView20;
import com.milevia.driver.R;

public final class ViewOrderCompleteCardInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView acceptedTime;

  @NonNull
  public final LinearLayout acceptedTimeRoot;

  /**
   * Filled from id card_info_group.
   */
  @NonNull
  public final Group cardInfoGroup;

  @NonNull
  public final TextView dest;

  @NonNull
  public final CardView destCardRoot;

  @NonNull
  public final ImageView destIcon;

  @NonNull
  public final ConstraintLayout destRoot;

  /**
   * Filled from id groupPathInfo.
   */
  @NonNull
  public final Group pathInfoGroup;

  /**
   * A nested binding rather than a view: bind wraps the view found at include_im with
   * IncludeImButtonBinding.bind and stores the result.
   */
  @NonNull
  public final IncludeImButtonBinding includeIm;

  /**
   * A TextView taken from id include_im_root, separate from the view at include_im.
   */
  @NonNull
  public final TextView includeImRoot;

  @NonNull
  public final ItemTitleView20 itemTitleView;

  /**
   * infoRowOne and infoRowTwo come from ids linearLayout14 and linearLayout15.
   */
  @NonNull
  public final LinearLayout infoRowOne;

  @NonNull
  public final LinearLayout infoRowTwo;

  @NonNull
  public final TextView origin;

  /**
   * distance and duration come from ids tvDistance and tvDuration.
   */
  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView duration;

  public ViewOrderCompleteCardInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptedTime, @NonNull LinearLayout acceptedTimeRoot,
      @NonNull Group cardInfoGroup, @NonNull TextView dest, @NonNull CardView destCardRoot,
      @NonNull ImageView destIcon, @NonNull ConstraintLayout destRoot,
      @NonNull Group pathInfoGroup, @NonNull IncludeImButtonBinding includeIm,
      @NonNull TextView includeImRoot, @NonNull ItemTitleView20 itemTitleView,
      @NonNull LinearLayout infoRowOne, @NonNull LinearLayout infoRowTwo,
      @NonNull TextView origin, @NonNull TextView distance, @NonNull TextView duration) {
    this.rootView = rootView;
    this.acceptedTime = acceptedTime;
    this.acceptedTimeRoot = acceptedTimeRoot;
    this.cardInfoGroup = cardInfoGroup;
    this.dest = dest;
    this.destCardRoot = destCardRoot;
    this.destIcon = destIcon;
    this.destRoot = destRoot;
    this.pathInfoGroup = pathInfoGroup;
    this.includeIm = includeIm;
    this.includeImRoot = includeImRoot;
    this.itemTitleView = itemTitleView;
    this.infoRowOne = infoRowOne;
    this.infoRowTwo = infoRowTwo;
    this.origin = origin;
    this.distance = distance;
    this.duration = duration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderCompleteCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderCompleteCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView attaches the root when attachToParent is
    // true, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.view_order_complete_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderCompleteCardInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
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

      id = R.id.destIcon;
      ImageView destIcon = ViewBindings.findChildViewById(rootView, id);
      if (destIcon == null) {
        break missingId;
      }

      id = R.id.destRoot;
      ConstraintLayout destRoot = ViewBindings.findChildViewById(rootView, id);
      if (destRoot == null) {
        break missingId;
      }

      id = R.id.groupPathInfo;
      Group pathInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (pathInfoGroup == null) {
        break missingId;
      }

      id = R.id.include_im;
      // Looked up as a plain View because it is handed to the nested binding instead of being
      // stored directly.
      View includeIm = ViewBindings.findChildViewById(rootView, id);
      if (includeIm == null) {
        break missingId;
      }
      // Sits outside the break path, so any exception from this nested bind propagates out of this
      // method unchanged, and include_im_root is not checked.
      IncludeImButtonBinding binding_includeIm = IncludeImButtonBinding.bind(includeIm);

      id = R.id.include_im_root;
      TextView includeImRoot = ViewBindings.findChildViewById(rootView, id);
      if (includeImRoot == null) {
        break missingId;
      }

      id = R.id.itemTitleView;
      ItemTitleView20 itemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleView == null) {
        break missingId;
      }

      id = R.id.linearLayout14;
      LinearLayout infoRowOne = ViewBindings.findChildViewById(rootView, id);
      if (infoRowOne == null) {
        break missingId;
      }

      id = R.id.linearLayout15;
      LinearLayout infoRowTwo = ViewBindings.findChildViewById(rootView, id);
      if (infoRowTwo == null) {
        break missingId;
      }

      id = R.id.origin;
      TextView origin = ViewBindings.findChildViewById(rootView, id);
      if (origin == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      // Casts the root; a root that is not a ConstraintLayout throws ClassCastException only after
      // all sixteen lookups pass.
      return new ViewOrderCompleteCardInfoBinding((ConstraintLayout) rootView, acceptedTime,
          acceptedTimeRoot, cardInfoGroup, dest, destCardRoot, destIcon, destRoot, pathInfoGroup,
          binding_includeIm, includeImRoot, itemTitleView, infoRowOne, infoRowTwo, origin, distance,
          duration);
    }
    // id is the last one assigned; for example, it is tvDuration if every other view exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
