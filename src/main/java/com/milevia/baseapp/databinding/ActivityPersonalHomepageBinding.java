/*
 * Typed handle on the activity_personal_homepage layout. It exposes the layout's views as final
 * fields and holds two bindable variables, a view model and a click proxy, whose setters
 * subclasses implement. Every static inflate and bind factory goes to
 * ViewDataBinding.inflateInternal or bind with that layout id. Overloads without a component fill
 * in DataBindingUtil's default component, and the overloads that take a component are deprecated.
 * Callers get an instance from a factory, then call setViewModel and setProxyClick so the views
 * show data and clicks reach a handler.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milevia.baseapp.mvvm.view.customView.PermissionExplainView;
import com.milevia.baseapp.mvvm.view.customView.PhotoCardView;
import com.milevia.baseapp.mvvm.view.page.home.activity.PersonalHomepageActivity;
import com.milevia.baseapp.mvvm.viewmodel.PersonalHomePageFragmentViewModel;
import com.milevia.basecomponentui.bar.BarView;
import com.milevia.basecomponentui.lineItem.ItemTitleView;
import com.milevia.driver.R;

public abstract class ActivityPersonalHomepageBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout homepageCvUserInfo;

  @NonNull
  public final ItemTitleView idCardItem;

  @NonNull
  public final ItemTitleView item;

  @NonNull
  public final PermissionExplainView photoPermissionItem;

  @NonNull
  public final PermissionExplainView videoPermissionItem;

  @NonNull
  public final LinearLayout permissionRoot;

  @NonNull
  public final ItemTitleView phoneItem;

  @NonNull
  public final PhotoCardView photoCardDriverLicense;

  @NonNull
  public final PhotoCardView photoCardDrivingLicense;

  @NonNull
  public final PhotoCardView photoCardQualificationCertificate;

  @NonNull
  public final PhotoCardView photoCardSupervision;

  @NonNull
  public final BarView toolBar;

  @NonNull
  public final CardView userCenterCvItem;

  /**
   * Last view model handed to setViewModel. The concrete binding reads it when it rebinds, so
   * assign it through the setter; assigning the field directly schedules no rebind.
   */
  @Bindable
  public PersonalHomePageFragmentViewModel mViewModel;

  /**
   * Click target. The concrete binding reads it at click time, so clicks that arrive while it is
   * null do nothing.
   */
  @Bindable
  public PersonalHomepageActivity.ProxyClick mProxyClick;

  /**
   * Receives views the subclass has already located in the inflated layout. _localFieldCount sizes
   * the table of observed sources, and the concrete binding passes 2.
   */
  public ActivityPersonalHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout homepageCvUserInfo, ItemTitleView idCardItem, ItemTitleView item,
      PermissionExplainView photoPermissionItem, PermissionExplainView videoPermissionItem,
      LinearLayout permissionRoot, ItemTitleView phoneItem, PhotoCardView photoCardDriverLicense,
      PhotoCardView photoCardDrivingLicense, PhotoCardView photoCardQualificationCertificate,
      PhotoCardView photoCardSupervision, BarView toolBar, CardView userCenterCvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homepageCvUserInfo = homepageCvUserInfo;
    this.idCardItem = idCardItem;
    this.item = item;
    this.photoPermissionItem = photoPermissionItem;
    this.videoPermissionItem = videoPermissionItem;
    this.permissionRoot = permissionRoot;
    this.phoneItem = phoneItem;
    this.photoCardDriverLicense = photoCardDriverLicense;
    this.photoCardDrivingLicense = photoCardDrivingLicense;
    this.photoCardQualificationCertificate = photoCardQualificationCertificate;
    this.photoCardSupervision = photoCardSupervision;
    this.toolBar = toolBar;
    this.userCenterCvItem = userCenterCvItem;
  }

  public abstract void setViewModel(@Nullable PersonalHomePageFragmentViewModel viewModel);

  public abstract void setProxyClick(@Nullable PersonalHomepageActivity.ProxyClick proxyClick);

  @Deprecated
  @NonNull
  public static ActivityPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one step. With attachToRoot true the layout is
    // added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityPersonalHomepageBinding>inflateInternal(inflater, R.layout.activity_personal_homepage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container and is not attached
    // anywhere.
    return ViewDataBinding.<ActivityPersonalHomepageBinding>inflateInternal(inflater, R.layout.activity_personal_homepage, null, false, component);
  }

  @NonNull
  public static ActivityPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the app-wide default component, which is null if
    // none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalHomepageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from activity_personal_homepage, because the layout id
    // passed here selects which binding class is built.
    return (ActivityPersonalHomepageBinding)bind(component, view, R.layout.activity_personal_homepage);
  }

  public static ActivityPersonalHomepageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
