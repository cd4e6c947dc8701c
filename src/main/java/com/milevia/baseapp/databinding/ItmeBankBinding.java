/*
 * Binds the itme_bank layout, a ConstraintLayout root whose one required child is a SlideView
 * found under the id slideHind. inflate creates and optionally attaches the tree before calling
 * bind. bind returns a binding only when that child exists and otherwise throws a
 * NullPointerException naming the id.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevia.baseapp.mvvm.view.customView.SlideView;
import com.milevia.driver.R;

public final class ItmeBankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SlideView slide;

  public ItmeBankBinding(@NonNull ConstraintLayout rootView, @NonNull SlideView slide) {
    this.rootView = rootView;
    this.slide = slide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmeBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmeBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root matching layout params without adding
    // it; the explicit addView below does the adding.
    View root = inflater.inflate(R.layout.itme_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmeBankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is named slide, but the view is looked up under slideHind, so the layout must
      // use that id.
      id = R.id.slideHind;
      SlideView slide = ViewBindings.findChildViewById(rootView, id);
      if (slide == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ItmeBankBinding((ConstraintLayout) rootView, slide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
