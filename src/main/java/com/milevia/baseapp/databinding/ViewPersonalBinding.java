/*
 * Binds the personal-info layout to thirteen typed child fields. The inflate methods inflate the
 * layout resource and then call bind, which finds each required child under the root in a fixed
 * order. If any lookup comes back null, bind throws and names that id, so a returned binding has
 * every field filled. Its field set matches ViewPersonal3Binding minus profilePhotoClick and
 * userNameRoot, which this layout is not required to contain.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.milevia.driver.R;

public final class ViewPersonalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout cardView;

  @NonNull
  public final TextView fleet;

  @NonNull
  public final TextView licensePlate;

  @NonNull
  public final ImageView profilePhoto;

  @NonNull
  public final ImageView rightEnter;

  @NonNull
  public final ImageView scanButton;

  /**
   * Typed only as View, so View-specific calls need no cast but subclass methods do.
   */
  @NonNull
  public final View signFlag;

  @NonNull
  public final LinearLayout signStatusRoot;

  @NonNull
  public final TextView signText;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView vehicleState;

  @NonNull
  public final TextView vehicleStateLine;

  public ViewPersonalBinding(@NonNull ConstraintLayout rootView, @NonNull ShadowLayout cardView,
      @NonNull TextView fleet, @NonNull TextView licensePlate, @NonNull ImageView profilePhoto,
      @NonNull ImageView rightEnter, @NonNull ImageView scanButton, @NonNull View signFlag,
      @NonNull LinearLayout signStatusRoot, @NonNull TextView signText, @NonNull TextView userName,
      @NonNull TextView vehicleState, @NonNull TextView vehicleStateLine) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.fleet = fleet;
    this.licensePlate = licensePlate;
    this.profilePhoto = profilePhoto;
    this.rightEnter = rightEnter;
    this.scanButton = scanButton;
    this.signFlag = signFlag;
    this.signStatusRoot = signStatusRoot;
    this.signText = signText;
    this.userName = userName;
    this.vehicleState = vehicleState;
    this.vehicleStateLine = vehicleStateLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent argument only shapes the root's layout params.
    View root = inflater.inflate(R.layout.view_personal, parent, false);
    // Manual attaching keeps root as the inflated top view that bind expects. parent must be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPersonalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow the order written, so the first missing id wins. With both scanButton and
    // vehicleState absent, the error names scanButton.
    missingId: {
      id = R.id.cardView;
      // A null from findChildViewById means no view with this id lies under rootView, and it ends
      // the block.
      ShadowLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fleet;
      TextView fleet = ViewBindings.findChildViewById(rootView, id);
      if (fleet == null) {
        break missingId;
      }

      id = R.id.licensePlate;
      TextView licensePlate = ViewBindings.findChildViewById(rootView, id);
      if (licensePlate == null) {
        break missingId;
      }

      id = R.id.profilePhoto;
      ImageView profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.rightEnter;
      ImageView rightEnter = ViewBindings.findChildViewById(rootView, id);
      if (rightEnter == null) {
        break missingId;
      }

      id = R.id.scanButton;
      ImageView scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.sign_flag;
      View signFlag = ViewBindings.findChildViewById(rootView, id);
      if (signFlag == null) {
        break missingId;
      }

      id = R.id.sign_status_root;
      LinearLayout signStatusRoot = ViewBindings.findChildViewById(rootView, id);
      if (signStatusRoot == null) {
        break missingId;
      }

      id = R.id.sign_text;
      TextView signText = ViewBindings.findChildViewById(rootView, id);
      if (signText == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vehicle_state;
      TextView vehicleState = ViewBindings.findChildViewById(rootView, id);
      if (vehicleState == null) {
        break missingId;
      }

      id = R.id.vehicle_state_line;
      TextView vehicleStateLine = ViewBindings.findChildViewById(rootView, id);
      if (vehicleStateLine == null) {
        break missingId;
      }

      // Reached only when all twelve children were found; a root that is not a ConstraintLayout
      // still fails here with ClassCastException.
      return new ViewPersonalBinding((ConstraintLayout) rootView, cardView, fleet, licensePlate,
          profilePhoto, rightEnter, scanButton, signFlag, signStatusRoot, signText, userName,
          vehicleState, vehicleStateLine);
    }
    // getResourceName maps the failing id to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
