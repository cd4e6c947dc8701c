/*
 * Declares typed handles for the voice broadcast detect screen's twelve views and a bindable
 * ActionListener, plus static factories that inflate or bind
 * R.layout.activity_voice_broadcast_detect. The short inflate and bind overloads add
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * call ViewDataBinding's inflateInternal or bind. A subclass provides setClick, and getClick
 * returns mClick as stored.
 */
package com.milevia.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milevia.driver.R;

public abstract class ActivityVoiceBroadcastDetectBinding extends ViewDataBinding {
  @NonNull
  public final com.milevia.basecomponentui.bar.BarView barView;

  @NonNull
  public final android.widget.TextView btnFix;

  @NonNull
  public final android.widget.TextView btnRetry;

  @NonNull
  public final android.widget.TextView btnUpdateTts;

  @NonNull
  public final android.widget.ImageView detectIconBad;

  @NonNull
  public final android.widget.ImageView detectIconOk;

  /**
   * detectLoading, detectIconOk and detectIconBad are separate views. Nothing in this class
   * switches between them.
   */
  @NonNull
  public final android.widget.ProgressBar detectLoading;

  @NonNull
  public final android.widget.SeekBar seekBarSpeed;

  @NonNull
  public final android.widget.TextView tvDetectDesc;

  @NonNull
  public final android.widget.TextView tvDetectTitle;

  @NonNull
  public final android.widget.TextView tvSpeed;

  @NonNull
  public final android.widget.TextView tvVersion;

  @Bindable
  protected com.milevia.baseapp.mvvm.view.page.setting.activity.VoiceBroadcastDetectActivity.ActionListener mClick;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The twelve views follow in the same order
   * as the fields.
   */
  protected ActivityVoiceBroadcastDetectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.milevia.basecomponentui.bar.BarView barView,
      android.widget.TextView btnFix,
      android.widget.TextView btnRetry,
      android.widget.TextView btnUpdateTts,
      android.widget.ImageView detectIconBad,
      android.widget.ImageView detectIconOk,
      android.widget.ProgressBar detectLoading,
      android.widget.SeekBar seekBarSpeed,
      android.widget.TextView tvDetectDesc,
      android.widget.TextView tvDetectTitle,
      android.widget.TextView tvSpeed,
      android.widget.TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barView = barView;
    this.btnFix = btnFix;
    this.btnRetry = btnRetry;
    this.btnUpdateTts = btnUpdateTts;
    this.detectIconBad = detectIconBad;
    this.detectIconOk = detectIconOk;
    this.detectLoading = detectLoading;
    this.seekBarSpeed = seekBarSpeed;
    this.tvDetectDesc = tvDetectDesc;
    this.tvDetectTitle = tvDetectTitle;
    this.tvSpeed = tvSpeed;
    this.tvVersion = tvVersion;
  }

  public abstract void setClick(@Nullable com.milevia.baseapp.mvvm.view.page.setting.activity.VoiceBroadcastDetectActivity.ActionListener click);

  @Nullable
  public com.milevia.baseapp.mvvm.view.page.setting.activity.VoiceBroadcastDetectActivity.ActionListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityVoiceBroadcastDetectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceBroadcastDetectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding typed as this class.
    return ViewDataBinding.<ActivityVoiceBroadcastDetectBinding>inflateInternal(inflater, R.layout.activity_voice_broadcast_detect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoiceBroadcastDetectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceBroadcastDetectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent and not attached.
    return ViewDataBinding.<ActivityVoiceBroadcastDetectBinding>inflateInternal(inflater, R.layout.activity_voice_broadcast_detect, null, false, component);
  }

  /**
   * This wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityVoiceBroadcastDetectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoiceBroadcastDetectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVoiceBroadcastDetectBinding)bind(component, view, R.layout.activity_voice_broadcast_detect);
  }
}
