/*
 * Binds the floating-permission layout and holds its ConstraintLayout root, an icon, a title
 * container and a view named view5. inflate builds the view from the app's layout resource and
 * hands it to bind. bind resolves the three children by id and throws a NullPointerException
 * naming the first missing one.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.loader.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewFloatingPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout titleRoot;

  @NonNull
  public final View view5;

  public ViewFloatingPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout titleRoot, @NonNull View view5) {
    this.rootView = rootView;
    this.icon = icon;
    this.titleRoot = titleRoot;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatingPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatingPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is written fully qualified because the imported R is androidx.loader.R; the
    // root is inflated detached and added to parent only when attachToParent is true.
    View root = inflater.inflate(com.milevia.driver.R.layout.view_floating_permission, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatingPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is read from the imported androidx.loader.R, while titleRoot and view5 use
      // com.milevia.driver.R; the lookup matches whatever int that field holds at run time.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.milevia.driver.R.id.titleRoot;
      LinearLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = com.milevia.driver.R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after the three lookups succeed, and throws
      // ClassCastException for any other root type.
      return new ViewFloatingPermissionBinding((ConstraintLayout) rootView, icon, titleRoot, view5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
