/*
 * Abstract binding for the violation detail screen. It holds the scroll, header, tab and detail
 * layouts, text views for each ticket field, an action button, an image, a shadow layout, and the
 * included order toolbar as a nested binding. Two @Bindable variables, a
 * ViolationDetailActivity.ProxyClick and a ViolationTicketDetail, are set through abstract
 * setters. A subclass fills the views through the constructor. The static inflate and bind
 * overloads route to the base with R.layout.activity_violation_detail, supplying DataBindingUtil's
 * default component when none is given.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.milevia.baseapp.mvvm.model.data.bean.violation.ViolationTicketDetail;
import com.milevia.baseapp.mvvm.view.page.usercenter.violation.ViolationDetailActivity;
import com.milevia.driver.R;

public abstract class ActivityViolationDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final TextView fineText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout itemsLayout;

  @NonNull
  public final LinearLayout lowerLayout;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView plateText;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final HorizontalScrollView tabScrollView;

  /**
   * Nested binding of the included toolbar, not a View; its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final IncludeOrderToolbarBinding toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  /**
   * Click handler variable held for layout expressions; null until setProxyClick is called.
   */
  @Bindable
  public ViolationDetailActivity.ProxyClick mProxyClick;

  /**
   * Ticket data read by the layout; null until setTicketDetail is called.
   */
  @Bindable
  public ViolationTicketDetail mTicketDetail;

  /**
   * Parameter order differs from field order: it begins with contentLayout, actionButton and
   * imageView, and lowerLayout sits among the texts. A subclass must pass views in exactly this
   * order, because two TextViews passed in swapped positions would compile and silently land in
   * the wrong fields.
   */
  public ActivityViolationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, Button actionButton, ImageView imageView,
      ShadowLayout shadowLayout, LinearLayout detailLayout, LinearLayout headerLayout,
      NestedScrollView scrollView, LinearLayout infoLayout, LinearLayout itemsLayout,
      HorizontalScrollView tabScrollView, IncludeOrderToolbarBinding toolbar, TextView addressText,
      TextView amountText, TextView codeText, TextView dateText, TextView fineText,
      TextView noteText, TextView payText, TextView plateText, TextView reasonText,
      LinearLayout lowerLayout, TextView remarkText, TextView scoreText, TextView statusText,
      TextView titleText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.addressText = addressText;
    this.amountText = amountText;
    this.codeText = codeText;
    this.contentLayout = contentLayout;
    this.dateText = dateText;
    this.detailLayout = detailLayout;
    this.fineText = fineText;
    this.headerLayout = headerLayout;
    this.imageView = imageView;
    this.infoLayout = infoLayout;
    this.itemsLayout = itemsLayout;
    this.lowerLayout = lowerLayout;
    this.noteText = noteText;
    this.payText = payText;
    this.plateText = plateText;
    this.reasonText = reasonText;
    this.remarkText = remarkText;
    this.scrollView = scrollView;
    this.scoreText = scoreText;
    this.shadowLayout = shadowLayout;
    this.statusText = statusText;
    this.tabScrollView = tabScrollView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.timeText = timeText;
  }

  public abstract void setProxyClick(@Nullable ViolationDetailActivity.ProxyClick proxyClick);

  public abstract void setTicketDetail(@Nullable ViolationTicketDetail ticketDetail);

  @NonNull
  public static ActivityViolationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the inflated root gets no layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityViolationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use attachToRoot false when something else, such as an adapter or a fragment, adds the
    // returned root to its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViolationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Explicit component variant; a null root means no layout parameters are applied to the
    // inflated root.
    return ViewDataBinding.<ActivityViolationDetailBinding>inflateInternal(inflater, R.layout.activity_violation_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityViolationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViolationDetailBinding>inflateInternal(inflater, R.layout.activity_violation_detail, null, false, component);
  }

  public static ActivityViolationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViolationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_violation_detail layout.
    return (ActivityViolationDetailBinding)bind(component, view, R.layout.activity_violation_detail);
  }
}
