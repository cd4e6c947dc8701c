/*
 * Gives typed access to the item_im layout's views under a ConstraintLayout root: left and right
 * message text with their icons, a time label and a profile photo. Inflation always ends in bind,
 * which resolves the six children in a fixed order. bind stops at the first absent child with a
 * NullPointerException naming it, so a binding is returned only when all six were found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.milevia.driver.R;

public final class ItemImBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView imLeftMsg;

  @NonNull
  public final ImageView imLeftMsgIc;

  @NonNull
  public final TextView imRightMsg;

  /**
   * Unlike imLeftMsgIc, this is a com.lihang ShadowLayout rather than an ImageView, and bind casts
   * the im_right_msg_ic view to that type.
   */
  @NonNull
  public final ShadowLayout imRightMsgIc;

  @NonNull
  public final TextView imTime;

  @NonNull
  public final ImageView profilePhoto;

  public ItemImBinding(@NonNull ConstraintLayout rootView, @NonNull TextView imLeftMsg,
      @NonNull ImageView imLeftMsgIc, @NonNull TextView imRightMsg,
      @NonNull ShadowLayout imRightMsgIc, @NonNull TextView imTime,
      @NonNull ImageView profilePhoto) {
    this.rootView = rootView;
    this.imLeftMsg = imLeftMsg;
    this.imLeftMsgIc = imLeftMsgIc;
    this.imRightMsg = imRightMsg;
    this.imRightMsgIc = imRightMsgIc;
    this.imTime = imTime;
    this.profilePhoto = profilePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters because attachToRoot is fixed at false;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.im_left_msg;
      // Lookups run in this order and only the first missing id is reported. With im_left_msg,
      // im_left_msg_ic and im_right_msg present but im_right_msg_ic absent, id holds
      // R.id.im_right_msg_ic and im_time and profilePhoto are never checked.
      TextView imLeftMsg = ViewBindings.findChildViewById(rootView, id);
      if (imLeftMsg == null) {
        break missingId;
      }

      id = R.id.im_left_msg_ic;
      ImageView imLeftMsgIc = ViewBindings.findChildViewById(rootView, id);
      if (imLeftMsgIc == null) {
        break missingId;
      }

      id = R.id.im_right_msg;
      TextView imRightMsg = ViewBindings.findChildViewById(rootView, id);
      if (imRightMsg == null) {
        break missingId;
      }

      id = R.id.im_right_msg_ic;
      ShadowLayout imRightMsgIc = ViewBindings.findChildViewById(rootView, id);
      if (imRightMsgIc == null) {
        break missingId;
      }

      id = R.id.im_time;
      TextView imTime = ViewBindings.findChildViewById(rootView, id);
      if (imTime == null) {
        break missingId;
      }

      id = R.id.profilePhoto;
      ImageView profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      return new ItemImBinding((ConstraintLayout) rootView, imLeftMsg, imLeftMsgIc, imRightMsg,
          imRightMsgIc, imTime, profilePhoto);
    }
    // getResourceName returns the full package:type/entry form, so a missing time label gives a
    // message like "Missing required view with ID: <package>:id/im_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
