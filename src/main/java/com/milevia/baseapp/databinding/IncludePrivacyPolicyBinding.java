/*
 * Holds references to the views of the include_privacy_policy layout: a LinearLayout root with two
 * ItemTitleView children found by id. The inflate overloads build the tree and pass it to bind,
 * which can also wrap a tree made elsewhere with the same ids. The root is stored twice, as
 * rootView and as container.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevia.basecomponentui.lineItem.ItemTitleView;
import com.milevia.driver.R;

/**
 * Binding for the views of the include_privacy_policy layout.
 */
public final class IncludePrivacyPolicyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ItemTitleView personalInformationAndPrivacyPolicy;

  @NonNull
  public final ItemTitleView softwareUsageAgreement;

  /**
   * Parameter order differs from field order: personalInformationAndPrivacyPolicy comes before
   * container, so callers must follow this signature rather than the field list.
   */
  public IncludePrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitleView personalInformationAndPrivacyPolicy, @NonNull LinearLayout container,
      @NonNull ItemTitleView softwareUsageAgreement) {
    this.rootView = rootView;
    this.container = container;
    this.personalInformationAndPrivacyPolicy = personalInformationAndPrivacyPolicy;
    this.softwareUsageAgreement = softwareUsageAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePrivacyPolicyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.personalInformationAndPrivacyPolicy;
      ItemTitleView personalInformationAndPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (personalInformationAndPrivacyPolicy == null) {
        break missingId;
      }

      // Same object as the root. The cast throws ClassCastException for a root that is not a
      // LinearLayout, and only after the first lookup has succeeded.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.softwareUsageAgreement;
      ItemTitleView softwareUsageAgreement = ViewBindings.findChildViewById(rootView, id);
      if (softwareUsageAgreement == null) {
        break missingId;
      }

      return new IncludePrivacyPolicyBinding((LinearLayout) rootView,
          personalInformationAndPrivacyPolicy, container, softwareUsageAgreement);
    }
    // Reached only by a break, so id names the first of the two lookups that found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
