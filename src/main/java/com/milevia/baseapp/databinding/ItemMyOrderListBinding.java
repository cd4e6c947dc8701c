/*
 * Binds the item_my_order_list row under a ConstraintLayout root: accepted time, origin and
 * destination text, a destination flag, service type, state, pay amount and a label, plus an
 * included sub-layout that gets its own IncludeLineBinding. bind looks up the children in a fixed
 * order and hands the included layout's root to IncludeLineBinding.bind before continuing. It
 * throws a NullPointerException naming the first id not found, and builds the binding only when
 * all nine lookups succeed.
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

public final class ItemMyOrderListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView acceptedTime;

  @NonNull
  public final TextView dest;

  @NonNull
  public final ImageView destFlag;

  /**
   * Holds the nested binding made from the include2 view rather than that view itself.
   */
  @NonNull
  public final IncludeLineBinding include2Binding;

  @NonNull
  public final TextView orderServiceType;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final TextView origin;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final TextView textView15;

  public ItemMyOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptedTime, @NonNull TextView dest, @NonNull ImageView destFlag,
      @NonNull IncludeLineBinding include2Binding, @NonNull TextView orderServiceType,
      @NonNull TextView orderState, @NonNull TextView origin, @NonNull TextView payAmount,
      @NonNull TextView textView15) {
    this.rootView = rootView;
    this.acceptedTime = acceptedTime;
    this.dest = dest;
    this.destFlag = destFlag;
    this.include2Binding = include2Binding;
    this.orderServiceType = orderServiceType;
    this.orderState = orderState;
    this.origin = origin;
    this.payAmount = payAmount;
    this.textView15 = textView15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so a non-null parent only sets layout parameters;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_my_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.accepted_time;
      TextView acceptedTime = ViewBindings.findChildViewById(rootView, id);
      if (acceptedTime == null) {
        break missingId;
      }

      id = R.id.dest;
      TextView dest = ViewBindings.findChildViewById(rootView, id);
      if (dest == null) {
        break missingId;
      }

      id = R.id.destFlag;
      ImageView destFlag = ViewBindings.findChildViewById(rootView, id);
      if (destFlag == null) {
        break missingId;
      }

      id = R.id.include2;
      // Looked up as a plain View because only its presence is checked here; its own children are
      // handled by IncludeLineBinding.bind on the next line.
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // Runs only after include2 was found, so it never receives null. It runs before
      // order_service_type is checked, so the nested bind still happens even when a later lookup
      // then fails.
      IncludeLineBinding include2Binding = IncludeLineBinding.bind(include2);

      id = R.id.order_service_type;
      TextView orderServiceType = ViewBindings.findChildViewById(rootView, id);
      if (orderServiceType == null) {
        break missingId;
      }

      id = R.id.order_state;
      TextView orderState = ViewBindings.findChildViewById(rootView, id);
      if (orderState == null) {
        break missingId;
      }

      id = R.id.origin;
      TextView origin = ViewBindings.findChildViewById(rootView, id);
      if (origin == null) {
        break missingId;
      }

      id = R.id.pay_amount;
      TextView payAmount = ViewBindings.findChildViewById(rootView, id);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other class throws ClassCastException once
      // all nine lookups have passed.
      return new ItemMyOrderListBinding((ConstraintLayout) rootView, acceptedTime, dest, destFlag,
          include2Binding, orderServiceType, orderState, origin, payAmount, textView15);
    }
    // If dest and destFlag are found but include2 is not, id holds R.id.include2 and the exception
    // names the include's own id, not a view inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
