/*
 * Binds the include_line layout, whose root is a single TextView, so there is nothing to look up
 * by id.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevia.driver.R;

import java.util.Objects;

public final class IncludeLineBinding implements ViewBinding {

  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView line;

  public IncludeLineBinding(@NonNull TextView rootView, @NonNull TextView line) {
    this.rootView = rootView;
    this.line = line;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLineBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException carrying the message rootView, before the
    // cast is reached.
    Objects.requireNonNull(rootView, "rootView");
    // Casting the root directly means a layout whose root is not a TextView throws
    // ClassCastException.
    TextView line = (TextView) rootView;

    // The same TextView fills both fields, so rootView and line always refer to one object.
    return new IncludeLineBinding(line, line);
  }
}
