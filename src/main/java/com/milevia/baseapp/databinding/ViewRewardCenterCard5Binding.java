/*
 * Binds view_reward_center_card5 to a ConstraintLayout root and four children, with the same
 * fields and lookup order as the card3 and card4 bindings. inflate produces the layout and
 * forwards the root to bind. bind searches for bg, obtainedAmount, obtainedAmountUnit and
 * textView32 in turn and stops with a NullPointerException naming the first id that is not there.
 * A returned binding therefore has all four fields filled.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevia.driver.R;

public final class ViewRewardCenterCard5Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as View, so bind does not care which widget class holds R.id.bg; callers need a cast for
   * anything more specific.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final TextView obtainedAmount;

  @NonNull
  public final TextView obtainedAmountUnit;

  @NonNull
  public final TextView textView32;

  public ViewRewardCenterCard5Binding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull TextView obtainedAmount, @NonNull TextView obtainedAmountUnit,
      @NonNull TextView textView32) {
    this.rootView = rootView;
    this.bg = bg;
    this.obtainedAmount = obtainedAmount;
    this.obtainedAmountUnit = obtainedAmountUnit;
    this.textView32 = textView32;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRewardCenterCard5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRewardCenterCard5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params. The conditional addView
    // attaches the view, so passing attachToParent true with a null parent is not permitted.
    View root = inflater.inflate(R.layout.view_reward_center_card5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRewardCenterCard5Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup exits with id still set to it. If bg, obtainedAmount and obtainedAmountUnit
    // exist but textView32 does not, the message names R.id.textView32.
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.obtained_amount;
      TextView obtainedAmount = ViewBindings.findChildViewById(rootView, id);
      if (obtainedAmount == null) {
        break missingId;
      }

      id = R.id.obtained_amount_unit;
      TextView obtainedAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (obtainedAmountUnit == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout.
      return new ViewRewardCenterCard5Binding((ConstraintLayout) rootView, bg, obtainedAmount,
          obtainedAmountUnit, textView32);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
