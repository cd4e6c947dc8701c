/*
 * Holds typed references to the views of layout view_mileage1: a ConstraintLayout root with a
 * Group, a ShadowLayout and two TextViews. Callers either use inflate, which builds the layout and
 * hands the new root to bind, or call bind on a view tree they already have. bind looks up each
 * child by id in a fixed order and throws on the first one that is absent, so a returned instance
 * has all five references set.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.milevia.driver.R;

public final class ViewMileage1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group groupMileage;

  /**
   * Looked up under id imageView9, not under an id matching this field's name.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView mileage;

  /**
   * Filled from id mileageTitle1.
   */
  @NonNull
  public final TextView mileageTitle;

  public ViewMileage1Binding(@NonNull ConstraintLayout rootView, @NonNull Group groupMileage,
      @NonNull ShadowLayout shadowLayout, @NonNull TextView mileage,
      @NonNull TextView mileageTitle) {
    this.rootView = rootView;
    this.groupMileage = groupMileage;
    this.shadowLayout = shadowLayout;
    this.mileage = mileage;
    this.mileageTitle = mileageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMileage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so the root gets layout params for
   * that parent without being added to it; it is added below only when attachToParent is true, and
   * a true flag with a null parent fails at addView.
   */
  @NonNull
  public static ViewMileage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_mileage1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMileage1Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.groupMileage;
      Group groupMileage = ViewBindings.findChildViewById(rootView, id);
      if (groupMileage == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.mileage;
      TextView mileage = ViewBindings.findChildViewById(rootView, id);
      if (mileage == null) {
        break missingId;
      }

      id = R.id.mileageTitle1;
      TextView mileageTitle = ViewBindings.findChildViewById(rootView, id);
      if (mileageTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, and that
      // happens only after every child lookup has succeeded.
      return new ViewMileage1Binding((ConstraintLayout) rootView, groupMileage, shadowLayout,
          mileage, mileageTitle);
    }
    // id still holds the last id tried, so the message names the first missing view; for example,
    // it names groupMileage when the Group is absent, and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
