/*
 * Holds the FrameLayout root of layout_home_reward_center_card together with its
 * RewardCenterCardView child. inflate builds the view tree, and bind finds the child by id. When
 * the child is absent, bind throws a NullPointerException that names the resource.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevia.baseapp.mvvm.view.customView.RewardCenterCardView;
import com.milevia.driver.R;

/**
 * Binding for the views of the layout_home_reward_center_card layout.
 */
public final class LayoutHomeRewardCenterCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RewardCenterCardView rewardCenterCardView;

  public LayoutHomeRewardCenterCardBinding(@NonNull FrameLayout rootView,
      @NonNull RewardCenterCardView rewardCenterCardView) {
    this.rootView = rootView;
    this.rewardCenterCardView = rewardCenterCardView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeRewardCenterCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeRewardCenterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the parent supplies the layout params, then added
    // explicitly. Passing attachToParent as true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_reward_center_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeRewardCenterCardBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.reward_center_card_view;
      RewardCenterCardView rewardCenterCardView = ViewBindings.findChildViewById(rootView, id);
      if (rewardCenterCardView == null) {
        break missingId;
      }

      // rootView is cast directly, so a root that is not a FrameLayout throws ClassCastException.
      return new LayoutHomeRewardCenterCardBinding((FrameLayout) rootView, rewardCenterCardView);
    }
    // Reached only through break missingId. getResourceName turns the id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
