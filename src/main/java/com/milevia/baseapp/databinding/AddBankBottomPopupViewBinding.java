/*
 * Binds the add-bank bottom popup layout to typed view references. inflate builds the view tree
 * from add_bank_bottom_popup_view and passes its root to bind. bind looks up the two protocol text
 * views and the two ShadowLayout buttons by id, then stores them alongside the ConstraintLayout
 * root. The resulting fields never change after construction.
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

import com.lihang.ShadowLayout;
import com.milevia.driver.R;

public final class AddBankBottomPopupViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bankProtocol;

  @NonNull
  public final ShadowLayout btnCancel;

  @NonNull
  public final ShadowLayout btnOk;

  @NonNull
  public final TextView userServiceProtocol;

  /**
   * Stores the views exactly as given, with no checks; bind is the path that confirms every id is
   * present.
   */
  public AddBankBottomPopupViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bankProtocol, @NonNull ShadowLayout btnCancel,
      @NonNull ShadowLayout btnOk, @NonNull TextView userServiceProtocol) {
    this.rootView = rootView;
    this.bankProtocol = bankProtocol;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.userServiceProtocol = userServiceProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddBankBottomPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBankBottomPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; with true, inflate would
    // return the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.add_bank_bottom_popup_view, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBankBottomPopupViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first absent view in
    // this order; if btnOk and user_service_protocol are both absent, the error names btnOk.
    missingId: {
      id = R.id.bank_protocol;
      TextView bankProtocol = ViewBindings.findChildViewById(rootView, id);
      if (bankProtocol == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      ShadowLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      ShadowLayout btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.user_service_protocol;
      TextView userServiceProtocol = ViewBindings.findChildViewById(rootView, id);
      if (userServiceProtocol == null) {
        break missingId;
      }

      return new AddBankBottomPopupViewBinding((ConstraintLayout) rootView, bankProtocol, btnCancel,
          btnOk, userServiceProtocol);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
