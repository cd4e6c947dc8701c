/*
 * Drives the permission-settings screen from a PermissionStatus presenter. Two dirty bits steer
 * executeBindings. Bit 0x2, set by invalidateAll, writes each of the seven rows' fixed title,
 * icon, description and click listener. Bit 0x1, set by setPresenter, re-reads the seven status
 * strings and pushes them into the rows. Each click listener carries a source id from 1 to 7 and
 * calls back into _internalCallbackOnClick, which reads mPresenter at click time and calls the
 * matching presenter action. Every method here reads and writes mDirtyFlags under this object's
 * lock.
 */
package com.milevia.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milevia.driver.R;

import callback.BindingClickListener;

public class ActivityApplicationPermissionBindingImpl extends ActivityApplicationPermissionBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the tool bar needs an id entry, in slot 8. The other slots, 0 to 7, hold the root
        // and the seven rows that the constructor casts below.
        sViewsWithIds.put(R.id.toolBar, 8);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public ActivityApplicationPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, numbered 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityApplicationPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. For example, autoCallItem is slot 7,
        // locationItem slot 1 and rootLayout slot 0.
        super(bindingComponent, root, 0
            , (com.milevia.baseapp.mvvm.view.customView.PermissionViewItem) bindings[7]
            , (com.milevia.baseapp.mvvm.view.customView.PermissionViewItem) bindings[6]
            , (com.milevia.baseapp.mvvm.view.customView.PermissionViewItem) bindings[3]
            , (com.milevia.baseapp.mvvm.view.customView.PermissionViewItem) bindings[1]
            , (com.milevia.baseapp.mvvm.view.customView.PermissionViewItem) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.milevia.baseapp.mvvm.view.customView.PermissionViewItem) bindings[4]
            , (com.milevia.baseapp.mvvm.view.customView.PermissionViewItem) bindings[5]
            , (com.milevia.basecomponentui.bar.BarView) bindings[8]
            );
        // Clears the tags that mapBindings read to locate each of these views.
        this.autoCallItem.setTag(null);
        this.batteryItem.setTag(null);
        this.cameraItem.setTag(null);
        this.locationItem.setTag(null);
        this.recordItem.setTag(null);
        this.rootLayout.setTag(null);
        this.pictureItem.setTag(null);
        this.floatWindowItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.BindingClickListener(this, 1);
        // Source ids pair with rows as executeBindings attaches them: 1 location, 2 record, 3
        // camera, 4 picture, 5 float window, 6 battery, 7 auto call. The switch in
        // _internalCallbackOnClick keys on the same numbers.
        mCallback7 = new callback.BindingClickListener(this, 7);
        mCallback5 = new callback.BindingClickListener(this, 5);
        mCallback3 = new callback.BindingClickListener(this, 3);
        mCallback2 = new callback.BindingClickListener(this, 2);
        mCallback6 = new callback.BindingClickListener(this, 6);
        mCallback4 = new callback.BindingClickListener(this, 4);
        // Sets bit 0x2, so the first pass writes the fixed row content. Because the status block's
        // 0x3 mask also matches, it writes the status strings too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, yet both blocks in executeBindings run, because the status
                // block tests 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit counts as pending; executeBindings zeroes the field, so this reads
                // false after a pass.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is presenter; other ids are refused with false.
        if (3 == variableId) {
            setPresenter((com.milevia.baseapp.mvvm.view.page.setting.ApplicationPermissionActivity.PermissionStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.milevia.baseapp.mvvm.view.page.setting.ApplicationPermissionActivity.PermissionStatus Presenter) {
        // The presenter is stored before the bit is raised, so the next pass sees it. Bit 0x1
        // alone limits that pass to the status block, so titles, icons and listeners are not
        // rewritten.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 3, the same id that setVariable accepts, then
        // schedules a rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A setPresenter
            // arriving during the pass then sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterBatteryOptimizationStatus = null;
        java.lang.String presenterOverlayStatus = null;
        java.lang.String presenterStorageStatus = null;
        java.lang.String presenterCameraStatus = null;
        java.lang.String presenterRecordAudioStatus = null;
        // mPresenter is read once, so every getter below uses the same object even if setPresenter
        // runs meanwhile.
        com.milevia.baseapp.mvvm.view.page.setting.ApplicationPermissionActivity.PermissionStatus presenter = mPresenter;
        java.lang.String presenterPhoneStatus = null;
        java.lang.String presenterLocationStatus = null;

        // Runs on 0x1 or 0x2. With a null presenter, all seven strings stay null, and null is what
        // each row receives as its state.
        if ((dirtyFlags & 0x3L) != 0) {
                if (presenter != null) {
                    // read presenter.storageStatus
                    presenterStorageStatus = presenter.getStorageStatus();
                    // read presenter.cameraStatus
                    presenterCameraStatus = presenter.getCameraStatus();
                    // read presenter.recordAudioStatus
                    presenterRecordAudioStatus = presenter.getRecordAudioStatus();
                    // read presenter.phoneStatus
                    presenterPhoneStatus = presenter.getPhoneStatus();
                    // read presenter.locationStatus
                    presenterLocationStatus = presenter.getLocationStatus();
                    // read presenter.batteryOptimizationStatus
                    presenterBatteryOptimizationStatus = presenter.getBatteryOptimizationStatus();
                    // read presenter.overlayStatus
                    presenterOverlayStatus = presenter.getOverlayStatus();
                }
        }
        // Only invalidateAll sets 0x2, so this block runs on a full invalidation and not after
        // setPresenter. For example, flags equal to 0x1 skip it and keep the listeners attached
        // earlier.
        if ((dirtyFlags & 0x2L) != 0) {
            com.milevia.baseapp.mvvm.view.customView.PermissionViewItem.bindContentView(this.autoCallItem, "抢单成功将自动拨打乘客电话");
            com.milevia.baseapp.mvvm.view.customView.PermissionViewItem.bindIconView(this.autoCallItem, R.drawable.ic_auto_call);
            com.milevia.baseapp.mvvm.view.customView.PermissionViewItem.bindTitleView(this.autoCallItem, "拨号");
            this.autoCallItem.setOnClickListener(mCallback7);
            com.milevia.baseapp.mvvm.view.customView.PermissionViewItem.bindContentView(this.batteryItem, "允许应用请求相应权限，以便忽略针对该应用的电池优化。");
            com.milevia.baseapp.mvvm.view.customView.PermissionViewItem.bindIconView(this.batteryItem, R.drawable.ic_battery_optimization);
            com.milevia.baseapp.mvvm.view.customView.PermissionViewItem.bindTitleView(this.batteryItem, "忽略电池优化");
            this.batteryItem.setOnClickListener(mCallback6);
            com.milevia.baseapp.mvvm.view.customView.PermissionViewItem.bindContentView(this.cameraItem, "用于司机上传证件照片。");
            com.milevia.baseapp.mvvm.view.customView.PermissionViewItem.bindIconView(this.cameraItem, R.drawable.ic_camera);
            com.milevia.baseapp.mvvm.view.customView.PermissionViewItem.bindTitleView(this.cameraItem, "相机");
            this.cameraItem.setOnClickListener(mCallback3);
            com.milevia.baseapp.mvvm.view.customView.PermissionViewItem.bindContentView(this.locationItem, "为司机推荐附近订单，规划行程路线，提供导航服务。");
            com.milevia.baseapp.mvvm.view.customView.PermissionViewItem.bindIconView(this.locationItem, R.drawable.ic_position);
            com.milevia.baseapp.mvvm.view.customView.PermissionViewItem.bindTitleView(this.locationItem, "位置");
            this.locationItem.setOnClickListener(mCallback1);
            com.milevia.baseapp.mvvm.view.customView.PermissionViewItem.bindContentView(this.recordItem, "用于行程车内语音录音，保障司乘沟通纠纷可追溯。");
            com.milevia.baseapp.mvvm.view.customView.PermissionViewItem.bindIconView(this.recordItem, R.drawable.ic_record);
            com.milevia.baseapp.mvvm.view.customView.PermissionViewItem.bindTitleView(this.recordItem, "录音");
            this.recordItem.setOnClickListener(mCallback2);
            com.milevia.baseapp.mvvm.view.customView.PermissionViewItem.bindContentView(this.pictureItem, "用于司机上传证件照片。");
            com.milevia.baseapp.mvvm.view.customView.PermissionViewItem.bindIconView(this.pictureItem, R.drawable.ic_picture);
            com.milevia.baseapp.mvvm.view.customView.PermissionViewItem.bindTitleView(this.pictureItem, "存储与照片");
            this.pictureItem.setOnClickListener(mCallback4);
            com.milevia.baseapp.mvvm.view.customView.PermissionViewItem.bindContentView(this.floatWindowItem, "应用置于后台时，提示司机订单情况，便于司机快速打开客户端。");
            com.milevia.baseapp.mvvm.view.customView.PermissionViewItem.bindIconView(this.floatWindowItem, R.drawable.ic_suspended_window);
            com.milevia.baseapp.mvvm.view.customView.PermissionViewItem.bindTitleView(this.floatWindowItem, "悬浮窗");
            this.floatWindowItem.setOnClickListener(mCallback5);
        }
        // Status pairing: autoCallItem takes phone status, pictureItem storage status and
        // floatWindowItem overlay status; the other rows match their names.
        if ((dirtyFlags & 0x3L) != 0) {
            com.milevia.baseapp.mvvm.view.customView.PermissionViewItem.bindStateView(this.autoCallItem, presenterPhoneStatus);
            com.milevia.baseapp.mvvm.view.customView.PermissionViewItem.bindStateView(this.batteryItem, presenterBatteryOptimizationStatus);
            com.milevia.baseapp.mvvm.view.customView.PermissionViewItem.bindStateView(this.cameraItem, presenterCameraStatus);
            com.milevia.baseapp.mvvm.view.customView.PermissionViewItem.bindStateView(this.locationItem, presenterLocationStatus);
            com.milevia.baseapp.mvvm.view.customView.PermissionViewItem.bindStateView(this.recordItem, presenterRecordAudioStatus);
            com.milevia.baseapp.mvvm.view.customView.PermissionViewItem.bindStateView(this.pictureItem, presenterStorageStatus);
            com.milevia.baseapp.mvvm.view.customView.PermissionViewItem.bindStateView(this.floatWindowItem, presenterOverlayStatus);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.milevia.baseapp.mvvm.view.page.setting.ApplicationPermissionActivity.PermissionStatus presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // mPresenter is read when the click happens, not at bind time, so clicks follow the latest
        // presenter. When none is set, every case does nothing.
        switch(sourceId) {
            // Ids 1, 2, 3, 4 and 7 (location, record, camera, picture and auto call) all just open
            // the app settings.
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.openAppSettings();
                }
                break;
            }
            case 7: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.openAppSettings();
                }
                break;
            }
            // Id 5, the float-window row, is the only one that calls requestAndOpenSettings.
            case 5: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.requestAndOpenSettings();
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.openAppSettings();
                }
                break;
            }
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.openAppSettings();
                }
                break;
            }
            // Id 6, the battery row, toggles battery optimization instead of opening the settings.
            case 6: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.toggleBatteryOptimization();
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.openAppSettings();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
