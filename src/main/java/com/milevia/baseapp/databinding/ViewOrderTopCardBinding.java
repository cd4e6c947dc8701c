/*
 * Gives typed access to three children of a ConstraintLayout-rooted layout: a LinearLayout, a
 * TextView and an IconTextViewVerySmall. inflate creates the view tree from the layout resource
 * and passes it to bind. bind looks up the three ids in order and throws if any is absent, so a
 * returned instance always has every field set.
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

import com.milevia.basecomponentui.IconTextViewVerySmall;
import com.milevia.driver.R;

public final class ViewOrderTopCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout orderTopNavi;

  @NonNull
  public final TextView orderTvOrigin;

  @NonNull
  public final IconTextViewVerySmall viewOrderTopCardOriginItem;

  /**
   * Assigns the views without checking them; only bind verifies that each one exists.
   */
  public ViewOrderTopCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout orderTopNavi, @NonNull TextView orderTvOrigin,
      @NonNull IconTextViewVerySmall viewOrderTopCardOriginItem) {
    this.rootView = rootView;
    this.orderTopNavi = orderTopNavi;
    this.orderTvOrigin = orderTvOrigin;
    this.viewOrderTopCardOriginItem = viewOrderTopCardOriginItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderTopCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater. Attaching happens through addView, which
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ViewOrderTopCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_order_top_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderTopCardBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that the error path can name it.
    int id;
    missingId: {
      id = R.id.order_top_navi;
      LinearLayout orderTopNavi = ViewBindings.findChildViewById(rootView, id);
      if (orderTopNavi == null) {
        break missingId;
      }

      id = R.id.order_tv_origin;
      TextView orderTvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (orderTvOrigin == null) {
        break missingId;
      }

      id = R.id.view_order_top_card_origin_item;
      IconTextViewVerySmall viewOrderTopCardOriginItem = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderTopCardOriginItem == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewOrderTopCardBinding((ConstraintLayout) rootView, orderTopNavi, orderTvOrigin,
          viewOrderTopCardOriginItem);
    }
    // Example: if order_tv_origin is absent, the search stops there,
    // view_order_top_card_origin_item is never looked up, and the message carries the resource
    // name of order_tv_origin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
