/*
 * Binds the view_contract_state layout: a LinearLayout root with one image view and two text
 * views. The inflate methods build the view, attach it to a parent only when asked, and pass it to
 * bind. bind looks up the three children in order, keeps them in the binding, and on the first
 * miss throws a NullPointerException that names the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevia.driver.R;

public final class ViewContractStateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView contractImage;

  @NonNull
  public final TextView contractTitle;

  @NonNull
  public final TextView contractTitleSecond;

  public ViewContractStateBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView contractImage, @NonNull TextView contractTitle,
      @NonNull TextView contractTitleSecond) {
    this.rootLayout = rootLayout;
    this.contractImage = contractImage;
    this.contractTitle = contractTitle;
    this.contractTitleSecond = contractTitleSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewContractStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContractStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so the parent gives only layout parameters; the manual addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_contract_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContractStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if contractImg is
    // found but contractTitle is not, id still holds R.id.contractTitle when the block is left,
    // and that is the name reported, even if contractTitleSecond is missing too.
    missingId: {
      id = R.id.contractImg;
      ImageView contractImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (contractImage == null) {
        break missingId;
      }

      id = R.id.contractTitle;
      TextView contractTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contractTitle == null) {
        break missingId;
      }

      id = R.id.contractTitleSecond;
      TextView contractTitleSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contractTitleSecond == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new ViewContractStateBinding((LinearLayout) rootView, contractImage, contractTitle,
          contractTitleSecond);
    }
    // Reached only by a break, so id is always the id of the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
