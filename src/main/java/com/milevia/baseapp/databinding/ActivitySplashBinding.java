/*
 * Declares the typed view handle for the activity_splash layout. It holds four final view
 * references, a banner image, the root ConstraintLayout, a welcome image and a join button, and
 * offers static factories that inflate activity_splash or attach to a view already inflated from
 * it. No bindable variables are declared, so callers use it only to reach these views. Every
 * factory delegates to ViewDataBinding's bind or inflateInternal, and the shorter overloads pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milevia.driver.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView welcomeImage;

  @NonNull
  public final Button welcomeJoin;

  /**
   * Only stores the views located by the subclass; the local field count goes to the superclass
   * unchanged.
   */
  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerView, ConstraintLayout rootLayout, ImageView welcomeImage,
      Button welcomeJoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.rootLayout = rootLayout;
    this.welcomeImage = welcomeImage;
    this.welcomeJoin = welcomeJoin;
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from activity_splash.
    return (ActivitySplashBinding) bind(bindingComponent, view, R.layout.activity_splash);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false the root only borrows viewGroup's layout params and is not added to
    // it.
    return (ActivitySplashBinding)inflateInternal(inflater, R.layout.activity_splash, viewGroup, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return (ActivitySplashBinding)inflateInternal(inflater, R.layout.activity_splash, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
