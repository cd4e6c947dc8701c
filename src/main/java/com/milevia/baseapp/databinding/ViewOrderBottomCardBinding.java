/*
 * Binds layout view_order_bottom_card, a ConstraintLayout root with a LinearLayout and two
 * TextViews. inflate builds the layout and hands its root to bind. bind checks the three child ids
 * in order and, before any instance is made, throws naming the first id not found.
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

public final class ViewOrderBottomCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Taken from id item_iv_RightNaveIcon and typed as LinearLayout, so the view at that id must be
   * a LinearLayout or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout itemIconRoot;

  /**
   * From id item_tv_RightTitle.
   */
  @NonNull
  public final TextView itemTitle;

  /**
   * From id order_tv_bottom_item.
   */
  @NonNull
  public final TextView orderBottomItem;

  public ViewOrderBottomCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout itemIconRoot, @NonNull TextView itemTitle,
      @NonNull TextView orderBottomItem) {
    this.rootView = rootView;
    this.itemIconRoot = itemIconRoot;
    this.itemTitle = itemTitle;
    this.orderBottomItem = orderBottomItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderBottomCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderBottomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; with attachToParent true, addView attaches the root,
    // and the parent must not be null.
    View root = inflater.inflate(R.layout.view_order_bottom_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderBottomCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.item_iv_RightNaveIcon;
      LinearLayout itemIconRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemIconRoot == null) {
        break missingId;
      }

      id = R.id.item_tv_RightTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.order_tv_bottom_item;
      TextView orderBottomItem = ViewBindings.findChildViewById(rootView, id);
      if (orderBottomItem == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; any other root type throws ClassCastException.
      return new ViewOrderBottomCardBinding((ConstraintLayout) rootView, itemIconRoot, itemTitle,
          orderBottomItem);
    }
    // For example, with item_tv_RightTitle absent but item_iv_RightNaveIcon present, id is
    // item_tv_RightTitle and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
