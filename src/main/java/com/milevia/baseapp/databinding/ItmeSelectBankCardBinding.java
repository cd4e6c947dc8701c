/*
 * Binds the itme_select_bank_card layout to final fields for its ConstraintLayout root, two image
 * views, a line View and a name text view. Both inflate methods inflate without attaching, add the
 * root to the parent only on request, and then call bind. bind resolves bankFlag, bank_line,
 * bankLogo and bankName in that order and builds the binding once all four are found. The first
 * one missing stops the search, and a NullPointerException names it.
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

import com.milevia.driver.R;

public final class ItmeSelectBankCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bankFlag;

  @NonNull
  public final View bankLine;

  @NonNull
  public final ImageView bankLogo;

  @NonNull
  public final TextView bankName;

  public ItmeSelectBankCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bankFlag, @NonNull View bankLine, @NonNull ImageView bankLogo,
      @NonNull TextView bankName) {
    this.rootView = rootView;
    this.bankFlag = bankFlag;
    this.bankLine = bankLine;
    this.bankLogo = bankLogo;
    this.bankName = bankName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmeSelectBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmeSelectBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. With attachToParent true it must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.itme_select_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmeSelectBankCardBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup leaves the block with id still set to it. If bankFlag and bank_line
    // resolve but bankLogo does not, the message names bankLogo, even when bankName is missing as
    // well.
    missingId: {
      id = R.id.bankFlag;
      ImageView bankFlag = ViewBindings.findChildViewById(rootView, id);
      if (bankFlag == null) {
        break missingId;
      }

      // The ids mix naming styles, bank_line with an underscore and the rest in camel case, and
      // each must match the layout exactly.
      id = R.id.bank_line;
      View bankLine = ViewBindings.findChildViewById(rootView, id);
      if (bankLine == null) {
        break missingId;
      }

      id = R.id.bankLogo;
      ImageView bankLogo = ViewBindings.findChildViewById(rootView, id);
      if (bankLogo == null) {
        break missingId;
      }

      id = R.id.bankName;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      // All four views are known to be non-null here, which backs the NonNull fields. The root
      // cast still needs a ConstraintLayout root.
      return new ItmeSelectBankCardBinding((ConstraintLayout) rootView, bankFlag, bankLine,
          bankLogo, bankName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
