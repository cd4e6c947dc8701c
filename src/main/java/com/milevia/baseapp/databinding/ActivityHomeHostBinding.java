/*
 * Abstract binding for the activity_home_host layout. It has no bindable variables, so it has no
 * setters. It only holds final references to thirteen buttons, a FragmentContainerView and the
 * binding of an included loading layout, each assigned once from the subclass constructor. The
 * static inflate and bind methods fix the layout id, fall back to DataBindingUtil's default
 * component, and let ViewDataBinding create the concrete binding.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milevia.driver.R;

public abstract class ActivityHomeHostBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnAddAllMsg;

  @NonNull
  public final android.widget.Button btnAsyncTest;

  @NonNull
  public final android.widget.Button btnConversationMsg;

  @NonNull
  public final android.widget.Button btnEndPointMsg;

  @NonNull
  public final android.widget.Button btnGpsToggle;

  @NonNull
  public final android.widget.Button btnGrabNotice;

  @NonNull
  public final android.widget.Button btnIcp;

  @NonNull
  public final android.widget.Button btnLaunchTest;

  @NonNull
  public final android.widget.Button btnRemoveAllOrder;

  @NonNull
  public final android.widget.Button btnRemoveOrder;

  @NonNull
  public final android.widget.Button btnStartPointMsg;

  @NonNull
  public final android.widget.Button btnStopPlay;

  @NonNull
  public final android.widget.Button btnTestCrash;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView homeHostFragment;

  /**
   * A nested binding rather than a view; its own views are reached through its fields.
   */
  @NonNull
  public final LoadingMapBinding loading;

  /**
   * The subclass passes views in this parameter order, and each is stored in the same-named field;
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityHomeHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnAddAllMsg,
      android.widget.Button btnAsyncTest,
      android.widget.Button btnConversationMsg,
      android.widget.Button btnEndPointMsg,
      android.widget.Button btnGpsToggle,
      android.widget.Button btnGrabNotice,
      android.widget.Button btnIcp,
      android.widget.Button btnLaunchTest,
      android.widget.Button btnRemoveAllOrder,
      android.widget.Button btnRemoveOrder,
      android.widget.Button btnStartPointMsg,
      android.widget.Button btnStopPlay,
      android.widget.Button btnTestCrash,
      androidx.fragment.app.FragmentContainerView homeHostFragment,
      LoadingMapBinding loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAllMsg = btnAddAllMsg;
    this.btnAsyncTest = btnAsyncTest;
    this.btnConversationMsg = btnConversationMsg;
    this.btnEndPointMsg = btnEndPointMsg;
    this.btnGpsToggle = btnGpsToggle;
    this.btnGrabNotice = btnGrabNotice;
    this.btnIcp = btnIcp;
    this.btnLaunchTest = btnLaunchTest;
    this.btnRemoveAllOrder = btnRemoveAllOrder;
    this.btnRemoveOrder = btnRemoveOrder;
    this.btnStartPointMsg = btnStartPointMsg;
    this.btnStopPlay = btnStopPlay;
    this.btnTestCrash = btnTestCrash;
    this.homeHostFragment = homeHostFragment;
    this.loading = loading;
  }

  /**
   * attachToRoot true adds the layout to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityHomeHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; the three-argument form delegates here with
   * the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeHostBinding>inflateInternal(inflater, R.layout.activity_home_host, root, attachToRoot, component);
  }

  /**
   * Parentless inflation; the root view gets no layout parameters from a parent.
   */
  @NonNull
  public static ActivityHomeHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; inflates with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeHostBinding>inflateInternal(inflater, R.layout.activity_home_host, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_home_host, using the default component.
   */
  public static ActivityHomeHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding created for this layout id extends this class.
   */
  @Deprecated
  public static ActivityHomeHostBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeHostBinding)bind(component, view, R.layout.activity_home_host);
  }
}
