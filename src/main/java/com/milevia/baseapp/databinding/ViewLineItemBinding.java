/*
 * Binds the view_line_item layout, a RelativeLayout root holding a left title, a right title and a
 * divider view found under the id line. inflate builds the layout and defers to bind. bind
 * resolves the three ids from left to right and builds the binding only when all are present;
 * otherwise it throws a NullPointerException naming the missing id.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevia.driver.R;

public final class ViewLineItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView leftTitle;

  /**
   * A plain View, so a view of any class under R.id.line is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView rightTitle;

  public ViewLineItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView leftTitle,
      @NonNull View divider, @NonNull TextView rightTitle) {
    this.rootView = rootView;
    this.leftTitle = leftTitle;
    this.divider = divider;
    this.rightTitle = rightTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching below requires a non-null parent.
    View root = inflater.inflate(R.layout.view_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLineItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.left_title;
      TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      // This is the middle lookup: if left_title is found but line is not, the exception names
      // line and right_title is never searched.
      id = R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all three
      // lookups have passed.
      return new ViewLineItemBinding((RelativeLayout) rootView, leftTitle, divider, rightTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
