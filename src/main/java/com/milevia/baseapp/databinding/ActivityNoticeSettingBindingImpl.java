/*
 * Keeps the notice-settings screen in step with a RequestSettingModel and forwards its clicks to a
 * NoticeSettingActivity.ProxyClick. Five ObservableField<Boolean> flags on the model set the
 * checked state of four SwitchButtons and one CheckBox, and the grabTtsNotice flag also shows or
 * hides a LinearLayout. Setters and field-change callbacks mark bits in mDirtyFlags, which leads
 * to a rebind. executeBindings then takes and clears those bits, re-reads only the flags they name
 * and writes them to the views. Nine BindingClickListener objects carry numeric ids into one
 * onClick, which picks the matching ProxyClick method.
 */
package com.milevia.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.kyleduo.switchbutton.SwitchButton;
import com.milevia.baseapp.mvvm.model.data.network.tcp.NotificationId;
import com.milevia.baseapp.mvvm.view.page.setting.activity.NoticeSettingActivity;
import com.milevia.baseapp.mvvm.viewmodel.RequestSettingModel;
import com.milevia.basecomponentui.bar.BarView;
import com.milevia.basecomponentui.lineItem.ItemTitleView;
import com.milevia.driver.R;

import callback.BindingClickListener;

/**
 * Acts as the Listener for every BindingClickListener it creates, so a single onClick, keyed by
 * the listener's id, handles all nine clickable views.
 */
public class ActivityNoticeSettingBindingImpl extends ActivityNoticeSettingBinding implements BindingClickListener.Listener {

    /**
     * No included layouts are listed here; the view in slot 11 is bound to IncludeLineBinding by
     * the constructor instead.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final SwitchButton mboundView1;
    @Nullable
    public final View.OnClickListener mCallback25;
    @Nullable
    public final View.OnClickListener mCallback26;
    @NonNull
    public final SwitchButton mboundView10;
    @Nullable
    public final View.OnClickListener mCallback27;
    @Nullable
    public final View.OnClickListener mCallback28;
    @NonNull
    public final LinearLayout mboundView2;
    @Nullable
    public final View.OnClickListener mCallback29;
    @Nullable
    public final View.OnClickListener mCallback30;
    @Nullable
    public final IncludeLineBinding includedLayout11;
    @NonNull
    public final CheckBox mboundView3;
    @Nullable
    public final View.OnClickListener mCallback31;
    @NonNull
    public final SwitchButton mboundView8;
    @NonNull
    public final SwitchButton mboundView9;
    @Nullable
    public final View.OnClickListener mCallback32;
    @Nullable
    public final View.OnClickListener mCallback33;

    static {
        sIncludes = null;
        // Maps layout view ids to slots 12 to 17 of the bindings array that mapBindings fills;
        // slots 0 to 11 come from the layout's own binding tags. For example, R.id.toolBar lands
        // in slot 13, which the constructor casts to BarView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view2, 12);
        sViewsWithIds.put(R.id.toolBar, 13);
        sViewsWithIds.put(R.id.newOrdersRoot, 14);
        sViewsWithIds.put(R.id.closeRoot, 15);
        sViewsWithIds.put(R.id.takingOrderRoot, 16);
        sViewsWithIds.put(R.id.orderRunRoot, 17);
    }
    /**
     * Dirty bits: 0x1 autoCall, 0x2 newOrderJumpNotice, 0x4 backPlayField, 0x8 startPointNameTts,
     * 0x10 grabTtsNotice, 0x20 requestSettingModel, 0x40 proxyClick, 0x80 full refresh. The -1
     * start value is replaced by 0x80 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActivityNoticeSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an 18-slot array, indexes 0 to
        // 17, which the other constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public ActivityNoticeSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching the registration ids 0 to 4 used in
        // executeBindings and switched on in onFieldChange.
        super(bindingComponent, root, 5
            , (ItemTitleView) bindings[5]
            , (CardView) bindings[15]
            , (ItemTitleView) bindings[4]
            , (CardView) bindings[14]
            , (ItemTitleView) bindings[7]
            , (CardView) bindings[17]
            , (ItemTitleView) bindings[6]
            , (CardView) bindings[16]
            , (BarView) bindings[13]
            , (View) bindings[12]
            );
        // Each bound view's tag, which the layout uses only so mapBindings can find the view, is
        // cleared here.
        this.itemTitleOne.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SwitchButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (SwitchButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Slot 11 may be empty, in which case includedLayout11 stays null.
        this.includedLayout11 = bindings[11] != null ? IncludeLineBinding.bind((View) bindings[11]) : null;
        this.mboundView3 = (CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (SwitchButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (SwitchButton) bindings[9];
        this.mboundView9.setTag(null);
        this.itemTitleTwo.setTag(null);
        this.itemTitleThree.setTag(null);
        this.itemTitleFour.setTag(null);
        // setRootTag links root to this binding, so later lookups of the binding from the root
        // view return this instance.
        setRootTag(root);
        // listeners
        mCallback25 = new BindingClickListener(this, 1);
        // The second argument is the id handed to onClick and has no tie to the field's number;
        // for example, mCallback33 carries id 5, which opens the TAKING_ORDER channel settings.
        mCallback29 = new BindingClickListener(this, 9);
        mCallback27 = new BindingClickListener(this, 7);
        mCallback33 = new BindingClickListener(this, 5);
        mCallback31 = new BindingClickListener(this, 4);
        mCallback26 = new BindingClickListener(this, 2);
        mCallback30 = new BindingClickListener(this, 8);
        mCallback28 = new BindingClickListener(this, 6);
        mCallback32 = new BindingClickListener(this, 3);
        // invalidateAll runs last, so the first rebind sees every view and listener field already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough for a full pass: it gates the listener assignments and is
                // part of every flag mask (0xa1 to 0xb0), so all five model flags are read too.
                mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including 0x40 from setProxyClick, even though
            // that bit changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setRequestSettingModel((RequestSettingModel) variable);
        }
        else if (3 == variableId) {
            setProxyClick((NoticeSettingActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequestSettingModel(@Nullable RequestSettingModel RequestSettingModel) {
        this.requestSettingModel = RequestSettingModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setProxyClick(@Nullable NoticeSettingActivity.ProxyClick ProxyClick) {
        this.proxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRequestSettingModelAutoCall((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeRequestSettingModelNewOrderJumpNotice((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeRequestSettingModelBackPlayField((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeRequestSettingModelStartPointNameTts((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeRequestSettingModelGrabTtsNotice((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set reports its change with field id 0, so only that id marks the flag
     * dirty; other ids are ignored and return false.
     */
    public final boolean onChangeRequestSettingModelAutoCall(ObservableField<Boolean> RequestSettingModelAutoCall, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as autoCall, for bit 0x2.
     */
    public final boolean onChangeRequestSettingModelNewOrderJumpNotice(ObservableField<Boolean> RequestSettingModelNewOrderJumpNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for bit 0x4.
     */
    public final boolean onChangeRequestSettingModelBackPlayField(ObservableField<Boolean> RequestSettingModelBackPlayField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for bit 0x8.
     */
    public final boolean onChangeRequestSettingModelStartPointNameTts(ObservableField<Boolean> RequestSettingModelStartPointNameTts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for bit 0x10, which also drives mboundView2's visibility.
     */
    public final boolean onChangeRequestSettingModelGrabTtsNotice(ObservableField<Boolean> RequestSettingModelGrabTtsNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the bits inside one lock means a change that arrives during this
        // pass sets fresh bits and triggers another rebind instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int requestSettingModelGrabTtsNoticeGetVisibility = 0;
        Boolean requestSettingModelAutoCallGet = null;
        Boolean requestSettingModelNewOrderJumpNoticeGet = null;
        Boolean requestSettingModelBackPlayFieldGet = null;
        Boolean requestSettingModelStartPointNameTtsGet = null;
        Boolean requestSettingModelGrabTtsNoticeGet = null;
        RequestSettingModel requestSettingModel = this.requestSettingModel;
        ObservableField<Boolean> requestSettingModelAutoCall = null;
        ObservableField<Boolean> requestSettingModelNewOrderJumpNotice = null;
        ObservableField<Boolean> requestSettingModelBackPlayField = null;
        ObservableField<Boolean> requestSettingModelStartPointNameTts = null;
        ObservableField<Boolean> requestSettingModelGrabTtsNotice = null;
        boolean requestSettingModelAutoCallGet1 = false;
        boolean requestSettingModelNewOrderJumpNoticeGet1 = false;
        boolean requestSettingModelBackPlayFieldGet1 = false;
        boolean requestSettingModelStartPointNameTtsGet1 = false;
        boolean requestSettingModelGrabTtsNoticeGet1 = false;

        // 0xbf is every bit but 0x40, so a proxyClick change on its own skips all model reads.
        if ((dirtyFlags & 0xbfL) != 0) {


                // 0xa1 = full refresh 0x80, new model 0x20 or autoCall 0x1. For example,
                // autoCall.set(true) sets only 0x1, so just this block and the mboundView10 update
                // below run.
                if ((dirtyFlags & 0xa1L) != 0) {
                    if (requestSettingModel != null) {
                        // read RequestSettingModel.autoCall
                        requestSettingModelAutoCall = requestSettingModel.autoCall;
                    }
                    // Registration happens even when the field is null, which drops the listener
                    // from any previous autoCall field. A non-null field then routes its set calls
                    // to onFieldChange case 0.
                    updateRegistration(0, requestSettingModelAutoCall);
                    if (requestSettingModelAutoCall != null) {
                        // read RequestSettingModel.autoCall.get()
                        requestSettingModelAutoCallGet = requestSettingModelAutoCall.get();
                    }


                        // safeUnbox turns a null Boolean into false, so a missing model or unset
                        // value unchecks the switch.
                        requestSettingModelAutoCallGet1 = ViewDataBinding.safeUnbox(requestSettingModelAutoCallGet);
                }
                // 0xa2 adds the newOrderJumpNotice bit 0x2 to the full-refresh and model bits; the
                // same pattern follows for 0xa4, 0xa8 and 0xb0.
                if ((dirtyFlags & 0xa2L) != 0) {
                    if (requestSettingModel != null) {
                        // read RequestSettingModel.newOrderJumpNotice
                        requestSettingModelNewOrderJumpNotice = requestSettingModel.newOrderJumpNotice;
                    }
                    updateRegistration(1, requestSettingModelNewOrderJumpNotice);
                    if (requestSettingModelNewOrderJumpNotice != null) {
                        // read RequestSettingModel.newOrderJumpNotice.get()
                        requestSettingModelNewOrderJumpNoticeGet = requestSettingModelNewOrderJumpNotice.get();
                    }


                        requestSettingModelNewOrderJumpNoticeGet1 = ViewDataBinding.safeUnbox(requestSettingModelNewOrderJumpNoticeGet);
                }
                if ((dirtyFlags & 0xa4L) != 0) {
                    // backPlayField is read through getBackPlayField(), while the other four flags
                    // are read as fields.
                    if (requestSettingModel != null) {
                        // read RequestSettingModel.backPlayField
                        requestSettingModelBackPlayField = requestSettingModel.getBackPlayField();
                    }
                    updateRegistration(2, requestSettingModelBackPlayField);
                    if (requestSettingModelBackPlayField != null) {
                        // read RequestSettingModel.backPlayField.get()
                        requestSettingModelBackPlayFieldGet = requestSettingModelBackPlayField.get();
                    }


                        requestSettingModelBackPlayFieldGet1 = ViewDataBinding.safeUnbox(requestSettingModelBackPlayFieldGet);
                }
                if ((dirtyFlags & 0xa8L) != 0) {
                    if (requestSettingModel != null) {
                        // read RequestSettingModel.startPointNameTts
                        requestSettingModelStartPointNameTts = requestSettingModel.startPointNameTts;
                    }
                    updateRegistration(3, requestSettingModelStartPointNameTts);

                    if (requestSettingModelStartPointNameTts != null) {
                        // read RequestSettingModel.startPointNameTts.get()
                        requestSettingModelStartPointNameTtsGet = requestSettingModelStartPointNameTts.get();
                    }


                        requestSettingModelStartPointNameTtsGet1 = ViewDataBinding.safeUnbox(requestSettingModelStartPointNameTtsGet);
                }
                if ((dirtyFlags & 0xb0L) != 0) {
                    if (requestSettingModel != null) {
                        // read RequestSettingModel.grabTtsNotice
                        requestSettingModelGrabTtsNotice = requestSettingModel.grabTtsNotice;
                    }
                    updateRegistration(4, requestSettingModelGrabTtsNotice);
                    if (requestSettingModelGrabTtsNotice != null) {
                        // read RequestSettingModel.grabTtsNotice.get()
                        requestSettingModelGrabTtsNoticeGet = requestSettingModelGrabTtsNotice.get();
                    }


                        // The unboxed grabTtsNotice value feeds both the switch and a visibility:
                        // true gives VISIBLE, and false or null gives GONE, which removes
                        // mboundView2 from layout.
                        requestSettingModelGrabTtsNoticeGet1 = ViewDataBinding.safeUnbox(requestSettingModelGrabTtsNoticeGet);
                    if((dirtyFlags & 0xb0L) != 0) {
                        if(requestSettingModelGrabTtsNoticeGet1) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read RequestSettingModel.grabTtsNotice.get() ? View.VISIBLE : View.GONE
                        requestSettingModelGrabTtsNoticeGetVisibility = requestSettingModelGrabTtsNoticeGet1 ? View.VISIBLE : View.GONE;
                }
        }

        // The click listeners never change, so they are attached only on a full refresh (0x80).
        // Pairs: mboundView1 id 1, mboundView3 id 2, itemTitleTwo id 3, itemTitleOne id 4,
        // itemTitleFour id 5, itemTitleThree id 6, mboundView8 id 7, mboundView9 id 8,
        // mboundView10 id 9.
        if ((dirtyFlags & 0x80L) != 0) {
            this.itemTitleOne.setOnClickListener(mCallback31);
            this.mboundView1.setOnClickListener(mCallback25);
            this.mboundView10.setOnClickListener(mCallback29);
            this.mboundView3.setOnClickListener(mCallback26);
            this.mboundView8.setOnClickListener(mCallback27);
            this.mboundView9.setOnClickListener(mCallback30);
            this.itemTitleTwo.setOnClickListener(mCallback32);
            this.itemTitleThree.setOnClickListener(mCallback28);
            this.itemTitleFour.setOnClickListener(mCallback33);
        }
        // grabTtsNotice drives both mboundView1's checked state and mboundView2's visibility, so
        // the switch and the row it reveals are updated in the same step.
        if ((dirtyFlags & 0xb0L) != 0) {
            // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state
            // differs, so re-applying the same value fires no checked-change listener.
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, requestSettingModelGrabTtsNoticeGet1);
            this.mboundView2.setVisibility(requestSettingModelGrabTtsNoticeGetVisibility);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView10, requestSettingModelAutoCallGet1);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView3, requestSettingModelStartPointNameTtsGet1);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView8, requestSettingModelBackPlayFieldGet1);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView9, requestSettingModelNewOrderJumpNoticeGet1);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        NoticeSettingActivity.ProxyClick proxyClick = this.proxyClick;
        NotificationId notificationId;
        // Ids 1, 2, 7, 8 and 9 call their own ProxyClick method and return. Ids 3 to 6 only choose
        // a NotificationId and break to the shared openChannelSettings call below. With no
        // proxyClick set, every id does nothing. For example, a tap on itemTitleFour comes through
        // mCallback33 with id 5, giving TAKING_ORDER.
        switch(sourceId) {
            case 1: {
                if (proxyClick != null) {
                    proxyClick.grabTtsNotice();
                }
                return;
            }
            case 2: {
                if (proxyClick != null) {
                    proxyClick.newStartPointNameTtsNotice();
                }
                return;
            }
            case 3: {
                if (proxyClick == null) {
                    return;
                }
                notificationId = NotificationId.NEW_ORDER;
                break;
            }
            case 4: {
                if (proxyClick == null) {
                    return;
                }
                notificationId = NotificationId.ORDER_CLOSE;
                break;
            }
            case 5: {
                if (proxyClick == null) {
                    return;
                }
                notificationId = NotificationId.TAKING_ORDER;
                break;
            }
            case 6: {
                if (proxyClick == null) {
                    return;
                }
                notificationId = NotificationId.ORDER_RUN;
                break;
            }
            case 7: {
                if (proxyClick != null) {
                    proxyClick.backTTsPlay();
                }
                return;
            }
            case 8: {
                if (proxyClick != null) {
                    proxyClick.newOrdersJump();
                }
                return;
            }
            case 9: {
                if (proxyClick != null) {
                    proxyClick.grabOrderAutoCall();
                }
                return;
            }
            default:
                return;
        }
        // Reached only from ids 3 to 6, each of which has already returned when proxyClick is
        // null.
        proxyClick.openChannelSettings(notificationId);
    }
}
