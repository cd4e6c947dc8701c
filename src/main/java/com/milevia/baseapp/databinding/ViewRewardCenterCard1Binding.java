/*
 * Binds the view_reward_center_card1 layout's root and thirteen child views to final typed fields,
 * so callers reach them without findViewById. Either inflate overload builds the layout and passes
 * its root to bind, and bind can also wrap a root inflated elsewhere. bind looks up each child by
 * id in the order the fields are declared and returns only when all thirteen exist; otherwise it
 * throws a NullPointerException naming the first missing id. The instance never queries the tree
 * again afterwards.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.milevia.driver.R;

public final class ViewRewardCenterCard1Binding implements ViewBinding {
  /**
   * getRoot returns this same object. It is typed ConstraintLayout because bind casts the passed
   * root to that class.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout bg;

  @NonNull
  public final TextView content;

  @NonNull
  public final ShadowLayout enjoyOrderTypeBg;

  @NonNull
  public final TextView obtainedAmount;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references in
   * the layout, not to a single widget.
   */
  @NonNull
  public final Group obtainedAmountFlag;

  @NonNull
  public final TextView obtainedAmountUnit;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView participateButton;

  @NonNull
  public final TextView participateFlag;

  @NonNull
  public final ImageView rewardIvImage;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  public ViewRewardCenterCard1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout bg, @NonNull TextView content,
      @NonNull ShadowLayout enjoyOrderTypeBg, @NonNull TextView obtainedAmount,
      @NonNull Group obtainedAmountFlag, @NonNull TextView obtainedAmountUnit,
      @NonNull TextView orderType, @NonNull TextView participateButton,
      @NonNull TextView participateFlag, @NonNull ImageView rewardIvImage,
      @NonNull TextView textView32, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.bg = bg;
    this.content = content;
    this.enjoyOrderTypeBg = enjoyOrderTypeBg;
    this.obtainedAmount = obtainedAmount;
    this.obtainedAmountFlag = obtainedAmountFlag;
    this.obtainedAmountUnit = obtainedAmountUnit;
    this.orderType = orderType;
    this.participateButton = participateButton;
    this.participateFlag = participateFlag;
    this.rewardIvImage = rewardIvImage;
    this.textView32 = textView32;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRewardCenterCard1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root gets no parent-derived layout params and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRewardCenterCard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout params. The separate addView
    // below attaches the view when asked, which means attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_reward_center_card1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRewardCenterCard1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out with id still set to that lookup. For example, if bg through
    // orderType are found but participateButton is not, the message names R.id.participateButton's
    // resource and later ids are never checked.
    missingId: {
      id = R.id.bg;
      ShadowLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = androidx.transition.R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.enjoy_order_type_bg;
      ShadowLayout enjoyOrderTypeBg = ViewBindings.findChildViewById(rootView, id);
      if (enjoyOrderTypeBg == null) {
        break missingId;
      }

      id = R.id.obtained_amount;
      TextView obtainedAmount = ViewBindings.findChildViewById(rootView, id);
      if (obtainedAmount == null) {
        break missingId;
      }

      id = R.id.obtained_amount_flag;
      Group obtainedAmountFlag = ViewBindings.findChildViewById(rootView, id);
      if (obtainedAmountFlag == null) {
        break missingId;
      }

      id = R.id.obtained_amount_unit;
      TextView obtainedAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (obtainedAmountUnit == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.participateButton;
      TextView participateButton = ViewBindings.findChildViewById(rootView, id);
      if (participateButton == null) {
        break missingId;
      }

      id = R.id.participate_flag;
      TextView participateFlag = ViewBindings.findChildViewById(rootView, id);
      if (participateFlag == null) {
        break missingId;
      }

      id = R.id.reward_iv_image;
      ImageView rewardIvImage = ViewBindings.findChildViewById(rootView, id);
      if (rewardIvImage == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = androidx.loader.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = androidx.loader.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast needs the root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ViewRewardCenterCard1Binding((ConstraintLayout) rootView, bg, content,
          enjoyOrderTypeBg, obtainedAmount, obtainedAmountFlag, obtainedAmountUnit, orderType,
          participateButton, participateFlag, rewardIvImage, textView32, time, title);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
