/*
 * Declares the view fields and presenter slot of the map fragment's binding, plus static entry
 * points that inflate R.layout.fragment_map or bind an already inflated view. The overloads
 * without a component argument pass DataBindingUtil's default component, and the concrete subclass
 * supplies setPresenter and the click wiring.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.TextureMapView;
import com.milevia.baseapp.mvvm.view.page.map.fragment.OrderMapFragment;
import com.milevia.driver.R;

public abstract class FragmentMapBinding extends ViewDataBinding {

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextureMapView mapView;

  /**
   * Stored by setPresenter; the subclass reads it when a view is clicked, not during a binding
   * pass.
   */
  @Bindable
  public OrderMapFragment.MapCallbacks mPresenter;

  /**
   * _localFieldCount is the number of observable slots the subclass can register; the view
   * arguments come from the subclass's bindings array.
   */
  public FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group group, ImageView imageView, LinearLayout layoutContainer, Button confirmButton,
      TextureMapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.imageView = imageView;
    this.layoutContainer = layoutContainer;
    this.confirmButton = confirmButton;
    this.mapView = mapView;
  }

  public abstract void setPresenter(@Nullable OrderMapFragment.MapCallbacks presenter);

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMapBinding)inflateInternal(inflater, R.layout.fragment_map, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMapBinding)inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, component);
  }

  public static FragmentMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, using the fragment_map layout id to pick the matching
    // binding class; the result is cast to this type.
    return (FragmentMapBinding)bind(component, view, R.layout.fragment_map);
  }
}
