/*
 * Binds the view_item_title layout to typed references, so callers can reach its icons, titles,
 * bottom line and two inner LinearLayouts without repeated lookups. Both inflate overloads inflate
 * the layout without letting the inflater attach it. They add the root to the parent themselves
 * when asked, then hand the root to bind. bind looks up each child by id in a fixed order and
 * builds the binding, or throws with the name of the first id it cannot find.
 */
package com.milevia.basecomponentui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevia.basecomponentui.R;

public final class ViewItemTitleBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind passes the same object for both this field and container.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomLine;

  /**
   * Not a separate child: bind fills this by casting the root, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView rightNaveIcon;

  public ViewItemTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull ImageView rightNaveIcon,
      @NonNull ConstraintLayout container, @NonNull TextView bottomLine,
      @NonNull TextView leftTitle, @NonNull TextView rightTitle, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.container = container;
    this.leftIcon = leftIcon;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.leftTitle = leftTitle;
    this.rightTitle = rightTitle;
    this.rightIcon = rightIcon;
    this.rightNaveIcon = rightNaveIcon;
  }

  /**
   * Returns the layout root that ViewBinding requires. Callers add this view to a hierarchy
   * themselves when inflate was not asked to attach it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent with no attaching, so the inflater has no parent to derive the root's
   * layout params from.
   */
  @NonNull
  public static ViewItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a parent only supplies layout params and the
    // addView call below does the attaching. Passing attachToParent as true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first child id it cannot find. Lookups run in the order of the statements below,
   * not the order of the fields.
   */
  @NonNull
  public static ViewItemTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.item_iv_leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.item_iv_RightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.item_iv_RightNaveIcon;
      ImageView rightNaveIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightNaveIcon == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than looked up. A root of any other type
      // throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.item_tv_bottomLine;
      TextView bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.item_tv_leftTitle;
      TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.item_tv_RightTitle;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      return new ViewItemTitleBinding((ConstraintLayout) rootView, leftIcon, rightIcon,
          rightNaveIcon, container, bottomLine, leftTitle, rightTitle, linearLayout,
          linearLayout2);
    }
    // id still holds the last id tried. For example, if item_iv_leftIcon is found but
    // item_iv_RightIcon is not, the message names item_iv_RightIcon's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
