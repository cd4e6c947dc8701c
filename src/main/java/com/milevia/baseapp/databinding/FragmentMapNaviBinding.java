/*
 * Gives typed access to the views of the fragment_map_navi layout and holds the click-handler
 * variable the layout binds. A concrete subclass fills every final view field through the
 * constructor once the layout is inflated or an existing view is bound. Callers then set
 * proxyClick so that clicks reach the fragment's handler. The inflate overloads that take no
 * component pass DataBindingUtil's default component to the deprecated forms. Those forms all go
 * through ViewDataBinding.inflateInternal with the same layout resource, and bind works the same
 * way for a view that is already inflated.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.view.DriveWayView;
import com.amap.api.navi.view.OverviewButtonView;
import com.amap.api.navi.view.ZoomInIntersectionView;
import com.milevia.baseapp.mvvm.view.customView.map.TrafficProgressBar;
import com.milevia.baseapp.mvvm.view.page.map.fragment.MyNextTurnTipView;
import com.milevia.baseapp.mvvm.view.page.map.fragment.NaviFragment;
import com.milevia.driver.R;

public abstract class FragmentMapNaviBinding extends ViewDataBinding {
  @NonNull
  public final Button LocalPathPlanning;

  @NonNull
  public final Button deleteWaypoints;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final DriveWayView mDriveWayView;

  @NonNull
  public final MyNextTurnTipView mNextTurnTipView;

  @NonNull
  public final OverviewButtonView mOverviewButtonView;

  @NonNull
  public final ZoomInIntersectionView mZoomInIntersectionView;

  @NonNull
  public final TrafficProgressBar myTrafficBar;

  @NonNull
  public final ConstraintLayout navi_info;

  @NonNull
  public final CardView naviInfoCard;

  @NonNull
  public final AMapNaviView navi_view;

  @NonNull
  public final TextView pathRetainDistance;

  @NonNull
  public final TextView pathRetainDistanceUnit;

  @NonNull
  public final TextView pathRetainTime;

  @NonNull
  public final TextView pathRetainTimeUnit;

  @NonNull
  public final TextView textNextRoadDistance;

  @NonNull
  public final TextView textNextRoadDistanceUnit;

  @NonNull
  public final TextView textNextRoadName;

  @NonNull
  public final Button yawRecalculation;

  /**
   * Variable read by the layout's click binding. It is null until setProxyClick is called, and the
   * Impl checks it for null on each click.
   */
  @Bindable
  public NaviFragment.ProxyClick mProxyClick;

  /**
   * Receives views already located in the inflated tree and keeps each one in its final field.
   * _localFieldCount is the number of observable fields the subclass watches; the Impl passes 0.
   */
  public FragmentMapNaviBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button LocalPathPlanning, Button deleteWaypoints, LinearLayout linearLayout10,
      DriveWayView mDriveWayView, MyNextTurnTipView mNextTurnTipView,
      OverviewButtonView mOverviewButtonView, ZoomInIntersectionView mZoomInIntersectionView,
      TrafficProgressBar myTrafficBar, ConstraintLayout navi_info, CardView naviInfoCard,
      AMapNaviView navi_view, TextView pathRetainDistance, TextView pathRetainDistanceUnit,
      TextView pathRetainTime, TextView pathRetainTimeUnit, TextView textNextRoadDistance,
      TextView textNextRoadDistanceUnit, TextView textNextRoadName, Button yawRecalculation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LocalPathPlanning = LocalPathPlanning;
    this.deleteWaypoints = deleteWaypoints;
    this.linearLayout10 = linearLayout10;
    this.mDriveWayView = mDriveWayView;
    this.mNextTurnTipView = mNextTurnTipView;
    this.mOverviewButtonView = mOverviewButtonView;
    this.mZoomInIntersectionView = mZoomInIntersectionView;
    this.myTrafficBar = myTrafficBar;
    this.navi_info = navi_info;
    this.naviInfoCard = naviInfoCard;
    this.navi_view = navi_view;
    this.pathRetainDistance = pathRetainDistance;
    this.pathRetainDistanceUnit = pathRetainDistanceUnit;
    this.pathRetainTime = pathRetainTime;
    this.pathRetainTimeUnit = pathRetainTimeUnit;
    this.textNextRoadDistance = textNextRoadDistance;
    this.textNextRoadDistanceUnit = textNextRoadDistanceUnit;
    this.textNextRoadName = textNextRoadName;
    this.yawRecalculation = yawRecalculation;
  }

  /**
   * Implemented by the subclass, which stores the handler, flags it as changed and requests a
   * rebind.
   */
  public abstract void setProxyClick(@Nullable NaviFragment.ProxyClick proxyClick);

  /**
   * With attachToRoot true the inflated layout is added to root. With root null no parent layout
   * params apply.
   */
  @NonNull
  public static FragmentMapNaviBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must add binding.getRoot() to a container itself.
   */
  @NonNull
  public static FragmentMapNaviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapNaviBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMapNaviBinding>inflateInternal(inflater, R.layout.fragment_map_navi, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMapNaviBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentMapNaviBinding>inflateInternal(inflater, R.layout.fragment_map_navi, null, false, component);
  }

  /**
   * Use for a view already inflated from fragment_map_navi, such as the view a fragment created.
   * The layout id lets the library pick the matching binding class.
   */
  public static FragmentMapNaviBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapNaviBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (FragmentMapNaviBinding)bind(component, view, R.layout.fragment_map_navi);
  }
}
