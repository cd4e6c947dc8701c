/*
 * Exposes the views of the protocol screen: a web view inside a swipe-refresh root, a custom
 * toolbar, and a bottom area. That area holds an agree check box, a cancel text, an agree label, a
 * button bar and a constraint group. It also carries the click-handler variable, which the
 * implementation reads whenever the check box or the cancel text is clicked. The static factories
 * bind or inflate R.layout.activity_protocol through ViewDataBinding helpers and cast the result.
 * The constructor only stores the views the implementation passes in.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.milevia.baseapp.mvvm.view.page.home.fragment.CancelAccountFragment;
import com.milevia.basecomponentui.bar.BarView;
import com.milevia.driver.R;

public abstract class ActivityProtocolBinding extends ViewDataBinding {
  /**
   * Click handler for the agree check box and the cancel text. The implementation sets it through
   * setProxyClick and reads it at click time. It may be null, and clicks are then ignored.
   */
  @Bindable
  public CancelAccountFragment.ProxyClick mProxyClick;

  @NonNull
  public final WebView accountWebView;

  @NonNull
  public final MaterialCheckBox agreeCheckBox;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final Group groupButtons;

  /**
   * Root of this layout; it is slot 0 in the implementation's binding array.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final BarView toolBar;

  @NonNull
  public final View webViewBottom;

  /**
   * The argument order must match the implementation's super call, which takes each view from its
   * slot in the mapped array.
   */
  public ActivityProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView accountWebView, MaterialCheckBox agreeCheckBox, ConstraintLayout bottomLayout,
      TextView cancelButton, TextView agreeText, LinearLayout buttonBar, Group groupButtons,
      SwipeRefreshLayout refreshLayout, BarView toolBar, View webViewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountWebView = accountWebView;
    this.agreeCheckBox = agreeCheckBox;
    this.bottomLayout = bottomLayout;
    this.cancelButton = cancelButton;
    this.agreeText = agreeText;
    this.buttonBar = buttonBar;
    this.groupButtons = groupButtons;
    this.refreshLayout = refreshLayout;
    this.toolBar = toolBar;
    this.webViewBottom = webViewBottom;
  }

  /**
   * The component is taken as Object and passed through; the cast relies on the layout id choosing
   * this binding type.
   */
  @Deprecated
  public static ActivityProtocolBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityProtocolBinding)bind(component, view, R.layout.activity_protocol);
  }

  /**
   * Use this for a view tree already inflated from this layout; it supplies the default component.
   */
  public static ActivityProtocolBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProtocolBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityProtocolBinding)inflateInternal(inflater, R.layout.activity_protocol, root, attachToRoot, component);
  }

  /**
   * Null parent and false: the view is not attached and gets no parent layout params.
   */
  @Deprecated
  @NonNull
  public static ActivityProtocolBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityProtocolBinding)inflateInternal(inflater, R.layout.activity_protocol, null, false, component);
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given it supplies layout params, and the view is attached to it only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateInto(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
