/*
 * Binds the dashed-line list item layout: a ConstraintLayout root holding a row container, its
 * content and title texts and a point label. inflate builds the view and hands it to bind, which
 * resolves the four children by id and builds the binding only if all of them exist; otherwise it
 * throws with the name of the first missing id.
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

import com.milevia.driver.R;

public final class ViewDashedLineListViewItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Shares the ids order_time0 and point0 with ViewDashedLineListViewBinding, but the content and
   * title fields come from order_time_content1 and order_time_title1.
   */
  @NonNull
  public final LinearLayout orderTimeRoot;

  @NonNull
  public final TextView orderTimeContent;

  @NonNull
  public final TextView orderTimeTitle;

  @NonNull
  public final TextView point;

  public ViewDashedLineListViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout orderTimeRoot, @NonNull TextView orderTimeContent,
      @NonNull TextView orderTimeTitle, @NonNull TextView point) {
    this.rootView = rootView;
    this.orderTimeRoot = orderTimeRoot;
    this.orderTimeContent = orderTimeContent;
    this.orderTimeTitle = orderTimeTitle;
    this.point = point;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashedLineListViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDashedLineListViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only provides layout params; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_dashed_line_list_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDashedLineListViewItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first view found missing, in the
    // order order_time0, order_time_content1, order_time_title1, point0.
    missingId: {
      id = R.id.order_time0;
      LinearLayout orderTimeRoot = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeRoot == null) {
        break missingId;
      }

      id = R.id.order_time_content1;
      TextView orderTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeContent == null) {
        break missingId;
      }

      id = R.id.order_time_title1;
      TextView orderTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeTitle == null) {
        break missingId;
      }

      id = R.id.point0;
      TextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; the root cast fails with ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new ViewDashedLineListViewItemBinding((ConstraintLayout) rootView, orderTimeRoot,
          orderTimeContent, orderTimeTitle, point);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
