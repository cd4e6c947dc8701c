/*
 * Holds typed references to the views of the pricing-rule screen: a description text, a list, an
 * included order-toolbar binding and a separator. The static factories either bind an existing
 * view tree or inflate R.layout.activity_pricing_rule. Each path ends in a ViewDataBinding helper,
 * and its result is cast down to this type. The constructor only stores the views that the
 * implementation hands in.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milevia.driver.R;

public abstract class ActivityPricingRuleBinding extends ViewDataBinding {
  @NonNull
  public final TextView descText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the binding of the included toolbar layout, not a view; the implementation registers
   * it as a contained binding so its pending work runs with this one.
   */
  @NonNull
  public final IncludeOrderToolbarBinding toolbar;

  @NonNull
  public final View separatorView;

  public ActivityPricingRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descText, RecyclerView recyclerView, IncludeOrderToolbarBinding toolbar,
      View separatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descText = descText;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.separatorView = separatorView;
  }

  /**
   * Takes the component as Object and passes it through unchanged; the cast holds because the
   * layout id selects this binding type.
   */
  @Deprecated
  public static ActivityPricingRuleBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPricingRuleBinding)bind(component, view, R.layout.activity_pricing_rule);
  }

  /**
   * Entry point for a view tree already inflated from this layout; it supplies the default
   * component.
   */
  public static ActivityPricingRuleBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPricingRuleBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPricingRuleBinding)inflateInternal(inflater, R.layout.activity_pricing_rule,
    root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the returned root has no parent and gets no parent-derived
   * layout params.
   */
  @Deprecated
  @NonNull
  public static ActivityPricingRuleBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPricingRuleBinding)inflateInternal(inflater, R.layout.activity_pricing_rule,
    null, false, component);
  }

  @NonNull
  public static ActivityPricingRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given it supplies layout params, and the view is attached to it only if
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityPricingRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateInto(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
