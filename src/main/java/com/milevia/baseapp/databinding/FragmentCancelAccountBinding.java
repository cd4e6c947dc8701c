/*
 * Declares the binding type for the fragment_cancel_account layout: it holds the bindable proxy
 * click variable and final references to the layout's views, and it offers static inflate and bind
 * factories. Every factory goes through ViewDataBinding.inflateInternal or bind with this layout's
 * id, and casts the result to this type. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class FragmentCancelAccountBinding extends ViewDataBinding {

  // variables
  @Bindable
  public com.milevia.baseapp.mvvm.view.page.home.fragment.CancelAccountFragment.ProxyClick mProxyClick;
  /**
   * Every view field is final and set only in the constructor, so it holds the same view for the
   * binding's whole life.
   */
  @NonNull
  public final WebView accountWebView;
  @NonNull
  public final MaterialCheckBox agreeCheckBox;
  @NonNull
  public final Button cancelButton;
  @NonNull
  public final TextView agreeText;
  @NonNull
  public final LinearLayout buttonLayout;
  @NonNull
  public final Group groupButton;
  @NonNull
  public final SwipeRefreshLayout refreshLayout;
  @NonNull
  public final com.milevia.basecomponentui.bar.BarView toolBar;
  @NonNull
  public final View webViewBottom;

  /**
   * The views arrive already resolved by the subclass from its bindings array; _localFieldCount is
   * the number of observable fields the base class tracks.
   */
  public FragmentCancelAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
      , WebView accountWebView, MaterialCheckBox agreeCheckBox, Button cancelButton,
      TextView agreeText, LinearLayout buttonLayout, Group groupButton,
      SwipeRefreshLayout refreshLayout, com.milevia.basecomponentui.bar.BarView toolBar,
      View webViewBottom) {
    // The base class has to be set up before the view fields are assigned, as Java requires super
    // to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountWebView = accountWebView;
    this.agreeCheckBox = agreeCheckBox;
    this.cancelButton = cancelButton;
    this.agreeText = agreeText;
    this.buttonLayout = buttonLayout;
    this.groupButton = groupButton;
    this.refreshLayout = refreshLayout;
    this.toolBar = toolBar;
    this.webViewBottom = webViewBottom;
  }

  @NonNull
  public static FragmentCancelAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent may be null; when attachToRoot is true, the inflated view is added to that
    // parent.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentCancelAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because this layout id produces a binding of this type.
    return (FragmentCancelAccountBinding) ViewDataBinding.inflateInternal(inflater, com.milevia.driver.R.layout.fragment_cancel_account, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentCancelAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false for attachToRoot leave the inflated view detached, so the caller
    // must add it to a hierarchy.
    return (FragmentCancelAccountBinding) ViewDataBinding.inflateInternal(inflater, com.milevia.driver.R.layout.fragment_cancel_account, null, false, component);
  }
  public static FragmentCancelAccountBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentCancelAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding type to build for the given view.
    return (FragmentCancelAccountBinding)bind(component, view, com.milevia.driver.R.layout.fragment_cancel_account);
  }
}
