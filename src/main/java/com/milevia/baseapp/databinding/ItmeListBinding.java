/*
 * Gives typed access to the itme_list layout: a ConstraintLayout root with an icon ImageView, a
 * text view and a divider View. Both inflate overloads inflate the layout unattached, add it to
 * the parent on request, and finish in bind. bind searches for the icon, the text view and the
 * divider in that order and returns a binding only if all three are present. Otherwise the first
 * absent one is reported through a NullPointerException.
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
import androidx.loader.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItmeListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final View dividerView;

  public ItmeListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView itemText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.icon = icon;
    this.itemText = itemText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout reference is fully qualified with the app's package here, and so are the itemText
    // and view2 ids in bind.
    View root = inflater.inflate(com.milevia.driver.R.layout.itme_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmeListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so a break reports exactly that view. If the icon is
    // found but itemText is not, itemText's resource name goes into the message.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.milevia.driver.R.id.itemText;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // The divider is bound from the view2 id into the dividerView field, so a rename in the
      // layout must keep that id.
      id = com.milevia.driver.R.id.view2;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and a root of another type throws
      // ClassCastException.
      return new ItmeListBinding((ConstraintLayout) rootView, icon, itemText, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
