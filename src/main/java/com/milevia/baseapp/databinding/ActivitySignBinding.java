/*
 * Declares the typed view handle for the activity_sign layout. It holds fourteen final view
 * references, set once in the constructor, and two bindable variables: a DatePicker listener and a
 * SignViewModel. Static factories inflate activity_sign or attach to a view already inflated from
 * it. All factories end in ViewDataBinding's bind or inflateInternal, and the overloads without a
 * component supply DataBindingUtil.getDefaultComponent(). The subclass implements both setters,
 * and through them decides which views respond to the listener and to the view model's user data.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.milevia.baseapp.mvvm.view.page.home.sing.SignActivity;
import com.milevia.baseapp.mvvm.viewmodel.SignViewModel;
import com.milevia.basecomponentui.bar.BarView;
import com.milevia.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySignBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout shadowTop;

  @NonNull
  public final ShadowLayout shadowBottom;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout personalLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView signImage;

  @NonNull
  public final ConstraintLayout signRoot;

  @NonNull
  public final TextView signStateText;

  @NonNull
  public final View signStateFlag;

  @NonNull
  public final TextView signText;

  @NonNull
  public final TextClock clockTime;

  @NonNull
  public final BarView toolBar;

  @NonNull
  public final View headerView;

  /**
   * Read by the subclass on each click of the bottom shadow layout; set it through setListener so
   * the change is flagged and announced.
   */
  @Bindable
  public SignActivity.DatePicker listener;

  /**
   * Source of the user info shown in the personal view; assigning it directly skips the dirty bit,
   * so executeBindings would not read it again.
   */
  @Bindable
  public SignViewModel viewModel;

  /**
   * Stores the views supplied by the subclass; _localFieldCount sizes the superclass's slots for
   * observed fields, and the subclass passes one, for the user info LiveData.
   */
  public ActivitySignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout shadowTop, ShadowLayout shadowBottom, TextView dateText,
      LinearLayout personalLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      ImageView signImage, ConstraintLayout signRoot, TextView signStateText, View signStateFlag,
      TextView signText, TextClock clockTime, BarView toolBar, View headerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowTop = shadowTop;
    this.shadowBottom = shadowBottom;
    this.dateText = dateText;
    this.personalLayout = personalLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.signImage = signImage;
    this.signRoot = signRoot;
    this.signStateText = signStateText;
    this.signStateFlag = signStateFlag;
    this.signText = signText;
    this.clockTime = clockTime;
    this.toolBar = toolBar;
    this.headerView = headerView;
  }

  /**
   * Implementations store the value, set its own dirty bit, notify observers and request a rebind;
   * setViewModel follows the same steps.
   */
  public abstract void setListener(@Nullable SignActivity.DatePicker listener);

  public abstract void setViewModel(@Nullable SignViewModel viewModel);

  @Deprecated
  public static ActivitySignBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Attaches to a hierarchy already inflated from activity_sign; the cast relies on that layout
    // id selecting this binding class.
    return (ActivitySignBinding) bind(bindingComponent, view, R.layout.activity_sign);
  }

  public static ActivitySignBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates activity_sign against viewGroup; with attachToRoot false the root only borrows the
    // parent's layout params.
    return (ActivitySignBinding)inflateInternal(inflater, R.layout.activity_sign, viewGroup, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return (ActivitySignBinding)inflateInternal(inflater, R.layout.activity_sign, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
