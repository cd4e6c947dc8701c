/*
 * Holds references to the views of the include_user_center_score layout: a RelativeLayout root
 * with a left icon, a left title and a right icon. The inflate overloads build the tree and pass
 * it to bind, which finds the three children by id and stores them with the root. bind also
 * accepts a tree built elsewhere if the ids and the root type match.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevia.driver.R;

/**
 * Binding for the views of the include_user_center_score layout.
 */
public final class IncludeUserCenterScoreBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView leftIvIcon;

  @NonNull
  public final TextView leftTvTitle;

  @NonNull
  public final ImageView rightIvIcon;

  public IncludeUserCenterScoreBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView leftIvIcon, @NonNull TextView leftTvTitle,
      @NonNull ImageView rightIvIcon) {
    this.rootView = rootView;
    this.leftIvIcon = leftIvIcon;
    this.leftTvTitle = leftTvTitle;
    this.rightIvIcon = rightIvIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUserCenterScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params are made.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUserCenterScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. With attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.include_user_center_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUserCenterScoreBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // The first lookup that finds nothing ends the block with id still set to it. If only the
    // icons exist, for example, the message names left_tv_title.
    missingId: {
      id = R.id.left_iv_icon;
      ImageView leftIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIvIcon == null) {
        break missingId;
      }

      id = R.id.left_tv_title;
      TextView leftTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTvTitle == null) {
        break missingId;
      }

      id = R.id.right_iv_icon;
      ImageView rightIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIvIcon == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type surfaces as ClassCastException only after
      // all three children were found.
      return new IncludeUserCenterScoreBinding((RelativeLayout) rootView, leftIvIcon, leftTvTitle,
          rightIvIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
