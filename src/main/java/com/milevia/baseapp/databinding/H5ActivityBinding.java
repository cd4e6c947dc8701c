/*
 * Wraps the h5_activity layout and keeps typed references to its ConstraintLayout root, a BarView
 * with id cl_title, a plain view and a WebView. Both inflate overloads build the view tree and
 * pass it to bind, which can also be called on a tree inflated elsewhere. bind looks up the three
 * children in a fixed order and throws a NullPointerException naming the first id it cannot find,
 * so a layout that loses one of these views fails at bind time.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevia.basecomponentui.bar.BarView;
import com.milevia.driver.R;

public final class H5ActivityBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BarView clTitle;

  @NonNull
  public final View view2;

  @NonNull
  public final WebView webview;

  public H5ActivityBinding(@NonNull ConstraintLayout rootView, @NonNull BarView clTitle,
      @NonNull View view2, @NonNull WebView webview) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.view2 = view2;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static H5ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H5ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the returned view is the
    // layout root and the parent only supplies layout params; attaching is done by hand below, and
    // with attachToParent true a null parent throws.
    View root = inflater.inflate(R.layout.h5_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static H5ActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_title;
      BarView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new H5ActivityBinding((ConstraintLayout) rootView, clTitle, view2, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
