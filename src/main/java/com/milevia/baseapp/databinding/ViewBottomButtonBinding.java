/*
 * Binds the view_bottom_button layout, a RelativeLayout root with a single text view. The inflate
 * methods build the view, attach it to a parent only when asked, and hand it to bind. bind finds
 * the one child by id and throws with the resource name if it is absent.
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

public final class ViewBottomButtonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView buttonClick;

  public ViewBottomButtonBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView buttonClick) {
    this.rootLayout = rootLayout;
    this.buttonClick = buttonClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout parameters here; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.view_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing child breaks out of this block with id set to R.id.buttonClick, and the lines
    // after it report that name.
    missingId: {
      id = R.id.buttonClick;
      TextView buttonClick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonClick == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root other than a RelativeLayout fails with
      // ClassCastException.
      return new ViewBottomButtonBinding((RelativeLayout) rootView, buttonClick);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // layout id and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
