/*
 * Binds the include_coupons_order_details layout and exposes twelve named children of its
 * ConstraintLayout root: four text views, an image, a RecyclerView with a title container, a
 * SmartRefreshLayout, three Guidelines and one plain view. inflate builds the tree and delegates
 * to bind, which fetches every child by id in declaration order and constructs the binding only
 * when all twelve are found. The constructor takes the views by position, so its parameter order
 * must stay in step with the call at the end of bind.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevia.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class IncludeCouponsOrderDetailsBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView orderListTitle;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ImageView progressDetailsExplanation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout recyclerViewTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Guideline v4;

  @NonNull
  public final Guideline v43;

  @NonNull
  public final Guideline v78;

  @NonNull
  public final View view4;

  public IncludeCouponsOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orderListTitle, @NonNull TextView payAmount, @NonNull TextView payTime,
      @NonNull TextView phone, @NonNull ImageView progressDetailsExplanation,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout recyclerViewTitle,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Guideline v4, @NonNull Guideline v43,
      @NonNull Guideline v78, @NonNull View view4) {
    this.rootView = rootView;
    this.orderListTitle = orderListTitle;
    this.payAmount = payAmount;
    this.payTime = payTime;
    this.phone = phone;
    this.progressDetailsExplanation = progressDetailsExplanation;
    this.recyclerView = recyclerView;
    this.recyclerViewTitle = recyclerViewTitle;
    this.refreshLayout = refreshLayout;
    this.v4 = v4;
    this.v43 = v43;
    this.v78 = v78;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCouponsOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCouponsOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; when attachToParent is true the root is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.include_coupons_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCouponsOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so breaking out of this labeled block leaves id
    // pointing at the first view that was not found, and the later lookups are never attempted.
    missingId: {
      id = R.id.orderListTitle;
      // findChildViewById returns its result as the type of the receiving variable, so a view with
      // this id but a different class fails with ClassCastException instead of reaching the
      // missing-id error.
      TextView orderListTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderListTitle == null) {
        break missingId;
      }

      id = R.id.pay_amount;
      TextView payAmount = ViewBindings.findChildViewById(rootView, id);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.pay_time;
      TextView payTime = ViewBindings.findChildViewById(rootView, id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.progressDetailsExplanation;
      ImageView progressDetailsExplanation = ViewBindings.findChildViewById(rootView, id);
      if (progressDetailsExplanation == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewTitle;
      ConstraintLayout recyclerViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTitle == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The layout must declare a SmartRefreshLayout under this id for the assignment to hold.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.v4;
      Guideline v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v43;
      Guideline v43 = ViewBindings.findChildViewById(rootView, id);
      if (v43 == null) {
        break missingId;
      }

      id = R.id.v78;
      Guideline v78 = ViewBindings.findChildViewById(rootView, id);
      if (v78 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose root is another class would throw
      // here.
      return new IncludeCouponsOrderDetailsBinding((ConstraintLayout) rootView, orderListTitle,
          payAmount, payTime, phone, progressDetailsExplanation, recyclerView, recyclerViewTitle,
          refreshLayout, v4, v43, v78, view4);
    }
    // getResourceName turns the failing id into its full resource name, so the message ends with a
    // readable name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
