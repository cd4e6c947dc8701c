/*
 * Holds typed references to the views of R.layout.view_bar. Both inflate overloads create that
 * layout and pass its root to bind, which looks up each required child by id. bind either builds
 * the binding or throws an exception that names the first id it could not find. The root itself
 * must be a ConstraintLayout and is exposed twice, as rootView and as barLayout.
 */
package com.milevia.basecomponentui.databinding;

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

import com.milevia.basecomponentui.R;

public final class ViewBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftNavIcon;

  @NonNull
  public final ImageView rightNavIcon;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final TextView title;

  /**
   * The same object as rootView, because bind casts the root view for both fields.
   */
  @NonNull
  public final ConstraintLayout barLayout;

  @NonNull
  public final View line;

  public ViewBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftNavIcon,
      @NonNull ImageView rightNavIcon, @NonNull TextView rightTitle, @NonNull TextView title,
      @NonNull ConstraintLayout barLayout, @NonNull View line) {
    this.rootView = rootView;
    this.leftNavIcon = leftNavIcon;
    this.rightNavIcon = rightNavIcon;
    this.rightTitle = rightTitle;
    this.title = title;
    this.barLayout = barLayout;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to resolve against, and the
    // result is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. The
    // root is added only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // missing. Only the success path returns from inside it, and later views are never searched
    // after a miss.
    missingId: {
      id = R.id.bar_iv_leftNav;
      ImageView leftNavIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftNavIcon == null) {
        break missingId;
      }

      id = R.id.bar_iv_rightNav;
      ImageView rightNavIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightNavIcon == null) {
        break missingId;
      }

      id = R.id.bar_tv_rightTitle;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.bar_tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException before the
      // line lookup.
      ConstraintLayout barLayout = (ConstraintLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new ViewBarBinding((ConstraintLayout) rootView, leftNavIcon, rightNavIcon, rightTitle,
          title, barLayout, line);
    }
    // getResourceName gives the package-qualified name of the failing id, for example the name of
    // R.id.bar_tv_title when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
