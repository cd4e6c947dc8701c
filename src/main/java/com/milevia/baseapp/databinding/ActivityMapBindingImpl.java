/*
 * Binds the map activity layout. It pulls the views out of the inflated hierarchy and keeps a bit
 * set of which inputs changed. On each rebind it reads the order, slider and map status LiveData
 * of StateMapActivityViewModel to set two button labels, the slider's visibility and the slider's
 * status text. Setters and LiveData callbacks only mark bits and request a rebind; executeBindings
 * later consumes the bits and touches only the views whose inputs changed. Fourteen
 * BindingClickListener instances carry ids 1 to 14, and their clicks come back through
 * _internalCallbackOnClick, which forwards them to the current MapActivity.ProxyClick.
 */
package com.milevia.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.milevia.baseapp.mvvm.view.page.map.MapStatus;
import com.milevia.baseapp.mvvm.view.page.map.OrderStatus;
import com.milevia.baseapp.mvvm.view.page.map.SliderButtonStatus;
import com.milevia.baseapp.mvvm.view.page.map.activity.MapActivity;
import com.milevia.baseapp.mvvm.viewmodel.StateMapActivityViewModel;
import com.milevia.driver.R;

import callback.BindingClickListener;

/**
 * Implements ClickCallback so the listeners built in the constructor can hand their id back to
 * this binding instead of each holding its own click logic.
 */
public class ActivityMapBindingImpl extends ActivityMapBinding implements BindingClickListener.ClickCallback {

    /**
     * No included layouts are declared, so mapBindings resolves only plain views for this layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array, placing
     * them at indexes 17 to 20 after the tagged views at 0 to 16.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 17 is the loading view; the constructor wraps it in LoadingMapBinding only when the
        // layout actually contained it, otherwise the superclass receives null.
        sViewsWithIds.put(R.id.loading, 17);
        sViewsWithIds.put(R.id.map_host_fragment, 18);
        sViewsWithIds.put(R.id.order_host_fragment, 19);
        sViewsWithIds.put(R.id.recordingView, 20);
    }

    /**
     * Root view, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The thirteen numbered buttons sit at slots 3 to 14 and 16; slot 15 is the slider, and slots
     * 1 and 2 are the left and right buttons held by the superclass.
     */
    @NonNull
    public final android.widget.Button firstButton;
    @NonNull
    public final android.widget.Button secondButton;
    @NonNull
    public final android.widget.Button thirdButton;
    @NonNull
    public final android.widget.Button fourthButton;
    @NonNull
    public final android.widget.Button fifthButton;
    @NonNull
    public final android.widget.Button sixthButton;
    @NonNull
    public final android.widget.Button seventhButton;
    @NonNull
    public final android.widget.Button eighthButton;
    @NonNull
    public final android.widget.Button ninthButton;
    @NonNull
    public final android.widget.Button tenthButton;
    @NonNull
    public final android.widget.Button eleventhButton;
    @NonNull
    public final android.widget.Button twelfthButton;
    @NonNull
    public final android.widget.Button thirteenthButton;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mActionListener2;
    /**
     * Each listener is built once in the constructor with its own id and attached in
     * executeBindings only on a full refresh; the id, not the field name, decides what a click
     * does.
     */
    @Nullable
    public final android.view.View.OnClickListener mActionListener12;
    @Nullable
    public final android.view.View.OnClickListener mActionListener10;
    @Nullable
    public final android.view.View.OnClickListener mActionListener8;
    @Nullable
    public final android.view.View.OnClickListener mActionListener5;
    @Nullable
    public final android.view.View.OnClickListener mActionListener3;
    @Nullable
    public final android.view.View.OnClickListener mActionListener13;
    @Nullable
    public final android.view.View.OnClickListener mActionListener11;
    @Nullable
    public final android.view.View.OnClickListener mActionListener1;
    @Nullable
    public final android.view.View.OnClickListener mActionListener9;
    @Nullable
    public final android.view.View.OnClickListener mActionListener7;
    @Nullable
    public final android.view.View.OnClickListener mActionListener6;
    @Nullable
    public final android.view.View.OnClickListener mActionListener14;
    @Nullable
    public final android.view.View.OnClickListener mActionListener4;

    /**
     * Entry point for an inflated root: mapBindings walks the hierarchy into an array of 21 slots
     * (0 to 20), indexed as the other constructor expects.
     */
    public ActivityMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public ActivityMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of observable local fields, one for each LiveData
        // registered in executeBindings under ids 0, 1 and 2.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[2]
                , (bindings[17] != null) ? com.milevia.baseapp.databinding.LoadingMapBinding.bind((android.view.View) bindings[17]) : null
                , (com.milevia.baseapp.mvvm.view.customView.SliderButtonGif) bindings[15]
                , (androidx.fragment.app.FragmentContainerView) bindings[18]
                , (androidx.fragment.app.FragmentContainerView) bindings[19]
                , (com.milevia.baseapp.mvvm.view.customView.RecordingView) bindings[20]
        );
        // Clearing the tags removes the markers mapBindings used to locate each view, so they are
        // not left on the live views.
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.sliderButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstButton = (android.widget.Button) bindings[10];
        this.firstButton.setTag(null);
        this.secondButton = (android.widget.Button) bindings[11];
        this.secondButton.setTag(null);
        this.thirdButton = (android.widget.Button) bindings[12];
        this.thirdButton.setTag(null);
        this.fourthButton = (android.widget.Button) bindings[13];
        this.fourthButton.setTag(null);
        this.fifthButton = (android.widget.Button) bindings[14];
        this.fifthButton.setTag(null);
        this.sixthButton = (android.widget.Button) bindings[16];
        this.sixthButton.setTag(null);
        this.seventhButton = (android.widget.Button) bindings[3];
        this.seventhButton.setTag(null);
        this.eighthButton = (android.widget.Button) bindings[4];
        this.eighthButton.setTag(null);
        this.ninthButton = (android.widget.Button) bindings[5];
        this.ninthButton.setTag(null);
        this.tenthButton = (android.widget.Button) bindings[6];
        this.tenthButton.setTag(null);
        this.eleventhButton = (android.widget.Button) bindings[7];
        this.eleventhButton.setTag(null);
        this.twelfthButton = (android.widget.Button) bindings[8];
        this.twelfthButton.setTag(null);
        this.thirteenthButton = (android.widget.Button) bindings[9];
        this.thirteenthButton.setTag(null);
        // Tags the root with this binding so a later lookup on the same view can find it.
        setRootTag(root);
        // listeners
        mActionListener2 = new BindingClickListener(this, 2);
        // The ids 1 to 14 passed here are the cases matched in _internalCallbackOnClick.
        mActionListener12 = new BindingClickListener(this, 12);
        mActionListener10 = new BindingClickListener(this, 10);
        mActionListener8 = new BindingClickListener(this, 8);
        mActionListener5 = new BindingClickListener(this, 5);
        mActionListener3 = new BindingClickListener(this, 3);
        mActionListener13 = new BindingClickListener(this, 13);
        mActionListener11 = new BindingClickListener(this, 11);
        mActionListener1 = new BindingClickListener(this, 1);
        mActionListener9 = new BindingClickListener(this, 9);
        mActionListener7 = new BindingClickListener(this, 7);
        mActionListener6 = new BindingClickListener(this, 6);
        mActionListener14 = new BindingClickListener(this, 14);
        mActionListener4 = new BindingClickListener(this, 4);
        // Starts with only the 0x20 bit, so the first executeBindings attaches the listeners and
        // evaluates every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is contained in every mask executeBindings tests directly (0x37, 0x31, 0x32,
            // 0x34, 0x20), so one pass refreshes every view and reattaches the listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is set; executeBindings zeroes them all at its start.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the proxy and 10 the view model; any other id is left alone and
        // reported as not set by returning false.
        if (3 == variableId) {
            setProxy((com.milevia.baseapp.mvvm.view.page.map.activity.MapActivity.ProxyClick) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.milevia.baseapp.mvvm.viewmodel.StateMapActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxy(@Nullable com.milevia.baseapp.mvvm.view.page.map.activity.MapActivity.ProxyClick Proxy) {
        this.mProxy = Proxy;
        synchronized(this) {
            // No expression reads the proxy and 0x8 is outside every mask, so this bit updates no
            // view; click handlers fetch mProxy only when a click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.milevia.baseapp.mvvm.viewmodel.StateMapActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in the 0x31, 0x32 and 0x34 masks, so a new view model makes the next
            // pass re-read and re-register all three LiveData sources.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 order status, 1 slider
        // status, 2 map status; any other index is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onOrderStatusChange((com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<com.milevia.baseapp.mvvm.view.page.map.OrderStatus>) object, fieldId);
            case 1 :
                return onSliderButtonStatusChange((com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<com.milevia.baseapp.mvvm.view.page.map.SliderButtonStatus>) object, fieldId);
            case 2 :
                return onMapStatusChange((com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<com.milevia.baseapp.mvvm.view.page.map.MapStatus>) object, fieldId);
        }
        return false;
    }
    public final boolean onOrderStatusChange(com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<com.milevia.baseapp.mvvm.view.page.map.OrderStatus> ViewModelOrderStatus, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; it marks bit 0x1 and returns true so
        // a rebind is requested, while other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSliderButtonStatusChange(com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<com.milevia.baseapp.mvvm.view.page.map.SliderButtonStatus> ViewModelSliderStatus, int fieldId) {
        // Same pattern as onOrderStatusChange, marking bit 0x2 for the slider status.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMapStatusChange(com.milevia.basecomponent.base.viewmodel.SingleLiveEvent<com.milevia.baseapp.mvvm.view.page.map.MapStatus> ViewModelMapStatus, int fieldId) {
        // Same pattern, marking bit 0x4 for the map status.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a change arriving mid-pass sets fresh
        // bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        StateMapActivityViewModel viewModel = this.mViewModel;
        // Starts true and is only ever switched off below.
        boolean sliderVisible = true;
        String orderStatusLabel;
        int orderStatus;
        boolean beforeCollected;
        String sliderStatusLabel;
        String mapStatusLabel;
        // 0x37 covers every bit except the proxy's 0x8; when none is set no LiveData is read and
        // the defaults in the final else are used.
        if ((dirtyFlags & 0x37L) != 0L) {
            // 0x31 means order status, view model or full refresh changed.
            long orderDirty = dirtyFlags & 0x31L;
            if (orderDirty != 0L) {
                LiveData<OrderStatus> orderStatusData;
                if (viewModel != null) {
                    orderStatusData = viewModel.getOrderStatus();
                } else {
                    orderStatusData = null;
                }
                // Registration comes before reading the value so the observer always follows the
                // view model's current LiveData; passing null drops the old observer when there is
                // no view model.
                updateLiveDataRegistration(0, orderStatusData);
                OrderStatus orderStatusValue;
                if (orderStatusData != null) {
                    orderStatusValue = orderStatusData.getValue();
                } else {
                    orderStatusValue = null;
                }
                if (orderStatusValue != null) {
                    orderStatusLabel = orderStatusValue.getMsg();
                    orderStatus = orderStatusValue.getEventId();
                } else {
                    // With no view model or no value the status counts as 0, which is below 7, so
                    // the slider ends up visible.
                    orderStatus = 0;
                    orderStatusLabel = null;
                }
                // Statuses under 7 lead to the slider being shown except for 4; 7 and above show
                // it only for 61.
                beforeCollected = orderStatus < 7;
                if (orderDirty != 0L) {
                    if (beforeCollected) {
                        // 0x200 marks a status below 7, 0x100 one of 7 or more; 0x100 feeds the
                        // status 61 test below.
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                // Defaults only; the views fed by these values are written solely when 0x31 is
                // set, which takes the branch above.
                orderStatus = 0;
                orderStatusLabel = null;
                beforeCollected = false;
            }
            // 0x32 means slider status, view model or full refresh changed.
            if ((dirtyFlags & 0x32L) != 0L) {
                LiveData<SliderButtonStatus> sliderStatusData;
                if (viewModel != null) {
                    sliderStatusData = viewModel.getSliderStatus();
                } else {
                    sliderStatusData = null;
                }
                // Index 1 routes this LiveData's changes to onSliderButtonStatusChange.
                updateLiveDataRegistration(1, sliderStatusData);
                SliderButtonStatus sliderStatusValue;
                if (sliderStatusData != null) {
                    sliderStatusValue = sliderStatusData.getValue();
                } else {
                    sliderStatusValue = null;
                }
                if (sliderStatusValue != null) {
                    // Only the confirm text of the slider status is bound; it goes to
                    // SliderButtonGif.bindButtonStatus at the end.
                    sliderStatusLabel = sliderStatusValue.getConfirm();
                } else {
                    sliderStatusLabel = null;
                }
            } else {
                sliderStatusLabel = null;
            }
            // 0x34 means map status, view model or full refresh changed.
            if ((dirtyFlags & 0x34L) != 0L) {
                LiveData<MapStatus> mapStatusData;
                if (viewModel != null) {
                    mapStatusData = viewModel.getMapStatus();
                } else {
                    mapStatusData = null;
                }
                // Index 2 routes this LiveData's changes to onMapStatusChange.
                updateLiveDataRegistration(2, mapStatusData);
                MapStatus mapStatusValue;
                if (mapStatusData != null) {
                    mapStatusValue = mapStatusData.getValue();
                } else {
                    mapStatusValue = null;
                }
                if (mapStatusValue != null) {
                    // This message becomes the left button's text.
                    mapStatusLabel = mapStatusValue.getMsg();
                } else {
                    mapStatusLabel = null;
                }
            } else {
                mapStatusLabel = null;
            }
        } else {
            mapStatusLabel = null;
            orderStatus = 0;
            orderStatusLabel = null;
            beforeCollected = false;
            sliderStatusLabel = null;
        }
        // the slider shows while the order status is below 7 or is 61, but never for status 4
        boolean statusShowsSlider = (dirtyFlags & 0x100L) != 0L && orderStatus == 61;
        // Worked through: status 3 sets 0x200, then statusShowsSlider, then 0x800 and VISIBLE;
        // status 4 also reaches 0x800 but the == 4 test hides it; status 61 takes 0x100, passes
        // the 61 test and shows; status 10 gets 0x400 and is GONE.
        long orderDirtyAfterRead = dirtyFlags & 0x31L;
        if (orderDirtyAfterRead != 0L) {
            if (beforeCollected) {
                statusShowsSlider = true;
            }
            if (orderDirtyAfterRead != 0L) {
                if (statusShowsSlider) {
                    // 0x800 is the bit tested just below; 0x400 marks the hidden case.
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            statusShowsSlider = false;
        }
        // Without 0x800, as when the order inputs were not dirty, sliderVisible turns false, but
        // the result is applied only inside the 0x31 branch.
        if ((dirtyFlags & 0x800L) == 0L || orderStatus == 4) {
            sliderVisible = false;
        }
        long visibilityDirty = dirtyFlags & 0x31L;
        int sliderVisibility;
        if (visibilityDirty != 0L) {
            if (!statusShowsSlider) {
                sliderVisible = false;
            }
            if (visibilityDirty != 0L) {
                // 0x80 and 0x40 record the outcome; the view itself is set from sliderVisibility.
                dirtyFlags |= sliderVisible ? 0x80L : 0x40L;
            }
            if (!sliderVisible) {
                sliderVisibility = View.GONE;
            } else {
                sliderVisibility = View.VISIBLE;
            }
        } else {
            // Placeholder: sliderButton's visibility is written only when 0x31 is set, and that
            // case takes the branch above.
            sliderVisibility = View.VISIBLE;
        }
        // Listeners never change, so they are attached only on a full refresh. leftButton gets id
        // 1, first to sixth get 9 to 14, seventh to thirteenth get 2 to 8, and rightButton and
        // sliderButton get none here.
        if ((dirtyFlags & 0x20L) != 0) {
            this.leftButton.setOnClickListener(mActionListener1);
            this.firstButton.setOnClickListener(mActionListener9);
            this.secondButton.setOnClickListener(mActionListener10);
            this.thirdButton.setOnClickListener(mActionListener11);
            this.fourthButton.setOnClickListener(mActionListener12);
            this.fifthButton.setOnClickListener(mActionListener13);
            this.sixthButton.setOnClickListener(mActionListener14);
            this.seventhButton.setOnClickListener(mActionListener2);
            this.eighthButton.setOnClickListener(mActionListener3);
            this.ninthButton.setOnClickListener(mActionListener4);
            this.tenthButton.setOnClickListener(mActionListener5);
            this.eleventhButton.setOnClickListener(mActionListener6);
            this.twelfthButton.setOnClickListener(mActionListener7);
            this.thirteenthButton.setOnClickListener(mActionListener8);
        }
        // The left button shows the map status message, or null text when there is no value.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftButton, mapStatusLabel);
        }
        // The right button label and the slider's visibility both come from the order status, so
        // they share the 0x31 check.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightButton, orderStatusLabel);
            this.sliderButton.setVisibility(sliderVisibility);
        }
        // The slider's status text follows the slider status and is refreshed on 0x32.
        if ((dirtyFlags & 0x32L) != 0) {
            com.milevia.baseapp.mvvm.view.customView.SliderButtonGif.bindButtonStatus(this.sliderButton, sliderStatusLabel);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mProxy at click time, so clicks before setProxy, or after it is set to
        // null, do nothing.
        switch(sourceId) {
            case 1: {
                MapActivity.ProxyClick proxy = this.mProxy;
                StateMapActivityViewModel viewModel = this.mViewModel;
                // Id 1, the left button, needs the proxy, the view model and a current map status
                // value; it passes that status's event id, so a click with no map status yet is
                // dropped.
                if (proxy != null && viewModel != null) {
                    LiveData<MapStatus> mapStatusData = viewModel.getMapStatus();
                    if (mapStatusData != null) {
                        MapStatus mapStatusValue = mapStatusData.getValue();
                        if (mapStatusValue != null) {
                            proxy.clickSwitchButton2(mapStatusValue.getEventId());
                        }
                    }
                }
                break;
            }
            case 2: {
                MapActivity.ProxyClick proxy = this.mProxy;
                if (proxy != null) {
                    proxy.showShowIm();
                }
                break;
            }
            case 3: {
                MapActivity.ProxyClick proxy = this.mProxy;
                if (proxy != null) {
                    proxy.showReceivedOrder();
                }
                break;
            }
            case 4: {
                MapActivity.ProxyClick proxy = this.mProxy;
                if (proxy != null) {
                    // Cases 4, 5 and 7 pass true; the other cases call methods without arguments.
                    proxy.showToStart(true);
                }
                break;
            }
            case 5: {
                MapActivity.ProxyClick proxy = this.mProxy;
                if (proxy != null) {
                    proxy.showDriverArrivedPickup(true);
                }
                break;
            }
            case 6: {
                MapActivity.ProxyClick proxy = this.mProxy;
                if (proxy != null) {
                    proxy.showVerifyPhoneNumber();
                }
                break;
            }
            case 7: {
                MapActivity.ProxyClick proxy = this.mProxy;
                if (proxy != null) {
                    proxy.showNaviToPassengerEndPoint(true);
                }
                break;
            }
            case 8: {
                MapActivity.ProxyClick proxy = this.mProxy;
                if (proxy != null) {
                    proxy.showCompleteOrder();
                }
                break;
            }
            case 9: {
                MapActivity.ProxyClick proxy = this.mProxy;
                if (proxy != null) {
                    proxy.showOrderDetails();
                }
                break;
            }
            case 10: {
                MapActivity.ProxyClick proxy = this.mProxy;
                if (proxy != null) {
                    proxy.showMoreOperations();
                }
                break;
            }
            case 11: {
                MapActivity.ProxyClick proxy = this.mProxy;
                if (proxy != null) {
                    proxy.showShowCancels();
                }
                break;
            }
            case 12: {
                MapActivity.ProxyClick proxy = this.mProxy;
                if (proxy != null) {
                    proxy.showDriverCancelsOrder();
                }
                break;
            }
            case 13: {
                MapActivity.ProxyClick proxy = this.mProxy;
                if (proxy != null) {
                    proxy.requestDrivingPermission();
                }
                break;
            }
            case 14: {
                MapActivity.ProxyClick proxy = this.mProxy;
                if (proxy != null) {
                    proxy.requestDrivingPermission2();
                }
                break;
            }
            // Unknown ids are ignored.
            default:
                break;
        }
    }
    // dirty bits: 0x1 order status, 0x2 slider status, 0x4 map status, 0x8 proxy, 0x10 view model, 0x20 all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
