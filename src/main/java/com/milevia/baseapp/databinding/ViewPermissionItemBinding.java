/*
 * Binds the permission-item layout to typed fields so callers can reach its child views without
 * their own lookups. Both inflate methods build the view tree from the layout resource and then
 * hand the root to bind. bind looks up each of the eight required children under that root and
 * builds a binding only when all of them are found; otherwise it throws rather than return a
 * partial binding. Every field is final and set once in the constructor, so a binding keeps the
 * views it was built with.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.transition.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;

public final class ViewPermissionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ShadowLayout icBg;

  @NonNull
  public final View icChevronRight;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView location;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleRoot;

  public ViewPermissionItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull ShadowLayout icBg, @NonNull View icChevronRight, @NonNull ImageView icon,
      @NonNull CardView location, @NonNull TextView locationTv, @NonNull TextView title,
      @NonNull LinearLayout titleRoot) {
    this.rootView = rootView;
    this.content = content;
    this.icBg = icBg;
    this.icChevronRight = icChevronRight;
    this.icon = icon;
    this.location = location;
    this.locationTv = locationTv;
    this.title = title;
    this.titleRoot = titleRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without a parent's layout params and is left unattached,
    // so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is used only to build layout params for
    // the root, and attaching is done by hand below.
    View root = inflater.inflate(com.milevia.driver.R.layout.view_permission_item, parent, false);
    // Adding the view here keeps root as the layout's own top view, which bind needs; with
    // attachToRoot true the inflater would return the parent instead. parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPermissionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order written, so the error names the earliest missing id. If both icBg
    // and title are absent, icBg fails first and title is never looked up.
    missingId: {
      // This id comes from androidx.transition's R class rather than the app's, and the match is
      // on the integer value alone, so the layout's view must carry that same id.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = com.milevia.driver.R.id.icBg;
      ShadowLayout icBg = ViewBindings.findChildViewById(rootView, id);
      if (icBg == null) {
        break missingId;
      }

      id = com.milevia.driver.R.id.ic_chevron_right;
      View icChevronRight = ViewBindings.findChildViewById(rootView, id);
      if (icChevronRight == null) {
        break missingId;
      }

      // Like title further down, this id is read from androidx.loader's R class, not from the
      // app's own.
      id = androidx.loader.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.milevia.driver.R.id.location;
      CardView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = com.milevia.driver.R.id.locationTv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = androidx.loader.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.milevia.driver.R.id.titleRoot;
      LinearLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      // rootView must really be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException after every child has been found.
      return new ViewPermissionItemBinding((ConstraintLayout) rootView, content, icBg,
          icChevronRight, icon, location, locationTv, title, titleRoot);
    }
    // getResourceName turns the numeric id into a readable resource name, so the exception message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
