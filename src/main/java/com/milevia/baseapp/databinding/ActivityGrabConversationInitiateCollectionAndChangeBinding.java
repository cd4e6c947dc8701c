/*
 * Holds typed references to the views of the collection-and-change layout and declares three
 * layout variables: a state view model, a DistanceFormatter held in mConversationViewModel, and a
 * click proxy. Two included layouts are exposed as their own binding objects instead of plain
 * views. The constructor only stores the views it is handed, so a subclass must resolve them
 * first. Static bind and inflate factories wrap the library's bind and inflateInternal for this
 * layout. The overloads without a component fill in DataBindingUtil's default component before
 * handing off to the deprecated variants.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milevia.baseapp.mvvm.view.customView.InputLargeView;
import com.milevia.baseapp.mvvm.view.customView.InputMediumView;
import com.milevia.baseapp.mvvm.view.customView.OffLinePlayView;
import com.milevia.baseapp.mvvm.view.page.home.activity.grab95128.ConversationInitiateCollectionAndChangeActivity;
import com.milevia.baseapp.mvvm.viewmodel.StateCompleteViewModel;
import com.milevia.driver.R;

import formatter.DistanceFormatter;

public abstract class ActivityGrabConversationInitiateCollectionAndChangeBinding extends ViewDataBinding {
  @NonNull
  public final InputMediumView firstInputView;

  @NonNull
  public final InputMediumView secondInputView;

  @NonNull
  public final InputMediumView thirdInputView;

  @NonNull
  public final InputLargeView inputLargeView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * This is the binding of an included layout; its inner views are reached through this object
   * rather than through fields here.
   */
  @NonNull
  public final IncludePlatformPricingAmountRootBinding includePlatformPricingAmount;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final OffLinePlayView offLinePlayView;

  @NonNull
  public final LinearLayout bottomLinearLayout;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView submitText;

  /**
   * A second included layout, also exposed as its own binding object.
   */
  @NonNull
  public final IncludeOrderToolbarBinding includeOrderToolbar;

  @NonNull
  public final TextView backText;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * This class declares the layout variables but assigns none of them; each stays null until its
   * abstract setter below is called.
   */
  @Bindable
  public StateCompleteViewModel mStateCompleteViewModel;

  /**
   * Its declared type is DistanceFormatter, and setConversationViewModel takes that same type.
   */
  @Bindable
  public DistanceFormatter mConversationViewModel;

  @Bindable
  public ConversationInitiateCollectionAndChangeActivity.ProxyClick mProxyClick;

  public ActivityGrabConversationInitiateCollectionAndChangeBinding(Object _bindingComponent,
      View _root, int _localFieldCount, InputMediumView firstInputView,
      InputMediumView secondInputView, InputMediumView thirdInputView,
      InputLargeView inputLargeView, ImageView imageView, CardView cardView, TextView titleText,
      TextView subtitleText, IncludePlatformPricingAmountRootBinding includePlatformPricingAmount,
      LinearLayout firstLinearLayout, LinearLayout secondLinearLayout, TextView amountText,
      OffLinePlayView offLinePlayView, LinearLayout bottomLinearLayout, TextView changeText,
      CheckBox agreeCheckBox, TextView noteText, TextView priceText, TextView tipText,
      TextView submitText, IncludeOrderToolbarBinding includeOrderToolbar, TextView backText,
      LinearLayout contentLayout) {
    // _localFieldCount tells the base class how many observable fields the subclass will track;
    // the views are stored as passed, so each must be resolved before this call.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInputView = firstInputView;
    this.secondInputView = secondInputView;
    this.thirdInputView = thirdInputView;
    this.inputLargeView = inputLargeView;
    this.imageView = imageView;
    this.cardView = cardView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.includePlatformPricingAmount = includePlatformPricingAmount;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.amountText = amountText;
    this.offLinePlayView = offLinePlayView;
    this.bottomLinearLayout = bottomLinearLayout;
    this.changeText = changeText;
    this.agreeCheckBox = agreeCheckBox;
    this.noteText = noteText;
    this.priceText = priceText;
    this.tipText = tipText;
    this.submitText = submitText;
    this.includeOrderToolbar = includeOrderToolbar;
    this.backText = backText;
    this.contentLayout = contentLayout;
  }

  /**
   * Each setter is left to a concrete subclass, which decides how a new value reaches the views.
   */
  public abstract void setStateCompleteViewModel(
      @Nullable StateCompleteViewModel stateCompleteViewModel);

  public abstract void setConversationViewModel(@Nullable DistanceFormatter conversationViewModel);

  public abstract void setProxyClick(
      @Nullable ConversationInitiateCollectionAndChangeActivity.ProxyClick proxyClick);

  @Deprecated
  public static ActivityGrabConversationInitiateCollectionAndChangeBinding bindWithComponent(
      @NonNull View view, @Nullable Object component) {
    // Binds an already inflated instance of this layout; the cast assumes the library returns a
    // binding for that layout id.
    return (ActivityGrabConversationInitiateCollectionAndChangeBinding)bind(component, view, R.layout.activity_grab_conversation_initiate_collection_and_change);
  }

  public static ActivityGrabConversationInitiateCollectionAndChangeBinding bind(
      @NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGrabConversationInitiateCollectionAndChangeBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return (ActivityGrabConversationInitiateCollectionAndChangeBinding)inflateInternal(inflater, R.layout.activity_grab_conversation_initiate_collection_and_change, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGrabConversationInitiateCollectionAndChangeBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attachment, the root comes back detached and the caller adds it where
    // needed.
    return (ActivityGrabConversationInitiateCollectionAndChangeBinding)inflateInternal(inflater, R.layout.activity_grab_conversation_initiate_collection_and_change, null, false, component);
  }

  @NonNull
  public static ActivityGrabConversationInitiateCollectionAndChangeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGrabConversationInitiateCollectionAndChangeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the parent handling of inflateWithParent but supplies DataBindingUtil's default
    // component.
    return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
