/*
 * Binds the scan_view layout, whose root view is itself a MyQRCodeView, so the binding exposes
 * that one view under two fields. The inflate methods build the root, optionally attach it to a
 * parent, and pass it to bind, which only checks for null and casts.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevia.baseapp.mvvm.view.customView.MyQRCodeView;
import com.milevia.driver.R;

public final class ScanViewBinding implements ViewBinding {
  @NonNull
  public final MyQRCodeView rootView;

  @NonNull
  public final MyQRCodeView qrCodeView;

  public ScanViewBinding(@NonNull MyQRCodeView rootView,
      @NonNull MyQRCodeView qrCodeView) {
    this.rootView = rootView;
    this.qrCodeView = qrCodeView;
  }

  @Override
  @NonNull
  public MyQRCodeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters, and attaching happens by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.scan_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is itself the QR code view.
    MyQRCodeView qrCodeView = (MyQRCodeView) rootView;

    // rootView and qrCodeView are the same object; a root of any other type has already failed the
    // cast above with ClassCastException.
    return new ScanViewBinding((MyQRCodeView) rootView, qrCodeView);
  }
}
