/*
 * Declares the typed view handle for the activity_test layout: eleven final Button references, a
 * status TextView, and a field of type IncludeToolbarBinding, all set once through the
 * constructor. Static factories inflate activity_test or attach to a view already inflated from
 * it. Each factory ends in ViewDataBinding's bind or inflateInternal, and the shorter overloads
 * pass DataBindingUtil.getDefaultComponent(). No bindable variables are declared.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milevia.driver.R;

public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final Button fourthButton;

  @NonNull
  public final Button fifthButton;

  @NonNull
  public final Button sixthButton;

  @NonNull
  public final Button seventhButton;

  @NonNull
  public final Button eighthButton;

  @NonNull
  public final Button ninthButton;

  @NonNull
  public final Button tenthButton;

  @NonNull
  public final Button eleventhButton;

  /**
   * Holds a binding object rather than a view, so the included layout's views are reached through
   * this field.
   */
  @NonNull
  public final IncludeToolbarBinding toolbarBinding;

  @NonNull
  public final TextView statusText;

  /**
   * Stores the references in the order given. All eleven buttons share one type, so a subclass
   * that passed two of them in swapped order would still compile and would wire the wrong views.
   */
  public ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, Button thirdButton, Button fourthButton,
      Button fifthButton, Button sixthButton, Button seventhButton, Button eighthButton,
      Button ninthButton, Button tenthButton, Button eleventhButton,
      IncludeToolbarBinding toolbarBinding, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.sixthButton = sixthButton;
    this.seventhButton = seventhButton;
    this.eighthButton = eighthButton;
    this.ninthButton = ninthButton;
    this.tenthButton = tenthButton;
    this.eleventhButton = eleventhButton;
    this.toolbarBinding = toolbarBinding;
    this.statusText = statusText;
  }

  @Deprecated
  public static ActivityTestBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from activity_test.
    return (ActivityTestBinding) bind(bindingComponent, view, R.layout.activity_test);
  }

  public static ActivityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false the root only borrows viewGroup's layout params and is not added to
    // it.
    return (ActivityTestBinding)inflateInternal(inflater, R.layout.activity_test, viewGroup, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return (ActivityTestBinding)inflateInternal(inflater, R.layout.activity_test, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which is null unless one
    // was set.
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
