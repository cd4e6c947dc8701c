/*
 * Gives typed access to the views of the item_wallet_list1 layout: a ConstraintLayout root with
 * two text views, a nested RecyclerView and a separator View. Both inflate methods build the view
 * tree and pass its root to bind, which can also be called on a tree inflated elsewhere. bind
 * looks up each child by id and builds the binding only if all four are found. Otherwise it throws
 * a NullPointerException naming the first id it could not find.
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

public final class ItemWalletList1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dailyAmount;

  @NonNull
  public final TextView dailyDate;

  @NonNull
  public final RecyclerView walletInnerList;

  @NonNull
  public final View separatorView;

  public ItemWalletList1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dailyAmount, @NonNull TextView dailyDate,
      @NonNull RecyclerView walletInnerList, @NonNull View separatorView) {
    this.rootView = rootView;
    this.dailyAmount = dailyAmount;
    this.dailyDate = dailyDate;
    this.walletInnerList = walletInnerList;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletList1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout params that suit it, and
    // attachToRoot stays false. Attaching is done below, so the parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_wallet_list1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletList1Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id at the first view not found.
    // If daily_amount is found but daily_date is not, the message carries daily_date's resource
    // name.
    missingId: {
      id = R.id.daily_amount;
      TextView dailyAmount = ViewBindings.findChildViewById(rootView, id);
      if (dailyAmount == null) {
        break missingId;
      }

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

      id = R.id.view3;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type fails with
      // ClassCastException even when every child was found.
      return new ItemWalletList1Binding((ConstraintLayout) rootView, dailyAmount, dailyDate,
          walletInnerList, separatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
