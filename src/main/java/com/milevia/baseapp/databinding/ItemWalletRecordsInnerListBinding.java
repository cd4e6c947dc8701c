/*
 * Holds typed references to the four text views of the item_wallet_records_inner_list layout,
 * whose root is a RelativeLayout. Callers obtain an instance through inflate, which inflates and
 * then binds, or through bind on an existing root. bind checks amount, blotter_desc, blotter_time
 * and operation_status in that order and returns a binding only when all four resolve. A missing
 * one ends the search and raises a NullPointerException carrying that view's resource name.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevia.driver.R;

public final class ItemWalletRecordsInnerListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView blotterDesc;

  @NonNull
  public final TextView blotterTime;

  @NonNull
  public final TextView operationStatus;

  public ItemWalletRecordsInnerListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amount, @NonNull TextView blotterDesc, @NonNull TextView blotterTime,
      @NonNull TextView operationStatus) {
    this.rootView = rootView;
    this.amount = amount;
    this.blotterDesc = blotterDesc;
    this.blotterTime = blotterTime;
    this.operationStatus = operationStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletRecordsInnerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletRecordsInnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the new root here. The root is added to it
    // afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wallet_records_inner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletRecordsInnerListBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups sets which id gets reported. If both blotter_time and operation_status
    // are absent, the message names blotter_time, because the search stops at the first failure.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.blotter_desc;
      TextView blotterDesc = ViewBindings.findChildViewById(rootView, id);
      if (blotterDesc == null) {
        break missingId;
      }

      id = R.id.blotter_time;
      TextView blotterTime = ViewBindings.findChildViewById(rootView, id);
      if (blotterTime == null) {
        break missingId;
      }

      id = R.id.operation_status;
      TextView operationStatus = ViewBindings.findChildViewById(rootView, id);
      if (operationStatus == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new ItemWalletRecordsInnerListBinding((RelativeLayout) rootView, amount, blotterDesc,
          blotterTime, operationStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
