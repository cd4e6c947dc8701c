/*
 * Binds a ConstraintLayout-rooted layout exposing two TextViews and a LinearLayout as final
 * fields. inflate reads the layout from com.milevia.driver.R and passes it to bind. bind looks up
 * content, title and titleRoot in that order and throws on the first one missing. The three ids
 * come from three different R classes: the imported transition R, the loader R and the app R.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.transition.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewPermissionExplainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleRoot;

  /**
   * Stores the given views unchecked; bind is what guarantees that all are present.
   */
  public ViewPermissionExplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull TextView title, @NonNull LinearLayout titleRoot) {
    this.rootView = rootView;
    this.content = content;
    this.title = title;
    this.titleRoot = titleRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPermissionExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed only for layout params. With attachToParent true, parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static ViewPermissionExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.milevia.driver.R.layout.view_permission_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPermissionExplainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Read from the imported R class, so this is that class's content id rather than one
      // declared in com.milevia.driver.R.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Taken from androidx.loader.R, which is different from both the imported R and the app R
      // used for the other ids.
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

      // The cast assumes the inflated root is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ViewPermissionExplainBinding((ConstraintLayout) rootView, content, title,
          titleRoot);
    }
    // id still holds the failed lookup here; for example, a missing title is reported by name even
    // though content was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
