/*
 * Binds a button-style layout: a ConstraintLayout root with a ShadowLayout and a text view under
 * it. inflate creates the view and passes it to bind, which resolves both children by id and
 * builds the binding, or throws a NullPointerException naming the first id not found.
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

import com.lihang.ShadowLayout;
import com.milevia.driver.R;

public final class ViewGrabButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout callPhone;

  /**
   * Set by bind to the root itself, so container and rootView are the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView callText;

  public ViewGrabButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout callPhone, @NonNull ConstraintLayout container,
      @NonNull TextView callText) {
    this.rootView = rootView;
    this.callPhone = callPhone;
    this.container = container;
    this.callText = callText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGrabButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGrabButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only when asked; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.view_grab_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGrabButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.callPhone;
      ShadowLayout callPhone = ViewBindings.findChildViewById(rootView, id);
      if (callPhone == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root that is not a ConstraintLayout fails here
      // with ClassCastException before the text lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // callText is found under the id text from androidx.loader.R, not under an id named
      // callText; the class is written out because R here is the app's class.
      id = androidx.loader.R.id.text;
      TextView callText = ViewBindings.findChildViewById(rootView, id);
      if (callText == null) {
        break missingId;
      }

      return new ViewGrabButtonBinding((ConstraintLayout) rootView, callPhone, container, callText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
