/*
 * Drives the taking-order settings screen from the view model's dispatch-mode event and routes
 * five clicks to a ProxyClick handler. Setting either variable, or a change in the observed
 * LiveData, marks a bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears those bits, re-registers observation of the mode event, and derives icons, colours,
 * backgrounds, visibilities and the switch state from the current DispatchMode. It applies only
 * what the set bits call for. Click listeners are attached on a full rebind and look up
 * mProxyClick at click time.
 */
package com.milevia.baseapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.milevia.baseapp.mvvm.model.data.bean.DispatchMode;
import com.milevia.baseapp.mvvm.view.page.setting.fragment.taking_order_setting.TakingOrderSettingFragment;
import com.milevia.baseapp.mvvm.viewmodel.RequestTakingModeViewModel;
import com.milevia.driver.R;

import callback.BindingClickListener;

public class FragmentTakingOrderSettingBindingImpl extends FragmentTakingOrderSettingBinding implements BindingClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 12 to 17 are views found by id. Slots 0 to 11 are found through their binding
        // tags, which the constructor clears with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 12);
        sViewsWithIds.put(androidx.loader.R.id.title, 13);
        sViewsWithIds.put(R.id.takingOrderSetting_cv_dispatchOrderMode, 14);
        sViewsWithIds.put(R.id.card_own_platform, 15);
        sViewsWithIds.put(R.id.tv_own_platform_title, 16);
        sViewsWithIds.put(R.id.home_bottom_button, 17);
    }
    // 0x1: mode event, 0x2: proxyClick, 0x4: viewModel, 0x8: full rebind; higher bits record evaluated branches
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.LinearLayout mboundView8;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public FragmentTakingOrderSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots cover indices 0 through 17, the highest index used by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentTakingOrderSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which holds the dispatch-mode LiveData at index
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (com.milevia.basecomponentui.bar.BarView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            );
        this.aggregateIcon.setTag(null);
        this.ownPlatformSwitch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.aggregateCard.setTag(null);
        this.modeDetailLayout.setTag(null);
        this.divider.setTag(null);
        this.longDistanceIcon.setTag(null);
        this.longDistanceCard.setTag(null);
        this.actualModeSwitch.setTag(null);
        this.aggregateText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new BindingClickListener(this, 3);
        mCallback5 = new BindingClickListener(this, 5);
        mCallback4 = new BindingClickListener(this, 4);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit is set, but it falls inside every mask executeBindings
            // tests, so the first pass computes and applies everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 10 select proxyClick and viewModel; any other id returns false and changes
        // nothing.
        if (3 == variableId) {
            setProxyClick((com.milevia.baseapp.mvvm.view.page.setting.fragment.taking_order_setting.TakingOrderSettingFragment.ProxyClick) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.milevia.baseapp.mvvm.viewmodel.RequestTakingModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.milevia.baseapp.mvvm.view.page.setting.fragment.taking_order_setting.TakingOrderSettingFragment.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Marks only 0x2, so a new handler refreshes the switch's checked state but not the
            // mode visuals.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.milevia.baseapp.mvvm.viewmodel.RequestTakingModeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside both the 0xd and 0xf masks, so swapping the view model recomputes
            // every mode-derived value and moves the LiveData observation to the new model's
            // event.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; a change reported for any other slot is
                // ignored.
                return onModeChanged((com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<com.milevia.baseapp.mvvm.model.data.bean.DispatchMode>) object, fieldId);
        }
        return false;
    }
    public final boolean onModeChanged(com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<com.milevia.baseapp.mvvm.model.data.bean.DispatchMode> ModeChanged, int fieldId) {
        // Only fieldId 0 marks the mode bit; returning true tells the base class a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a change made during this pass as
            // a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying both variables into locals keeps every read in this pass on the same objects,
        // even if a setter runs meanwhile.
        TakingOrderSettingFragment.ProxyClick proxyClick = mProxyClick;
        RequestTakingModeViewModel viewModel = mViewModel;
        Drawable longDistanceIconDrawable = null;
        DispatchMode viewModelModeGetValue = null;
        Drawable aggregateIconDrawable;
        int aggregateTextColor;
        Drawable aggregateCardBackground;
        Drawable longDistanceCardBackground;
        boolean viewModelActualMode;
        int actualModeVisibility;
        boolean viewModelCardState;
        // 0xf covers all four change bits. When none is set, the else branch fills defaults that
        // no later step applies.
        if ((dirtyFlags & 0xfL) != 0) {
            LiveData viewModelMode;
            if (viewModel != null) {
                // read viewModel.mode
                viewModelMode = viewModel.getDispatchModeEvent();
            } else {
                viewModelMode = null;
            }
            // Slot 0 now observes the current model's event. A null event, from a null model,
            // drops the earlier observation, so a replaced model no longer triggers rebinds.
            updateLiveDataRegistration(0, viewModelMode);
            if (viewModelMode != null) {
                // read viewModel.mode.getValue()
                viewModelModeGetValue = (DispatchMode) viewModelMode.getValue();
            } else {
                viewModelModeGetValue = null;
            }
            // 0xd leaves out the proxyClick bit, so a change to the handler alone skips reloading
            // drawables and colours.
            if ((dirtyFlags & 0xdL) != 0) {
                boolean viewModelDispatchModeAggregateFlowMode;
                boolean viewModelActualLongDistance;
                // A missing model, event or value counts as both options off. This gives the
                // unchecked icons, black text and unselected backgrounds.
                if (viewModelModeGetValue != null) {
                    viewModelDispatchModeAggregateFlowMode = viewModelModeGetValue.getAggregate_flow_mode();
                    viewModelActualLongDistance = viewModelModeGetValue.getActual_long_distance();
                } else {
                    viewModelDispatchModeAggregateFlowMode = false;
                    viewModelActualLongDistance = false;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelDispatchModeAggregateFlowMode) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelActualLongDistance) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                }
                // Example: aggregate_flow_mode true and actual_long_distance false give the
                // checked aggregate icon, orange text and selected aggregate background. The
                // long-distance card gets the unchecked icon and the unselected background.
                aggregateIconDrawable = viewModelDispatchModeAggregateFlowMode
                        ? AppCompatResources.getDrawable(aggregateIcon.getContext(), R.drawable.ic_aggregate_checked)
                        : AppCompatResources.getDrawable(aggregateIcon.getContext(), R.drawable.ic_aggregate_unchecked);
                aggregateTextColor = ViewDataBinding.getColorFromResource(aggregateText,
                        viewModelDispatchModeAggregateFlowMode ? R.color.orange_ff8A00 : R.color.black33);
                aggregateCardBackground = AppCompatResources.getDrawable(aggregateCard.getContext(),
                        viewModelDispatchModeAggregateFlowMode ? R.drawable.bg_card_aggregate_platform_selected : R.drawable.bg_card_aggregate_platform_unselected);
                longDistanceIconDrawable = viewModelActualLongDistance
                        ? AppCompatResources.getDrawable(longDistanceIcon.getContext(), R.drawable.ic_aggregate_checked_blue)
                        : AppCompatResources.getDrawable(longDistanceIcon.getContext(), R.drawable.ic_aggregate_unchecked);
                longDistanceCardBackground = AppCompatResources.getDrawable(longDistanceCard.getContext(),
                        viewModelActualLongDistance ? R.drawable.bg_card_long_distance_selected : R.drawable.bg_card_long_distance_unselected);
            }
            else {
                aggregateIconDrawable = null;
                aggregateCardBackground = null;
                longDistanceCardBackground = null;
                aggregateTextColor = 0;
            }

            // Read outside the 0xd branch because updateCardState below needs it even when only
            // proxyClick changed.
            if (viewModelModeGetValue != null) {
                // read viewModel.mode.getValue().Actual_mode
                viewModelActualMode = viewModelModeGetValue.getActual_mode();
            } else {
                viewModelActualMode = false;
            }
            // Bit 0x200, set when actual mode is true, is the bit that gates the
            // aggregate_flow_page read further down.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelActualMode) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
            }
            // Actual mode off hides the divider and the long-distance card; actual mode on shows
            // both.
            if ((dirtyFlags & 0xdL) != 0 && !viewModelActualMode) {
                actualModeVisibility = View.GONE;
            } else {
                actualModeVisibility = View.VISIBLE;
            }
            // The switch's checked state is whatever the handler returns for the current actual
            // mode, or false while no handler is set.
            viewModelCardState = proxyClick != null ? proxyClick.updateCardState(viewModelActualMode) : false;
        }
        else {
            longDistanceIconDrawable = null;
            aggregateIconDrawable = null;
            aggregateCardBackground = null;
            longDistanceCardBackground = null;
            viewModelCardState = false;
            aggregateTextColor = 0;
            viewModelActualMode = false;
            actualModeVisibility = View.VISIBLE;
        }
        int modeDetailVisibility;
        // Traced: with actual mode true, 0x200 is set and aggregate_flow_page decides visibility,
        // true giving VISIBLE and false giving GONE. With actual mode false this block is skipped
        // and the step below sets GONE. The detail layout is shown only when both values are true.
        if ((dirtyFlags & 0x200L) != 0) {
            boolean viewModelDispatchModeAggregateFlowPage;
            if (viewModelModeGetValue != null) {
                // read viewModel.mode.getValue().aggregate_flow_page
                viewModelDispatchModeAggregateFlowPage = viewModelModeGetValue.getAggregate_flow_page();
            } else {
                viewModelDispatchModeAggregateFlowPage = false;
            }
            if ((dirtyFlags & 0x200L) != 0) {
                dirtyFlags |= viewModelDispatchModeAggregateFlowPage ? 0x2000L : 0x1000L;
            }
            modeDetailVisibility = viewModelDispatchModeAggregateFlowPage ? View.VISIBLE : View.GONE;
        }
        else {
            modeDetailVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (!viewModelActualMode) {
                modeDetailVisibility = View.GONE;
            }
        }
        else {
            modeDetailVisibility = View.VISIBLE;
        }
        // All mode-derived views are updated together, so icons, backgrounds, colour and
        // visibility always come from the same DispatchMode value.
        if ((dirtyFlags & 0xdL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.aggregateIcon, aggregateIconDrawable);
            ViewBindingAdapter.setBackground(this.aggregateCard, aggregateCardBackground);
            this.modeDetailLayout.setVisibility(modeDetailVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.longDistanceIcon, longDistanceIconDrawable);
            this.divider.setVisibility(actualModeVisibility);
            this.longDistanceCard.setVisibility(actualModeVisibility);
            ViewBindingAdapter.setBackground(this.longDistanceCard, longDistanceCardBackground);
            this.aggregateText.setTextColor(aggregateTextColor);
        }
        // Listeners need not be reattached when mProxyClick changes, because each one reads the
        // field when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            // ownPlatformSwitch submits the dispatch mode, aggregateCard toggles option 4, the
            // view in slot 11 calls disableSwitch, the layout in slot 8 toggles option 3, and
            // actualModeSwitch toggles option 0.
            this.ownPlatformSwitch.setOnClickListener(mCallback4);
            this.aggregateCard.setOnClickListener(mCallback2);
            this.mboundView11.setOnClickListener(mCallback5);
            this.mboundView8.setOnClickListener(mCallback3);
            this.actualModeSwitch.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs on any of the four bits, including a proxyClick-only change, so the checked
            // state follows the new handler's answer.
            CompoundButtonBindingAdapter.setChecked(this.actualModeSwitch, viewModelCardState);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case does nothing while mProxyClick is null.
        switch(sourceId) {
            case 3: {
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                com.milevia.baseapp.mvvm.view.page.setting.fragment.taking_order_setting.TakingOrderSettingFragment.ProxyClick proxyClick = mProxyClick;

                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.toggleDispatchOption(3);
                }
                break;
            }
            case 5: {
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                com.milevia.baseapp.mvvm.view.page.setting.fragment.taking_order_setting.TakingOrderSettingFragment.ProxyClick proxyClick = mProxyClick;

                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.disableSwitch();
                }
                break;
            }
            case 4: {
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                com.milevia.baseapp.mvvm.view.page.setting.fragment.taking_order_setting.TakingOrderSettingFragment.ProxyClick proxyClick = mProxyClick;

                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.submitDispatchMode();
                }
                break;
            }
            case 1: {
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                com.milevia.baseapp.mvvm.view.page.setting.fragment.taking_order_setting.TakingOrderSettingFragment.ProxyClick proxyClick = mProxyClick;

                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.toggleDispatchOption(0);
                }
                break;
            }
            case 2: {
                com.milevia.baseapp.mvvm.view.page.setting.fragment.taking_order_setting.TakingOrderSettingFragment.ProxyClick proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;

                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.toggleDispatchOption(4);
                }
                break;
            }
        }
    }
}
