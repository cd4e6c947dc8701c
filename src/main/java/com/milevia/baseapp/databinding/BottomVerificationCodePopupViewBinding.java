/*
 * Binds the bottom verification-code popup (layout bottom_verification_code_popup_view). It binds
 * a container LinearLayout, a resend text, a label, an InputBoxView for the code and a
 * mobile-number text under a ConstraintLayout root. Both inflate overloads finish by calling bind,
 * which resolves the children by id one at a time and throws on the first absent one. The root
 * doubles as contentLayout.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevia.basecomponentui.InputBoxView;
import com.milevia.driver.R;

public final class BottomVerificationCodePopupViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomPopupLlRoot;

  /**
   * Not a separate view: bind stores the root here as well as in rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView retrieveAgainCode;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final InputBoxView verificationIbxInput;

  @NonNull
  public final TextView verificationTvMobile;

  /**
   * Takes the views as given; the presence checks live only in bind.
   */
  public BottomVerificationCodePopupViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomPopupLlRoot, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView retrieveAgainCode, @NonNull TextView textView8,
      @NonNull InputBoxView verificationIbxInput, @NonNull TextView verificationTvMobile) {
    this.rootView = rootView;
    this.bottomPopupLlRoot = bottomPopupLlRoot;
    this.contentLayout = contentLayout;
    this.retrieveAgainCode = retrieveAgainCode;
    this.textView8 = textView8;
    this.verificationIbxInput = verificationIbxInput;
    this.verificationTvMobile = verificationTvMobile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomVerificationCodePopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomVerificationCodePopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root for bind; attaching afterwards
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_verification_code_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomVerificationCodePopupViewBinding bind(@NonNull View rootView) {
    int id;
    // Because id changes just before each lookup, a break leaves it on the first absent view; if
    // textView8 and verification_tv_mobile are both absent, the message names textView8.
    missingId: {
      id = R.id.bottom_popup_ll_root;
      LinearLayout bottomPopupLlRoot = ViewBindings.findChildViewById(rootView, id);
      if (bottomPopupLlRoot == null) {
        break missingId;
      }

      // ClassCastException arises here for a non-ConstraintLayout root, though only once
      // bottom_popup_ll_root has been found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.retrieveAgainCode;
      TextView retrieveAgainCode = ViewBindings.findChildViewById(rootView, id);
      if (retrieveAgainCode == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.verification_ibx_input;
      // Assigning to InputBoxView means a view with this id but another class throws
      // ClassCastException instead of breaking out.
      InputBoxView verificationIbxInput = ViewBindings.findChildViewById(rootView, id);
      if (verificationIbxInput == null) {
        break missingId;
      }

      id = R.id.verification_tv_mobile;
      TextView verificationTvMobile = ViewBindings.findChildViewById(rootView, id);
      if (verificationTvMobile == null) {
        break missingId;
      }

      return new BottomVerificationCodePopupViewBinding((ConstraintLayout) rootView, bottomPopupLlRoot,
          contentLayout, retrieveAgainCode, textView8, verificationIbxInput, verificationTvMobile);
    }
    // Turns the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
