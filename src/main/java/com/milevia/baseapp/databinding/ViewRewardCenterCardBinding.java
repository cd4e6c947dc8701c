/*
 * Binds the view_reward_center_card layout to typed fields: a ConstraintLayout root, a CardView
 * bg, an image, a RecyclerView and three text views. inflate builds the layout and passes the root
 * to bind. bind looks up the six children by id in declaration order and throws a
 * NullPointerException naming the first one not found, so a returned binding always has every
 * field filled.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevia.driver.R;

public final class ViewRewardCenterCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView bg;

  @NonNull
  public final ImageView imageView6;

  /**
   * The binding only holds this reference. It sets no adapter or layout manager, so whoever uses
   * the binding must set them before the list shows items.
   */
  @NonNull
  public final RecyclerView rewardCenterRecyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAllRewards;

  @NonNull
  public final TextView viewAll;

  /**
   * Takes the views as given, with no null checks; bind is what guarantees each one was found.
   */
  public ViewRewardCenterCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView bg,
      @NonNull ImageView imageView6, @NonNull RecyclerView rewardCenterRecyclerView,
      @NonNull TextView title, @NonNull TextView tvAllRewards, @NonNull TextView viewAll) {
    this.rootView = rootView;
    this.bg = bg;
    this.imageView6 = imageView6;
    this.rewardCenterRecyclerView = rewardCenterRecyclerView;
    this.title = title;
    this.tvAllRewards = tvAllRewards;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRewardCenterCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRewardCenterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent shape the root's layout params without attaching it. The
    // conditional addView below attaches it instead, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_reward_center_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRewardCenterCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // After a break, id holds the lookup that failed. If bg and imageView6 are found but
    // rewardCenterRecyclerView is not, the message names R.id.rewardCenterRecyclerView's resource
    // and the later lookups are skipped.
    missingId: {
      id = R.id.bg;
      CardView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.rewardCenterRecyclerView;
      RecyclerView rewardCenterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rewardCenterRecyclerView == null) {
        break missingId;
      }

      id = androidx.loader.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_all_rewards;
      TextView tvAllRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvAllRewards == null) {
        break missingId;
      }

      id = R.id.viewAll;
      TextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout.
      return new ViewRewardCenterCardBinding((ConstraintLayout) rootView, bg, imageView6,
          rewardCenterRecyclerView, title, tvAllRewards, viewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
