/*
 * Exposes the views of the web-page protocol screen: a web view, a back image, a swipe-refresh
 * root and a custom toolbar. It also carries the same click-handler type the protocol screen uses.
 * The static factories bind a view tree or inflate R.layout.activity_protocol_h5 through
 * ViewDataBinding helpers and cast the result. The constructor stores the views the implementation
 * passes.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milevia.baseapp.mvvm.view.page.home.fragment.CancelAccountFragment;
import com.milevia.basecomponentui.bar.BarView;
import com.milevia.driver.R;

public abstract class ActivityProtocolH5Binding extends ViewDataBinding {
  /**
   * Set through the implementation's setProxyClick, which only stores it; no view in this layout
   * reads it during binding.
   */
  @Bindable
  public CancelAccountFragment.ProxyClick mProxyClick;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ImageView backImage;

  /**
   * Root of this layout; it is slot 0 in the implementation's mapped array.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final BarView toolBar;

  /**
   * The argument order must match the implementation's super call, which takes each view from its
   * slot in the mapped array.
   */
  public ActivityProtocolH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView, ImageView backImage, SwipeRefreshLayout refreshLayout, BarView toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.backImage = backImage;
    this.refreshLayout = refreshLayout;
    this.toolBar = toolBar;
  }

  /**
   * The component is passed through as Object; the layout id decides that the returned binding is
   * this type.
   */
  @Deprecated
  public static ActivityProtocolH5Binding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityProtocolH5Binding)bind(component, view, R.layout.activity_protocol_h5);
  }

  public static ActivityProtocolH5Binding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProtocolH5Binding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityProtocolH5Binding)inflateInternal(inflater, R.layout.activity_protocol_h5, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @Deprecated
  @NonNull
  public static ActivityProtocolH5Binding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityProtocolH5Binding)inflateInternal(inflater, R.layout.activity_protocol_h5, null, false, component);
  }

  @NonNull
  public static ActivityProtocolH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given it supplies layout params, and it is the attach target only if attachToRoot
   * is true.
   */
  @NonNull
  public static ActivityProtocolH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateInto(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
