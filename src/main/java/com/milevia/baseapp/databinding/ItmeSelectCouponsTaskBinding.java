/*
 * Gives typed access to the itme_select_coupons_task layout: a ConstraintLayout root with a flag
 * ImageView, a title text view and a separator View. inflate builds the tree unattached, adds it
 * to a parent on request, and passes the root to bind, which can also take an existing tree. bind
 * looks up all three children in turn and returns a binding only when every one is found. The
 * first miss ends in a NullPointerException naming that id.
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

public final class ItmeSelectCouponsTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView selectFlag;

  @NonNull
  public final TextView title;

  @NonNull
  public final View separatorView;

  public ItmeSelectCouponsTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView selectFlag, @NonNull TextView title, @NonNull View separatorView) {
    this.rootView = rootView;
    this.selectFlag = selectFlag;
    this.title = title;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmeSelectCouponsTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmeSelectCouponsTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the view returned is the layout's own root, and attaching is
    // left to the step below.
    View root = inflater.inflate(R.layout.itme_select_coupons_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmeSelectCouponsTaskBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order selectFlag, title, view3, and id is reassigned before each one.
    // A layout that lacks both title and view3 therefore reports title.
    missingId: {
      id = R.id.selectFlag;
      ImageView selectFlag = ViewBindings.findChildViewById(rootView, id);
      if (selectFlag == null) {
        break missingId;
      }

      id = androidx.loader.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The separator is bound from the view3 id into the separatorView field.
      id = R.id.view3;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItmeSelectCouponsTaskBinding((ConstraintLayout) rootView, selectFlag, title,
          separatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
