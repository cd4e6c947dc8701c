/*
 * Wraps the item_withdrawal_list layout, a ConstraintLayout root with a date text view and a
 * nested RecyclerView, in a binding with final view fields. inflate produces the tree and hands it
 * to bind, and bind can also be used alone on a root inflated elsewhere. bind succeeds only if
 * both children are found; otherwise it throws a NullPointerException naming the missing id.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevia.driver.R;

public final class ItemWithdrawalListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dailyDate;

  @NonNull
  public final RecyclerView walletInnerList;

  public ItemWithdrawalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dailyDate, @NonNull RecyclerView walletInnerList) {
    this.rootView = rootView;
    this.dailyDate = dailyDate;
    this.walletInnerList = walletInnerList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params at this point. Adding it to the
    // parent is a separate step that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_withdrawal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawalListBinding bind(@NonNull View rootView) {
    int id;
    // The date view is checked first, so when both children are absent the error names daily_date.
    missingId: {
      id = R.id.daily_date;
      TextView dailyDate = ViewBindings.findChildViewById(rootView, id);
      if (dailyDate == null) {
        break missingId;
      }

      id = R.id.recyclerViewWalletInnerList;
      RecyclerView walletInnerList = ViewBindings.findChildViewById(rootView, id);
      if (walletInnerList == null) {
        break missingId;
      }

      return new ItemWithdrawalListBinding((ConstraintLayout) rootView, dailyDate, walletInnerList);
    }
    // The resource name lookup runs on the root's own Resources, so the message shows the id's
    // full name instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
