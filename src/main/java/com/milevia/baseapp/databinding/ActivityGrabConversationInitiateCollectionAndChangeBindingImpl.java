/*
 * Binds a fare-collection and fee-change form to a click handler and a state view model, and
 * routes taps on five views to that handler. Each setter stores its variable, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under a lock
 * and updates only the views whose inputs changed. Bit 0x4 tracks the handler, 0x8 the state view
 * model, 0x10 the one-time setup requested by invalidateAll, and 0x1 a change reported by the
 * included toolbar binding. Each of the five listeners carries an id that onClick maps to one
 * handler method.
 */
package com.milevia.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.milevia.baseapp.mvvm.view.customView.InputLargeView;
import com.milevia.baseapp.mvvm.view.customView.InputMediumView;
import com.milevia.baseapp.mvvm.view.customView.InputView;
import com.milevia.baseapp.mvvm.view.customView.OffLinePlayView;
import com.milevia.baseapp.mvvm.view.page.home.activity.grab95128.ConversationInitiateCollectionAndChangeActivity;
import com.milevia.baseapp.mvvm.viewmodel.StateCompleteViewModel;
import com.milevia.driver.R;

import formatter.DistanceFormatter;

import callback.BindingClickListener;

public class ActivityGrabConversationInitiateCollectionAndChangeBindingImpl
  extends ActivityGrabConversationInitiateCollectionAndChangeBinding
  implements BindingClickListener.ClickCallback
{
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  @Nullable
  public final View.OnClickListener mCallback3;
  @Nullable
  public final View.OnClickListener mCallback1;
  @Nullable
  public final View.OnClickListener mCallback4;
  @Nullable
  public final View.OnClickListener mCallback2;
  @Nullable
  public final View.OnClickListener mCallback5;
  public long mDirtyFlags;
  @NonNull
  public final ConstraintLayout mboundView0;
  @NonNull
  public final TextView mboundView1;
  @NonNull
  public final TextView mboundView3;
  
  static
  {
    // The 26 matches the slot count given to mapBindings. Slot 12 receives the included toolbar
    // layout, which sits inside the root view in slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(26);
    sIncludes.setIncludes(0, new String[] { "include_order_toolbar" }, new int[] { 12 }, new int[] { R.layout.include_order_toolbar });
    // Each entry maps a view id to its slot in the array read by the three-argument constructor.
    // Slots 11 and 13 to 25 are filled from these ids.
    sViewsWithIds.put(R.id.include_platform_pricing_amount, 11);
    sViewsWithIds.put(androidx.loader.R.id.title, 13);
    sViewsWithIds.put(R.id.passengerConfirmsAmount, 14);
    sViewsWithIds.put(R.id.flag_platform_pricing, 15);
    sViewsWithIds.put(R.id.other_fees_root, 16);
    sViewsWithIds.put(R.id.totalAmountRoot, 17);
    sViewsWithIds.put(R.id.totalAmount, 18);
    sViewsWithIds.put(R.id.hint, 19);
    sViewsWithIds.put(R.id.hintTitle, 20);
    sViewsWithIds.put(R.id.hintContent, 21);
    sViewsWithIds.put(R.id.linearLayout3, 22);
    sViewsWithIds.put(R.id.providePaperInvoicesCheckBox, 23);
    sViewsWithIds.put(R.id.textView20, 24);
    sViewsWithIds.put(R.id.offLinePlayView, 25);
  }
  
  public ActivityGrabConversationInitiateCollectionAndChangeBindingImpl(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    // mapBindings walks the view tree once into a 26-element array, which the next constructor
    // reads by index.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 26, sIncludes, sViewsWithIds));
  }
  
  public ActivityGrabConversationInitiateCollectionAndChangeBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The 1 is the number of observed local fields; field 0, the toolbar binding, is the only one,
    // as onFieldChange shows. Slot 11 is optional: if that view is absent, the pricing-amount
    // binding is null instead of bound.
    super(paramDataBindingComponent, paramView, 1, (InputMediumView)paramArrayOfObject[6], (InputMediumView)paramArrayOfObject[4], (InputMediumView)paramArrayOfObject[5], (InputLargeView)paramArrayOfObject[2], (ImageView)paramArrayOfObject[15], (CardView)paramArrayOfObject[19], (TextView)paramArrayOfObject[21], (TextView)paramArrayOfObject[20], paramArrayOfObject[11] != null ? IncludePlatformPricingAmountRootBinding.bind((View)paramArrayOfObject[11]) : null, (LinearLayout)paramArrayOfObject[1], (LinearLayout)paramArrayOfObject[22], (TextView)paramArrayOfObject[8], (OffLinePlayView)paramArrayOfObject[25], (LinearLayout)paramArrayOfObject[16], (TextView)paramArrayOfObject[14], (CheckBox)paramArrayOfObject[23], (TextView)paramArrayOfObject[7], (TextView)paramArrayOfObject[3], (TextView)paramArrayOfObject[24], (TextView)paramArrayOfObject[13], (IncludeOrderToolbarBinding)paramArrayOfObject[12], (TextView)paramArrayOfObject[18], (LinearLayout)paramArrayOfObject[17]);
    // All bits set, so everything counts as pending until invalidateAll narrows the flags to 0x10.
    this.mDirtyFlags = -1L;
    this.firstInputView.setTag(null);
    this.secondInputView.setTag(null);
    this.thirdInputView.setTag(null);
    this.inputLargeView.setTag(null);
    this.firstLinearLayout.setTag(null);
    this.mboundView0 = ((ConstraintLayout)paramArrayOfObject[0]);
    this.mboundView0.setTag(null);
    this.mboundView1 = ((TextView)paramArrayOfObject[10]);
    this.mboundView1.setTag(null);
    this.mboundView3 = ((TextView)paramArrayOfObject[9]);
    this.mboundView3.setTag(null);
    this.amountText.setTag(null);
    this.noteText.setTag(null);
    this.priceText.setTag(null);
    // Registers the toolbar binding as contained in this one; this binding calls its
    // invalidateAll, hasPendingBindings and executeBindings directly.
    setContainedBinding(this.includeOrderToolbar);
    setRootTag(paramView);
    // The second argument is the id that onClick receives, so ids 1 to 5 must stay in step with
    // the branches there.
    this.mCallback5 = new BindingClickListener(this, 5);
    this.mCallback3 = new BindingClickListener(this, 3);
    this.mCallback1 = new BindingClickListener(this, 1);
    this.mCallback4 = new BindingClickListener(this, 4);
    this.mCallback2 = new BindingClickListener(this, 2);
    // Leaves the flags at 0x10. The first executeBindings then has 0x14 & 0x10 and 0x18 & 0x10
    // both non-zero, so every branch runs once.
    invalidateAll();
  }
  
  /**
   * Ids map as 1 priceText to toggleFeesVisibility, 2 noteText to toggleAgreement, 3 amountText to
   * clickCallCustomerServicePhone, 4 mboundView3 to commitPaid, 5 mboundView1 to
   * initiateCollection. A tap while no handler is set does nothing.
   */
  @Override
  public final void onClick(int paramInt, View paramView)
  {
    ConversationInitiateCollectionAndChangeActivity.ProxyClick localProxyClick;
    if (paramInt == 1)
    {
      localProxyClick = this.mProxyClick;
      if (localProxyClick != null) {
        localProxyClick.toggleFeesVisibility();
      }
    }
    else if (paramInt == 2)
    {
      localProxyClick = this.mProxyClick;
      if (localProxyClick != null) {
        localProxyClick.toggleAgreement();
      }
    }
    else if (paramInt == 3)
    {
      localProxyClick = this.mProxyClick;
      if (localProxyClick != null) {
        localProxyClick.clickCallCustomerServicePhone();
      }
    }
    else if (paramInt == 4)
    {
      localProxyClick = this.mProxyClick;
      if (localProxyClick != null) {
        localProxyClick.commitPaid();
      }
    }
    else if (paramInt == 5)
    {
      localProxyClick = this.mProxyClick;
      if (localProxyClick != null) {
        localProxyClick.initiateCollection();
      }
    }
  }
  
  @Override
  public void executeBindings()
  {
    long l;
    // Taking and clearing the flags in one locked step means a setter that runs during the bind
    // keeps its bit for the next pass.
    synchronized (this)
    {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    String str = null;
    int i = 0;
    ConversationInitiateCollectionAndChangeActivity.ProxyClick localProxyClick = this.mProxyClick;
    StateCompleteViewModel localStateCompleteViewModel = this.mStateCompleteViewModel;
    // 0x14 means handler bit or setup bit. After only setProxyClick the flags are 0x4, so l1 = 0x4
    // and the button text is read again, while l2 = 0x18 & 0x4 = 0 skips the margins.
    long l1 = 0x14L & l;
    if ((l1 != 0L) && (localProxyClick != null)) {
      str = localProxyClick.getFeeButtonText();
    }
    long l2 = 0x18L & l;
    // With a null view model, i stays 0 and all three margins are bound with 0.
    if ((l2 != 0L) && (localStateCompleteViewModel != null)) {
      i = localStateCompleteViewModel.getEvaluationState();
    }
    if (l2 != 0L)
    {
      com.milevia.baseapp.mvvm.view.customView.InputMediumView.bindInputEditViewMarginStart(this.firstInputView, i);
      com.milevia.baseapp.mvvm.view.customView.InputMediumView.bindInputEditViewMarginStart(this.secondInputView, i);
      com.milevia.baseapp.mvvm.view.customView.InputMediumView.bindInputEditViewMarginStart(this.thirdInputView, i);
    }
    // Only invalidateAll sets 0x10, so the fixed titles, the hint and the five listeners are
    // applied on the full pass and not after a setter alone.
    if ((l & 0x10L) != 0L)
    {
      com.milevia.baseapp.mvvm.view.customView.InputMediumView.bindInputTitleText(this.firstInputView, "\u8c03\u5ea6\u8d39\uff1a");
      com.milevia.baseapp.mvvm.view.customView.InputMediumView.bindInputTitleText(this.secondInputView, "\u8def\u6865\u8d39\uff1a");
      com.milevia.baseapp.mvvm.view.customView.InputMediumView.bindInputTitleText(this.thirdInputView, "\u505c\u8f66\u8d39\uff1a");
      com.milevia.baseapp.mvvm.view.customView.InputLargeView.bindInputTitleText(this.inputLargeView, "\u8ba1\u4ef7\u91d1\u989d\uff1a");
      com.milevia.baseapp.mvvm.view.customView.InputLargeView.bindInputTitleTextHint(this.inputLargeView, "\u8bf7\u8f93\u5165\u91d1\u989d");
      this.mboundView1.setOnClickListener(this.mCallback5);
      this.mboundView3.setOnClickListener(this.mCallback4);
      this.amountText.setOnClickListener(this.mCallback3);
      this.noteText.setOnClickListener(this.mCallback2);
      this.priceText.setOnClickListener(this.mCallback1);
    }
    if (l1 != 0L) {
      // With a null handler, str stays null and priceText is given null text.
      TextViewBindingAdapter.setText(this.priceText, str);
    }
    // The toolbar's own pending bindings run after this layout's bindings, in the same pass.
    executeBindingsOn(this.includeOrderToolbar);
  }
  
  /**
   * Only stores the value. No dirty bit is set, no rebind is requested, and executeBindings does
   * not read mConversationViewModel.
   */
  @Override
  public void setConversationViewModel(@Nullable DistanceFormatter paramDistanceFormatter)
  {
    this.mConversationViewModel = paramDistanceFormatter;
  }
  
  @Override
  public void setProxyClick(@Nullable ConversationInitiateCollectionAndChangeActivity.ProxyClick paramProxyClick)
  {
    this.mProxyClick = paramProxyClick;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x4;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  
  @Override
  public void setStateCompleteViewModel(@Nullable StateCompleteViewModel paramStateCompleteViewModel)
  {
    // Bit 0x8 triggers only the margin branch. Property id 10 matches setVariable.
    this.mStateCompleteViewModel = paramStateCompleteViewModel;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x8;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  
  /**
   * Property id 0 sets bit 0x1 and returns true so the change counts as handled. Any other
   * property id returns false and leaves the flags unchanged.
   */
  public final boolean onToolbarChanged(IncludeOrderToolbarBinding paramIncludeOrderToolbarBinding, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x1;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    if (this.includeOrderToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // 16 is the setup bit 0x10. Assigning it replaces any handler or view-model bits, which that
      // branch's checks cover anyway.
      this.mDirtyFlags = 16L;
    }
    this.includeOrderToolbar.invalidateAll();
    requestRebind();
  }
  
  /**
   * Local field 0 is the toolbar binding. Ids other than 0 are reported as not handled.
   */
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    if (paramInt1 != 0) {
      return false;
    }
    return onToolbarChanged((IncludeOrderToolbarBinding)paramObject, paramInt2);
  }
  
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner paramLifecycleOwner)
  {
    super.setLifecycleOwner(paramLifecycleOwner);
    this.includeOrderToolbar.setLifecycleOwner(paramLifecycleOwner);
  }
  
  /**
   * Accepts ids 6, 3 and 10 and returns false for any other id. A value of the wrong type fails at
   * the cast.
   */
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    if (6 == paramInt) {
      setConversationViewModel((DistanceFormatter)paramObject);
    }
    else if (3 == paramInt)
    {
      setProxyClick((ConversationInitiateCollectionAndChangeActivity.ProxyClick)paramObject);
    }
    else
    {
      if (10 != paramInt) {
        return false;
      }
      setStateCompleteViewModel((StateCompleteViewModel)paramObject);
    }
    return true;
  }
}
