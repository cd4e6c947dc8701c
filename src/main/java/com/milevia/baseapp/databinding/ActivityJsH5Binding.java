/*
 * Binds the H5 page layout. It holds the layout's swipe-refresh root, bar and web view, and has
 * static factories that inflate or bind R.layout.activity_js_h5. Overloads without a component
 * pass DataBindingUtil's default component. The overloads that take a component inflate or bind
 * through ViewDataBinding with that layout id.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milevia.basecomponentui.bar.BarView;
import com.milevia.driver.R;

public abstract class ActivityJsH5Binding extends ViewDataBinding {
  /**
   * The swipe-refresh layout is the layout's root view. The web view is the view with id webview.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final BarView toolBar;

  @NonNull
  public final WebView webView;

  /**
   * Takes views the subclass has already resolved. This layout observes no fields, so the subclass
   * passes 0 as the count.
   */
  public ActivityJsH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeRefreshLayout, BarView toolBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolBar = toolBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityJsH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJsH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJsH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_js_h5, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityJsH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_js_h5, null, false, bindingComponent);
  }

  /**
   * The view must be the root of this layout, because bind looks up the binding by that layout id.
   */
  public static ActivityJsH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJsH5Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityJsH5Binding)bind(bindingComponent, view, R.layout.activity_js_h5);
  }
}
