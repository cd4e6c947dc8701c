/*
 * Binds the bank-selection bottom popup: a back image, a LinearLayout container, a RecyclerView
 * and a plain view3, all under a ConstraintLayout root. inflate creates the tree and always routes
 * it through bind. bind resolves each child by id in a fixed order and throws on the first one it
 * cannot find. contentLayout is not looked up; it is the root itself.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevia.driver.R;

public final class BottomSelectBankPopupViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bottomPopupLlRoot;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View view3;

  /**
   * Keeps the views as passed; unlike bind, it checks nothing.
   */
  public BottomSelectBankPopupViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull LinearLayout bottomPopupLlRoot,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull View view3) {
    this.rootView = rootView;
    this.back = back;
    this.bottomPopupLlRoot = bottomPopupLlRoot;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSelectBankPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSelectBankPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is this layout's own; if attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.bottom_select_bank_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSelectBankPopupViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order back, bottom_popup_ll_root, recyclerView, view3, and id is updated
    // before each one so the break reports the first absent view.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_popup_ll_root;
      LinearLayout bottomPopupLlRoot = ViewBindings.findChildViewById(rootView, id);
      if (bottomPopupLlRoot == null) {
        break missingId;
      }

      // The cast sits between lookups: if back is absent the result is NullPointerException, but
      // if both earlier views exist and the root is not a ConstraintLayout, ClassCastException is
      // thrown instead.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view3;
      // Typed as plain View, so any view class carrying this id satisfies the lookup.
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new BottomSelectBankPopupViewBinding((ConstraintLayout) rootView, back,
          bottomPopupLlRoot, contentLayout, recyclerView, view3);
    }
    // Converts the stored id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
