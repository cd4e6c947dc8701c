/*
 * Connects a debug settings screen's views to two bound variables. The first is a DebugActions
 * listener, whose getters fill switches and text inputs and whose methods handle every click. The
 * second is a StateTestViewModel, whose statusText and nickname observable fields feed two views.
 * Setters and field-change callbacks only OR bits into mDirtyFlags under a lock and ask for a
 * rebind; executeBindings later takes and clears those bits and pushes just the values whose mask
 * matches. Each clickable view gets a BindingClickListener tagged with a number, and every one of
 * them calls back into _internalCallbackOnClick, which dispatches on that number to the listener.
 */
package com.milevia.baseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milevia.driver.R;

import callback.BindingClickListener;

/**
 * Implements ClickCallback so the seventeen BindingClickListener objects built in the constructor
 * can route each click back here, identified by the number each was created with.
 */
public class FragmentTestBindingImpl extends FragmentTestBinding implements BindingClickListener.ClickCallback {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression; each id maps to its slot in the
        // bindings array. For example, R.id.toolBar lands at index 26, which the constructor casts
        // to BarView and passes to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view4, 23);
        sViewsWithIds.put(R.id.input_h5_test, 24);
        sViewsWithIds.put(R.id.imMsg, 25);
        sViewsWithIds.put(R.id.toolBar, 26);
        sViewsWithIds.put(R.id.version, 27);
    }
    /**
     * Bit set of pending work, with the meaning of each bit listed in the flag mapping at the end
     * of the class. It starts with all bits set, and the constructor's invalidateAll then replaces
     * it with 0x10. Every write happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final com.milevia.basecomponentui.lineItem.ItemTitleView mboundView1;
    /**
     * Views without an id, reachable only through these fields; the number in each name is the
     * view's index in the bindings array.
     */
    @NonNull
    public final com.milevia.basecomponentui.lineItem.ItemTitleView mboundView10;
    @NonNull
    public final com.milevia.basecomponentui.lineItem.ItemTitleView mboundView11;
    @NonNull
    public final com.milevia.basecomponentui.lineItem.ItemTitleView mboundView12;
    @NonNull
    public final com.milevia.basecomponentui.lineItem.ItemTitleView mboundView13;
    @NonNull
    public final com.milevia.basecomponentui.lineItem.ItemTitleView mboundView14;
    @NonNull
    public final com.milevia.basecomponentui.lineItem.ItemTitleView mboundView2;
    @NonNull
    public final android.widget.Button mboundView20;
    @NonNull
    public final com.kyleduo.switchbutton.SwitchButton mboundView21;
    @NonNull
    public final android.widget.TextView mboundView22;
    @NonNull
    public final com.kyleduo.switchbutton.SwitchButton mboundView4;
    @NonNull
    public final com.milevia.basecomponentui.lineItem.ItemTitleView mboundView5;
    @NonNull
    public final android.widget.Button mboundView6;
    @NonNull
    public final com.milevia.basecomponentui.lineItem.ItemTitleView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final com.kyleduo.switchbutton.SwitchButton mboundView9;
    /**
     * One click listener per clickable view. The suffix is the id BindingClickListener passes back
     * to _internalCallbackOnClick, and it differs from the view's index: mCallback1, for example,
     * is attached to mboundView2.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    @Nullable
    public final android.view.View.OnClickListener mCallback15;
    @Nullable
    public final android.view.View.OnClickListener mCallback16;
    @Nullable
    public final android.view.View.OnClickListener mCallback17;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;

    /**
     * Collects the layout's 28 views, indices 0 to 27, into an array, using sViewsWithIds for the
     * id-only views, then hands the array to the main constructor.
     */
    public FragmentTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to a fixed view type, so a layout whose slot at a given index holds a
     * different type fails here with ClassCastException.
     */
    public FragmentTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding watches, matching local field ids
        // 0 and 1 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[16]
            , (com.milevia.basecomponentui.bar.BarView) bindings[26]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[23]
            );
        this.inputPassword.setTag(null);
        this.rootLayout.setTag(null);
        this.switchFirst.setTag(null);
        this.inputNewPassword.setTag(null);
        this.inputConfirmPassword.setTag(null);
        this.mboundView1 = (com.milevia.basecomponentui.lineItem.ItemTitleView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.milevia.basecomponentui.lineItem.ItemTitleView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.milevia.basecomponentui.lineItem.ItemTitleView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.milevia.basecomponentui.lineItem.ItemTitleView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.milevia.basecomponentui.lineItem.ItemTitleView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.milevia.basecomponentui.lineItem.ItemTitleView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (com.milevia.basecomponentui.lineItem.ItemTitleView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.Button) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.kyleduo.switchbutton.SwitchButton) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView4 = (com.kyleduo.switchbutton.SwitchButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.milevia.basecomponentui.lineItem.ItemTitleView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.milevia.basecomponentui.lineItem.ItemTitleView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.kyleduo.switchbutton.SwitchButton) bindings[9];
        this.mboundView9.setTag(null);
        this.switchSecond.setTag(null);
        this.switchThird.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback13 = new BindingClickListener(this, 13);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback11 = new BindingClickListener(this, 11);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback9 = new BindingClickListener(this, 9);
        mCallback7 = new BindingClickListener(this, 7);
        mCallback5 = new BindingClickListener(this, 5);
        mCallback17 = new BindingClickListener(this, 17);
        mCallback4 = new BindingClickListener(this, 4);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback14 = new BindingClickListener(this, 14);
        mCallback12 = new BindingClickListener(this, 12);
        mCallback10 = new BindingClickListener(this, 10);
        mCallback8 = new BindingClickListener(this, 8);
        mCallback16 = new BindingClickListener(this, 16);
        mCallback6 = new BindingClickListener(this, 6);
        mCallback15 = new BindingClickListener(this, 15);
        // Marks everything dirty so the first executeBindings reads both variables and attaches
        // all the click listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags. 0x10 alone is enough to make every mask checked in
     * executeBindings match, because each of 0x14, 0x19, 0x1a and 0x10 includes that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. executeBindings resets the bits to zero as it starts, so
     * this turns false once a pass has taken the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id: 3 goes to setListener and 10 to setViewModel, each
     * through a cast that throws ClassCastException for an object of the wrong type. Any other id
     * changes nothing and is reported with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setListener((com.milevia.baseapp.mvvm.view.page.other.TestFragment.DebugActions) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.milevia.baseapp.mvvm.view.page.other.StateTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.milevia.baseapp.mvvm.view.page.other.TestFragment.DebugActions Listener) {
        // The click handler reads mListener directly, so clicks reach the new listener at once,
        // while the switch and input values only change on the next pass.
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 makes the next pass rerun the listener block (mask 0x14), rereading all ten
            // getters and refreshing the switches and inputs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Marking 0x8 makes both the statusText and nickname blocks rerun, since their masks 0x19 and
     * 0x1a both include it. That rerun also moves the field registrations to the new view model's
     * fields.
     */
    @Override
    public void setViewModel(@Nullable com.milevia.baseapp.mvvm.view.page.other.StateTestViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Called when a registered observable field changes. localFieldId is the slot given to
     * updateRegistration: 0 for statusText and 1 for nickname. Returning true means a dirty bit
     * was set and a rebind is wanted; any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for a change reported with field id 0. With flags equal to 0x1, only the
     * statusText block (mask 0x19) reruns, while the listener block (0x14) and the nickname block
     * (0x1a) are skipped.
     */
    public final boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like onTitleChanged but for local field 1, setting bit 0x2 so only the nickname block
     * (mask 0x1a) reruns.
     */
    public final boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives while views
        // are being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults that apply when the listener or view model is null: switches end up unchecked
        // and texts are set to null.
        boolean vmEnableTtsType = false;
        // Reads the variables once into locals so the whole pass uses one listener and one view
        // model, even if a setter runs meanwhile.
        com.milevia.baseapp.mvvm.view.page.other.TestFragment.DebugActions listener = mListener;
        boolean androidVmEnablePassengerMockNa1 = false;
        boolean vmLocationEnabled = false;
        com.milevia.baseapp.mvvm.view.page.other.StateTestViewModel viewModel = mViewModel;
        java.lang.String androidDatabindingCoreCoreBeanBindListenerListenerGetLogCacheInfo = null;
        java.lang.String androidDatabindingCoreCoreBeanBindListenerListenerGetDefaultLng = null;
        boolean vmLogEnabled = false;
        java.lang.String androidDatabindingCoreCoreBeanBindListenerListenerGetDefaultAdcode = null;
        java.lang.String androidDatabindingCoreCoreBeanBindListenerListenerGetDefaultLat = null;
        boolean vmDisableBoolean = false;
        boolean vmSimulateLocation = false;
        androidx.databinding.ObservableField<java.lang.String> vmStatusText1 = null;
        java.lang.String vmStatusTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmNickname = null;
        java.lang.String vmNicknameGet = null;

        // 0x14 stands for listener (0x4) or invalidate-all (0x10). The ten getters are always
        // called together, so a change to any one of their values shows only after setListener or
        // invalidateAll marks this block dirty.
        if ((dirtyFlags & 0x14L) != 0) {
            if(listener != null) {
                // read listener.isLocationEnabled()
                vmLocationEnabled = listener.isLocationEnabled();
                // read listener.getLogCacheInfo()
                androidDatabindingCoreCoreBeanBindListenerListenerGetLogCacheInfo = listener.getLogCacheInfo();
                // read listener.isTtsTypeEnabled()
                vmEnableTtsType = listener.isTtsTypeEnabled();
                // read listener.isFormalEnv()
                vmDisableBoolean = listener.isFormalEnv();
                // read listener.getDefaultLng()
                androidDatabindingCoreCoreBeanBindListenerListenerGetDefaultLng = listener.getDefaultLng();
                // read listener.isMockNavigation()
                androidVmEnablePassengerMockNa1 = listener.isMockNavigation();
                // read listener.isLogEnabled()
                vmLogEnabled = listener.isLogEnabled();
                // read listener.isSimulateLocation()
                vmSimulateLocation = listener.isSimulateLocation();
                // read listener.getDefaultAdcode()
                androidDatabindingCoreCoreBeanBindListenerListenerGetDefaultAdcode = listener.getDefaultAdcode();
                // read listener.getDefaultLat()
                androidDatabindingCoreCoreBeanBindListenerListenerGetDefaultLat = listener.getDefaultLat();
            }
        }
        // 0x19 covers statusText (0x1), viewModel (0x8) and invalidate-all (0x10).
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read vm.statusText
                    vmStatusText1 = viewModel.getStatusText();
                }
                // Runs even when the view model is null, in which case null is passed for local
                // field 0. With a non-null field, later changes to it come back to onFieldChange
                // with localFieldId 0.
                updateRegistration(0, vmStatusText1);


                if (vmStatusText1 != null) {
                    // read vm.statusText.get()
                    vmStatusTextGet = vmStatusText1.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

                // Entered for mask 0x1a, which is nickname (0x2), viewModel (0x8) or
                // invalidate-all (0x10). It mirrors the statusText block, using local field 1.
                if (viewModel != null) {
                    // read vm.nickname
                    vmNickname = viewModel.getNickname();
                }
                updateRegistration(1, vmNickname);


                if (vmNickname != null) {
                    // read vm.nickname.get()
                    vmNicknameGet = vmNickname.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // The nickname goes both to the right-hand title of mboundView1 and to the text of
            // mboundView8.
            com.milevia.basecomponentui.lineItem.ItemTitleView.rightTitleText(this.mboundView1, vmNicknameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmNicknameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.milevia.basecomponentui.lineItem.ItemTitleView.rightTitleText(this.mboundView1, vmStatusTextGet);
        }
        // Pushes the listener values read above: the default adcode, latitude and longitude into
        // the three text inputs, the log cache info into mboundView22, and the six boolean getters
        // into the switches. For example, isFormalEnv() sets switchFirst's checked state.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPassword, androidDatabindingCoreCoreBeanBindListenerListenerGetDefaultAdcode);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchFirst, vmDisableBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputNewPassword, androidDatabindingCoreCoreBeanBindListenerListenerGetDefaultLat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputConfirmPassword, androidDatabindingCoreCoreBeanBindListenerListenerGetDefaultLng);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView21, vmLogEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, androidDatabindingCoreCoreBeanBindListenerListenerGetLogCacheInfo);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, vmEnableTtsType);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, androidVmEnablePassengerMockNa1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSecond, vmLocationEnabled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchThird, vmSimulateLocation);
        }
        // Only invalidate-all attaches click listeners, so this runs on the first pass and after
        // later invalidateAll calls. The pairing here decides which view reaches which case in
        // _internalCallbackOnClick; mboundView2, for example, gets id 1, which leads to
        // showEnvChooser.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView10.setOnClickListener(mCallback8);
            this.mboundView11.setOnClickListener(mCallback9);
            this.mboundView12.setOnClickListener(mCallback10);
            this.mboundView13.setOnClickListener(mCallback11);
            this.mboundView14.setOnClickListener(mCallback12);
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView20.setOnClickListener(mCallback15);
            this.mboundView21.setOnClickListener(mCallback16);
            this.mboundView22.setOnClickListener(mCallback17);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback5);
            this.mboundView7.setOnClickListener(mCallback6);
            this.mboundView9.setOnClickListener(mCallback7);
            this.switchFirst.setOnClickListener(mCallback2);
            this.switchSecond.setOnClickListener(mCallback14);
            this.switchThird.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.milevia.baseapp.mvvm.view.page.other.TestFragment.DebugActions listener = mListener;



        // Dispatches on the id each BindingClickListener was built with. mListener is copied once
        // into a local, so the null check and the call see the same object; with no listener set,
        // every click does nothing. Ids outside 1 to 17 match no case and are ignored.
        switch(sourceId) {
            // Id 10 comes from mboundView12.
            case 10: {
                // listener.sendGpsUpload()
                boolean listenerSendGpsUpload4 = false;

                listenerSendGpsUpload4 = (listener) != (null);
                if (listenerSendGpsUpload4) {



                    listener.sendGpsUpload();
                }
                break;
            }
            // Id 16 comes from the switch mboundView21. Its checked state is reset from
            // isLogEnabled() only on a later listener or invalidate-all pass.
            case 16: {
                // listener.toggleLogEnabled()
                boolean listenerToggleLogEnabled5 = false;

                listenerToggleLogEnabled5 = (listener) != (null);
                if (listenerToggleLogEnabled5) {



                    listener.toggleLogEnabled();
                }
                break;
            }
            // Id 6 comes from mboundView7.
            case 6: {
                // listener.copyToken()
                boolean listenerCopyToken6 = false;

                listenerCopyToken6 = (listener) != (null);
                if (listenerCopyToken6) {



                    listener.copyToken();
                }
                break;
            }
            // Id 14 comes from switchSecond. It flips the current value by reading it first: if
            // isLocationEnabled() returns true, setLocationEnabled(false) is called. Nothing here
            // sets a dirty flag, so the binding does not reread the listener afterwards.
            case 14: {
                // listener.setLocationEnabled(!listener.isLocationEnabled())
                boolean listenerSetLocationEnabledListenerIsLocationEnabled8 = false;
                boolean listenerIsLocationEnabled7 = false;

                listenerIsLocationEnabled7 = (listener) != (null);
                if (listenerIsLocationEnabled7) {
                    // listener.setLocationEnabled(!listener.isLocationEnabled())
                    listenerSetLocationEnabledListenerIsLocationEnabled8 = false;
                    // listener.isLocationEnabled()
                    boolean listenerIsLocationEnabled9 = false;

                    listenerIsLocationEnabled9 = listener.isLocationEnabled();
                    listenerSetLocationEnabledListenerIsLocationEnabled8 = !(listenerIsLocationEnabled9);
                    listener.setLocationEnabled(listenerSetLocationEnabledListenerIsLocationEnabled8);
                }
                break;
            }
            // Id 13 comes from switchThird and makes the same read-then-negate flip for simulated
            // location.
            case 13: {
                // listener.setSimulateLocation(!listener.isSimulateLocation())
                boolean listenerSetSimulateLocationListenerIsSimulateLocation11 = false;
                boolean listenerIsSimulateLocation10 = false;

                listenerIsSimulateLocation10 = (listener) != (null);
                if (listenerIsSimulateLocation10) {
                    // listener.setSimulateLocation(!listener.isSimulateLocation())
                    listenerSetSimulateLocationListenerIsSimulateLocation11 = false;
                    // listener.isSimulateLocation()
                    boolean listenerIsSimulateLocation12 = false;

                    listenerIsSimulateLocation12 = listener.isSimulateLocation();
                    listenerSetSimulateLocationListenerIsSimulateLocation11 = !(listenerIsSimulateLocation12);
                    listener.setSimulateLocation(listenerSetSimulateLocationListenerIsSimulateLocation11);
                }
                break;
            }
            // Id 9 comes from mboundView11.
            case 9: {
                // listener.disconnectWebSocket()
                boolean listenerDisconnectWebSocket13 = false;

                listenerDisconnectWebSocket13 = (listener) != (null);
                if (listenerDisconnectWebSocket13) {



                    listener.disconnectWebSocket();
                }
                break;
            }
            // Id 12 comes from mboundView14.
            case 12: {
                // listener.sendChatMessages()
                boolean listenerSendChatMessages14 = false;

                listenerSendChatMessages14 = (listener) != (null);
                if (listenerSendChatMessages14) {



                    listener.sendChatMessages();
                }
                break;
            }
            // Id 4 comes from mboundView5.
            case 4: {
                // listener.openH5ApiFromInput()
                boolean listenerOpenH5ApiFromInput15 = false;

                listenerOpenH5ApiFromInput15 = (listener) != (null);
                if (listenerOpenH5ApiFromInput15) {



                    listener.openH5ApiFromInput();
                }
                break;
            }
            // Id 5 comes from the button mboundView6.
            case 5: {
                // listener.openH5Api()
                boolean listenerOpenH5Api16 = false;

                listenerOpenH5Api16 = (listener) != (null);
                if (listenerOpenH5Api16) {



                    listener.openH5Api();
                }
                break;
            }
            // Id 17 comes from mboundView22, the text view that shows the log cache info.
            case 17: {
                // listener.confirmClearLogs()
                boolean listenerConfirmClearLogs17 = false;

                listenerConfirmClearLogs17 = (listener) != (null);
                if (listenerConfirmClearLogs17) {



                    listener.confirmClearLogs();
                }
                break;
            }
            // Id 2 comes from switchFirst. Unlike ids 13 and 14, no value is passed, so the
            // switch's new checked state is not handed to the listener.
            case 2: {
                // listener.switchToFormalEnv()
                boolean listenerSwitchToFormalEnv18 = false;

                listenerSwitchToFormalEnv18 = (listener) != (null);
                if (listenerSwitchToFormalEnv18) {



                    listener.switchToFormalEnv();
                }
                break;
            }
            // Id 3 comes from the switch mboundView4.
            case 3: {
                // listener.toggleTtsType()
                boolean listenerToggleTtsType19 = false;

                listenerToggleTtsType19 = (listener) != (null);
                if (listenerToggleTtsType19) {



                    listener.toggleTtsType();
                }
                break;
            }
            // Id 1 comes from mboundView2.
            case 1: {
                // listener.showEnvChooser()
                boolean listenerShowEnvChooser20 = false;

                listenerShowEnvChooser20 = (listener) != (null);
                if (listenerShowEnvChooser20) {



                    listener.showEnvChooser();
                }
                break;
            }
            // Id 15 comes from the button mboundView20.
            case 15: {
                // listener.saveLocationConfig()
                boolean listenerSaveLocationConfig21 = false;

                listenerSaveLocationConfig21 = (listener) != (null);
                if (listenerSaveLocationConfig21) {



                    listener.saveLocationConfig();
                }
                break;
            }
            // Id 7 comes from the switch mboundView9.
            case 7: {
                // listener.toggleMockNavigation()
                boolean listenerToggleMockNavigation22 = false;

                listenerToggleMockNavigation22 = (listener) != (null);
                if (listenerToggleMockNavigation22) {



                    listener.toggleMockNavigation();
                }
                break;
            }
            // Id 8 comes from mboundView10.
            case 8: {
                // listener.connectTestWebSocket()
                boolean listenerConnectTestWebSocket23 = false;

                listenerConnectTestWebSocket23 = (listener) != (null);
                if (listenerConnectTestWebSocket23) {



                    listener.connectTestWebSocket();
                }
                break;
            }
            // Id 11 comes from mboundView13.
            case 11: {
                // listener.sendDriverMessage()
                boolean listenerSendDriverMessage24 = false;

                listenerSendDriverMessage24 = (listener) != (null);
                if (listenerSendDriverMessage24) {



                    listener.sendDriverMessage();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.statusText
        flag 1 (0x2L): viewModel.nickname
        flag 2 (0x4L): listener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
