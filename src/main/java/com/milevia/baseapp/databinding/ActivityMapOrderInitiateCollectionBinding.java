/*
 * Declares the bindable variables and view references for the
 * activity_map_order_initiate_collection layout, and gives static inflate and bind factories that
 * all go through that layout id and cast the result to this type. The constructor only stores the
 * views it receives, and setting the variables is left to the abstract setters. Callers without a
 * binding component get DataBindingUtil's default one.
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
import com.milevia.baseapp.mvvm.view.page.home.initiate_collectio.HomeInitiateCollectionActivity;
import com.milevia.baseapp.mvvm.viewmodel.StateCompleteViewModel;
import com.milevia.driver.R;

import formatter.DistanceFormatter;

public abstract class ActivityMapOrderInitiateCollectionBinding extends ViewDataBinding {
  /**
   * Bindable slot that is typed as DistanceFormatter and set through setCollectionState.
   */
  @Bindable
  public DistanceFormatter mCollectionState;

  /**
   * Click handler slot that the layout's click bindings can read.
   */
  @Bindable
  public HomeInitiateCollectionActivity.ProxyClick mProxyClick;

  /**
   * View model slot; no setter for it is declared in this class.
   */
  @Bindable
  public StateCompleteViewModel mStateViewModel;

  @NonNull
  public final InputMediumView mediumInputA;

  @NonNull
  public final InputMediumView mediumInputE;

  @NonNull
  public final InputMediumView mediumInputF;

  @NonNull
  public final InputLargeView largeInputG;

  @NonNull
  public final InputLargeView largeInputH;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView textViewK;

  @NonNull
  public final TextView textViewL;

  @NonNull
  public final LinearLayout linearLayoutM;

  @NonNull
  public final LinearLayout linearLayoutN;

  @NonNull
  public final LinearLayout linearLayoutO;

  @NonNull
  public final TextView textViewP;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView textViewR;

  @NonNull
  public final TextView textViewS;

  @NonNull
  public final TextView textViewT;

  @NonNull
  public final TextView textViewU;

  /**
   * Binding of the included toolbar layout, exposed so its own views and variables can be reached.
   */
  @NonNull
  public final IncludeOrderToolbarBinding toolbarBinding;

  @NonNull
  public final TextView textViewW;

  @NonNull
  public final LinearLayout linearLayoutX;

  /**
   * Stores the views passed in by the caller; _localFieldCount tells the parent how many
   * observable fields it must track.
   */
  public ActivityMapOrderInitiateCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InputMediumView mediumInputA, InputMediumView mediumInputE,
      InputMediumView mediumInputF, InputLargeView largeInputG, InputLargeView largeInputH,
      ImageView imageView, CardView cardView, TextView textViewK, TextView textViewL,
      LinearLayout linearLayoutM, LinearLayout linearLayoutN, LinearLayout linearLayoutO,
      TextView textViewP, CheckBox checkBox, TextView textViewR, TextView textViewS,
      TextView textViewT, TextView textViewU, IncludeOrderToolbarBinding toolbarBinding,
      TextView textViewW, LinearLayout linearLayoutX) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediumInputA = mediumInputA;
    this.mediumInputE = mediumInputE;
    this.mediumInputF = mediumInputF;
    this.largeInputG = largeInputG;
    this.largeInputH = largeInputH;
    this.imageView = imageView;
    this.cardView = cardView;
    this.textViewK = textViewK;
    this.textViewL = textViewL;
    this.linearLayoutM = linearLayoutM;
    this.linearLayoutN = linearLayoutN;
    this.linearLayoutO = linearLayoutO;
    this.textViewP = textViewP;
    this.checkBox = checkBox;
    this.textViewR = textViewR;
    this.textViewS = textViewS;
    this.textViewT = textViewT;
    this.textViewU = textViewU;
    this.toolbarBinding = toolbarBinding;
    this.textViewW = textViewW;
    this.linearLayoutX = linearLayoutX;
  }

  /**
   * Uses the default component, so any binding adapters come from whatever DataBindingUtil has
   * registered.
   */
  @NonNull
  public static ActivityMapOrderInitiateCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityMapOrderInitiateCollectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapOrderInitiateCollectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout through data binding and returns its binding, which is
    // cast to this type.
    return (ActivityMapOrderInitiateCollectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_map_order_initiate_collection, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityMapOrderInitiateCollectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passing a null parent and false for attach means layout params from a parent are not
    // applied.
    return (ActivityMapOrderInitiateCollectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_map_order_initiate_collection, null, false, bindingComponent);
  }

  /**
   * Binds a view that has already been inflated from this layout, using the default component.
   */
  public static ActivityMapOrderInitiateCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapOrderInitiateCollectionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up or creates the binding for the view and checks it against this layout id before the
    // cast.
    return (ActivityMapOrderInitiateCollectionBinding)bind(bindingComponent, view, R.layout.activity_map_order_initiate_collection);
  }

  /**
   * Stores the formatter and schedules a rebind in the implementing class.
   */
  public abstract void setCollectionState(@Nullable DistanceFormatter collectionState);

  /**
   * Replaces the click handler that the layout's click bindings use.
   */
  public abstract void setProxyClick(@Nullable HomeInitiateCollectionActivity.ProxyClick proxyClick);
}
