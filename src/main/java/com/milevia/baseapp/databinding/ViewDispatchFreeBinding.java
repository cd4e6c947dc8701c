/*
 * Binds a small layout with a divider view and three text views, all inside a ConstraintLayout
 * root. inflate creates the view and passes it to bind, which finds each child by id. bind throws
 * a NullPointerException naming the first missing id, and otherwise returns a binding that holds
 * every child.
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

public final class ViewDispatchFreeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View line;

  /**
   * Not a child view: bind sets it to the root itself, so container and rootView always refer to
   * the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView dispatchFree;

  @NonNull
  public final TextView dispatchFreePrefix;

  @NonNull
  public final TextView dispatchFreeUnit;

  public ViewDispatchFreeBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull ConstraintLayout container, @NonNull TextView dispatchFree,
      @NonNull TextView dispatchFreePrefix, @NonNull TextView dispatchFreeUnit) {
    this.rootView = rootView;
    this.line = line;
    this.container = container;
    this.dispatchFree = dispatchFree;
    this.dispatchFreePrefix = dispatchFreePrefix;
    this.dispatchFreeUnit = dispatchFreeUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDispatchFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDispatchFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView only when asked; a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.view_dispatch_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDispatchFreeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // line is typed as plain View, so a view of any class under this id passes the lookup.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The cast happens between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here before the text views are checked, even if one of them is missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The three text fields come from ids with a tv_ prefix (tv_dispatchFree,
      // tv_dispatchFreePrefix, tv_dispatchFreeUnit); the field names drop that prefix.
      id = R.id.tv_dispatchFree;
      TextView dispatchFree = ViewBindings.findChildViewById(rootView, id);
      if (dispatchFree == null) {
        break missingId;
      }

      id = R.id.tv_dispatchFreePrefix;
      TextView dispatchFreePrefix = ViewBindings.findChildViewById(rootView, id);
      if (dispatchFreePrefix == null) {
        break missingId;
      }

      id = R.id.tv_dispatchFreeUnit;
      TextView dispatchFreeUnit = ViewBindings.findChildViewById(rootView, id);
      if (dispatchFreeUnit == null) {
        break missingId;
      }

      return new ViewDispatchFreeBinding((ConstraintLayout) rootView, line, container,
          dispatchFree, dispatchFreePrefix, dispatchFreeUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
