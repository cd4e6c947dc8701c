/*
 * Holds references to thirteen views of a reward content layout: the root plus twelve children
 * looked up by id, among them a ShadowLayout, a ConstraintLayout Group, an image and several text
 * views. There is no inflate method, so the caller must inflate or obtain the view tree and pass
 * its root to bind. The root is kept as a plain View and never cast, so any root type is accepted
 * as long as every id is found beneath it.
 */
package com.milevia.baseapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.transition.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;

/**
 * Binding for the reward content views.
 */
public final class IncludeRewardContentBinding implements ViewBinding {
  /**
   * Typed as View, so callers that need layout-specific methods on the root must cast it
   * themselves.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ShadowLayout enjoyOrderTypeBg;

  /**
   * A Group is a ConstraintLayout helper view with its own id, so it is found and required like
   * any other child.
   */
  @NonNull
  public final Group obtainedAmountFlag;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView participateButton;

  @NonNull
  public final View participateFlag;

  @NonNull
  public final ImageView rewardIvImage;

  @NonNull
  public final TextView timeEnd;

  @NonNull
  public final LinearLayout timeRoot;

  @NonNull
  public final TextView timeStart;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  public IncludeRewardContentBinding(@NonNull View rootView, @NonNull TextView content,
      @NonNull ShadowLayout enjoyOrderTypeBg, @NonNull Group obtainedAmountFlag,
      @NonNull TextView orderType, @NonNull TextView participateButton,
      @NonNull View participateFlag, @NonNull ImageView rewardIvImage, @NonNull TextView timeEnd,
      @NonNull LinearLayout timeRoot, @NonNull TextView timeStart, @NonNull TextView title,
      @NonNull TextView title1) {
    this.rootView = rootView;
    this.content = content;
    this.enjoyOrderTypeBg = enjoyOrderTypeBg;
    this.obtainedAmountFlag = obtainedAmountFlag;
    this.orderType = orderType;
    this.participateButton = participateButton;
    this.participateFlag = participateFlag;
    this.rewardIvImage = rewardIvImage;
    this.timeEnd = timeEnd;
    this.timeRoot = timeRoot;
    this.timeStart = timeStart;
    this.title = title;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * rootView must not be null, because both the lookups and getResources dereference it.
   */
  @NonNull
  public static IncludeRewardContentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Twelve lookups run in field order, and the first null leaves id on that view and skips the
    // rest. findChildViewById searches only beneath a ViewGroup, so a root that is not one fails
    // at the first id.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // From here on, ids come from the com.milevia.driver.R class rather than the imported R.
      id = com.milevia.driver.R.id.enjoy_order_type_bg;
      ShadowLayout enjoyOrderTypeBg = ViewBindings.findChildViewById(rootView, id);
      if (enjoyOrderTypeBg == null) {
        break missingId;
      }

      id = com.milevia.driver.R.id.obtained_amount_flag;
      Group obtainedAmountFlag = ViewBindings.findChildViewById(rootView, id);
      if (obtainedAmountFlag == null) {
        break missingId;
      }

      id = com.milevia.driver.R.id.order_type;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = com.milevia.driver.R.id.participateButton;
      TextView participateButton = ViewBindings.findChildViewById(rootView, id);
      if (participateButton == null) {
        break missingId;
      }

      id = com.milevia.driver.R.id.participate_flag;
      // Looked up as a plain View, so a view of any type with this id satisfies the check.
      View participateFlag = ViewBindings.findChildViewById(rootView, id);
      if (participateFlag == null) {
        break missingId;
      }

      id = com.milevia.driver.R.id.reward_iv_image;
      ImageView rewardIvImage = ViewBindings.findChildViewById(rootView, id);
      if (rewardIvImage == null) {
        break missingId;
      }

      id = com.milevia.driver.R.id.timeEnd;
      TextView timeEnd = ViewBindings.findChildViewById(rootView, id);
      if (timeEnd == null) {
        break missingId;
      }

      id = com.milevia.driver.R.id.timeRoot;
      LinearLayout timeRoot = ViewBindings.findChildViewById(rootView, id);
      if (timeRoot == null) {
        break missingId;
      }

      id = com.milevia.driver.R.id.timeStart;
      TextView timeStart = ViewBindings.findChildViewById(rootView, id);
      if (timeStart == null) {
        break missingId;
      }

      id = androidx.loader.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.milevia.driver.R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      // rootView is passed uncast, so no ClassCastException can arise at this step.
      return new IncludeRewardContentBinding(rootView, content, enjoyOrderTypeBg, obtainedAmountFlag,
          orderType, participateButton, participateFlag, rewardIvImage, timeEnd, timeRoot,
          timeStart, title, title1);
    }
    // getResourceName turns the failing int id into its package:type/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
