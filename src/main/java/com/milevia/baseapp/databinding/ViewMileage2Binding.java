/*
 * Binds layout view_mileage2, whose ConstraintLayout root holds three TextViews. inflate builds
 * the layout and passes its root to bind, and bind can also be given an existing tree. Each id is
 * looked up in order, and the first absent one stops the build with an exception naming it.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevia.driver.R;

public final class ViewMileage2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from id formatKMNumber99.
   */
  @NonNull
  public final TextView formatKMNumber;

  @NonNull
  public final TextView mileageTitle;

  @NonNull
  public final TextView orderMileage;

  /**
   * Same object as rootView: bind passes the single cast root into both constructor slots.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public ViewMileage2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView formatKMNumber, @NonNull TextView mileageTitle,
      @NonNull TextView orderMileage, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.formatKMNumber = formatKMNumber;
    this.mileageTitle = mileageTitle;
    this.orderMileage = orderMileage;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMileage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMileage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches the root when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_mileage2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMileage2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.formatKMNumber99;
      TextView formatKMNumber = ViewBindings.findChildViewById(rootView, id);
      if (formatKMNumber == null) {
        break missingId;
      }

      id = R.id.mileageTitle;
      TextView mileageTitle = ViewBindings.findChildViewById(rootView, id);
      if (mileageTitle == null) {
        break missingId;
      }

      id = R.id.orderMileage;
      TextView orderMileage = ViewBindings.findChildViewById(rootView, id);
      if (orderMileage == null) {
        break missingId;
      }

      // The cast is done once and reused for rootView and rootLayout; it throws ClassCastException
      // when the root is some other view type.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      return new ViewMileage2Binding(rootLayout, formatKMNumber, mileageTitle,
          orderMileage, rootLayout);
    }
    // Reached only through a break, with id set to the lookup that failed; for example,
    // orderMileage if the first two views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
