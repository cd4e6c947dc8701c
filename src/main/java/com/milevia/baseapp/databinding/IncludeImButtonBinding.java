/*
 * Binds the include_im_button layout, whose LinearLayout root holds a call image, a CardView
 * marker, a send-SMS image and the RelativeLayout with id sendSmsRoot. inflate inflates detached,
 * adds the root to the parent only when asked, and hands the tree to bind. bind resolves the four
 * children in the same order as the fields and throws a NullPointerException with the resource
 * name of the first one that is absent.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevia.driver.R;

public final class IncludeImButtonBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  /**
   * 拨打电话
   */
  @NonNull
  public final ImageView callPhone;

  /**
   * 红点
   */
  @NonNull
  public final CardView redPoint;

  /**
   * 发送短信
   */
  @NonNull
  public final ImageView sendSms;

  /**
   * Looked up last in bind, so its absence is reported only when the three views before it are all
   * present.
   */
  @NonNull
  public final RelativeLayout sendSmsRoot;

  public IncludeImButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageView callPhone,
      @NonNull CardView redPoint, @NonNull ImageView sendSms,
      @NonNull RelativeLayout sendSmsRoot) {
    this.rootView = rootView;
    this.callPhone = callPhone;
    this.redPoint = redPoint;
    this.sendSms = sendSms;
    this.sendSmsRoot = sendSmsRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeImButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeImButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the binding's root equal to the layout
    // root; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.include_im_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeImButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.callPhone;
      ImageView callPhone = ViewBindings.findChildViewById(rootView, id);
      if (callPhone == null) {
        break missingId;
      }

      id = R.id.redPoint;
      CardView redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.sendSms;
      ImageView sendSms = ViewBindings.findChildViewById(rootView, id);
      if (sendSms == null) {
        break missingId;
      }

      id = R.id.sendSmsRoot;
      RelativeLayout sendSmsRoot = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsRoot == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout; any other root class fails this cast.
      return new IncludeImButtonBinding((LinearLayout) rootView, callPhone, redPoint, sendSms,
          sendSmsRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
