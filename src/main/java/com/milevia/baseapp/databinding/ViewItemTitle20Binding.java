/*
 * Binds the view_item_title20 layout: left and right icons, a further icon under
 * item_iv_RightNaveIcon, left and right titles, a bottom-line text view and two linear layouts.
 * Its ConstraintLayout root is exposed both as rootView and as container. inflate builds the
 * layout and hands its root to bind. bind resolves eight child ids in a fixed order and throws a
 * NullPointerException naming the first one that is absent, so only a full set of views yields a
 * binding.
 */
package com.milevia.baseapp.databinding;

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

import com.milevia.driver.R;

public final class ViewItemTitle20Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView rightNaveIcon;

  /**
   * Same object as rootView; bind casts the root into it instead of looking up an id.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * bind assigns the lookup result to a TextView, so the view with this id must be a TextView or a
   * subclass.
   */
  @NonNull
  public final TextView bottomLine;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final TextView rightTitle;

  /**
   * Found under R.id.linearLayout; secondLayout comes from R.id.linearLayout2.
   */
  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  public ViewItemTitle20Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull ImageView rightNaveIcon,
      @NonNull ConstraintLayout container, @NonNull TextView bottomLine,
      @NonNull TextView leftTitle, @NonNull TextView rightTitle, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.rightNaveIcon = rightNaveIcon;
    this.container = container;
    this.bottomLine = bottomLine;
    this.leftTitle = leftTitle;
    this.rightTitle = rightTitle;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemTitle20Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemTitle20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent set to true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.view_item_title20, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemTitle20Binding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The icons are checked first, so a layout lacking item_iv_leftIcon reports that id before
      // any title id.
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

      // This cast runs between lookups, so a root of the wrong type throws ClassCastException
      // before the title and layout ids are checked.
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
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      return new ViewItemTitle20Binding((ConstraintLayout) rootView, leftIcon, rightIcon,
          rightNaveIcon, container, bottomLine, leftTitle, rightTitle, firstLayout, secondLayout);
    }
    // Built from the id that failed, so the message names that single view, for example
    // linearLayout2 when every other view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
