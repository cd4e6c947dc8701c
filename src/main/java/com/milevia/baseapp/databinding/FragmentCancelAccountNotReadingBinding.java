/*
 * Declares the binding type for the fragment_cancel_account_not_reading layout: the bindable proxy
 * click variable, final references to the layout's eleven views, an abstract setter for the proxy,
 * and static inflate and bind factories. The factories pass this layout's id to
 * ViewDataBinding.inflateInternal or bind and cast the result to this type. A subclass supplies
 * setProxyClick along with the view mapping and click wiring.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class FragmentCancelAccountNotReadingBinding extends ViewDataBinding {

  // variables
  @Bindable
  public com.milevia.baseapp.mvvm.view.page.home.fragment.CancelAccountFragment.ProxyClick mProxyClick;
  /**
   * The view fields are final and assigned once in the constructor, so each one keeps the view it
   * was given for the binding's lifetime.
   */
  @NonNull
  public final WebView accountWebView;
  @NonNull
  public final MaterialCheckBox agreeCheckBox;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout confirmButton;
  @NonNull
  public final TextView cancelText;
  @NonNull
  public final TextView agreeText;
  @NonNull
  public final LinearLayout cancelButtonLayout;
  @NonNull
  public final Group groupButton;
  @NonNull
  public final LinearLayout innerLayout;
  @NonNull
  public final SwipeRefreshLayout refreshLayout;
  @NonNull
  public final com.milevia.basecomponentui.bar.BarView toolBar;
  @NonNull
  public final View webViewBottom;

  /**
   * The subclass resolves these views from its bindings array; _localFieldCount tells the base
   * class how many observable fields to track.
   */
  public FragmentCancelAccountNotReadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView accountWebView, MaterialCheckBox agreeCheckBox,
      androidx.constraintlayout.widget.ConstraintLayout confirmButton, TextView cancelText,
      TextView agreeText, LinearLayout cancelButtonLayout, Group groupButton,
      LinearLayout innerLayout, SwipeRefreshLayout refreshLayout,
      com.milevia.basecomponentui.bar.BarView toolBar, View webViewBottom) {
    // The base class must be set up first, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountWebView = accountWebView;
    this.agreeCheckBox = agreeCheckBox;
    this.confirmButton = confirmButton;
    this.cancelText = cancelText;
    this.agreeText = agreeText;
    this.cancelButtonLayout = cancelButtonLayout;
    this.groupButton = groupButton;
    this.innerLayout = innerLayout;
    this.refreshLayout = refreshLayout;
    this.toolBar = toolBar;
    this.webViewBottom = webViewBottom;
  }
  /**
   * Subclasses store the proxy so that click callbacks can reach it; a null proxy is accepted.
   */
  public abstract void setProxyClick(@Nullable com.milevia.baseapp.mvvm.view.page.home.fragment.CancelAccountFragment.ProxyClick ProxyClick);

  @NonNull
  public static FragmentCancelAccountNotReadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the overload that takes one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentCancelAccountNotReadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout id yielding a binding of this type.
    return (FragmentCancelAccountNotReadingBinding) ViewDataBinding.inflateInternal(inflater, com.milevia.driver.R.layout.fragment_cancel_account_not_reading, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentCancelAccountNotReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentCancelAccountNotReadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is not attached, so the caller must
    // place it.
    return (FragmentCancelAccountNotReadingBinding) ViewDataBinding.inflateInternal(inflater, com.milevia.driver.R.layout.fragment_cancel_account_not_reading, null, false, component);
  }
  public static FragmentCancelAccountNotReadingBinding bind(@NonNull View view) {
    // For a view that was inflated elsewhere; uses the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentCancelAccountNotReadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding type the library builds for the view.
    return (FragmentCancelAccountNotReadingBinding)bind(component, view, com.milevia.driver.R.layout.fragment_cancel_account_not_reading);
  }
}
