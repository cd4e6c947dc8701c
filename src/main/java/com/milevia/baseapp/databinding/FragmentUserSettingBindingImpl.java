/*
 * Concrete binding for the user-settings layout. It sends clicks on four tagged item rows and a
 * text view to a SettingItemClickHandler. The constructor passes the six views that have ids to
 * the base class, keeps the six tagged views in mboundView fields, creates five numbered listeners
 * and then invalidates. executeBindings attaches the listeners only on a full refresh, and each
 * click reads mClick when it happens, so setting the handler changes no view.
 */
package com.milevia.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milevia.driver.R;

import callback.BindingClickListener;

public class FragmentUserSettingBindingImpl extends FragmentUserSettingBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids take slots 6 to 11. Slots 0 to 5 hold the root and the views that
        // mapBindings finds by their layout tags.
        sViewsWithIds.put(R.id.commonNavigateBar, 6);
        sViewsWithIds.put(R.id.permissionLayout, 7);
        sViewsWithIds.put(R.id.privacyPolicyLayout, 8);
        sViewsWithIds.put(R.id.softwareAgreementLayout, 9);
        sViewsWithIds.put(R.id.testEntryLayout, 10);
        sViewsWithIds.put(R.id.thirdPartyListLayout, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.milevia.basecomponentui.lineItem.ItemTitleView mboundView1;
    @NonNull
    public final com.milevia.basecomponentui.lineItem.ItemTitleView mboundView2;
    @NonNull
    public final com.milevia.basecomponentui.lineItem.ItemTitleView mboundView3;
    @NonNull
    public final com.milevia.basecomponentui.lineItem.ItemTitleView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentUserSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots in total: the six tagged views in slots 0 to 5 and the six views with ids in
        // slots 6 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentUserSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this layout observes no data, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.milevia.basecomponentui.bar.BarView) bindings[6]
            , (com.milevia.basecomponentui.lineItem.ItemTitleView) bindings[7]
            , (com.milevia.basecomponentui.lineItem.ItemTitleView) bindings[8]
            , (com.milevia.basecomponentui.lineItem.ItemTitleView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.milevia.basecomponentui.lineItem.ItemTitleView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tagged view's tag is cleared once the view is captured, and setRootTag then links
        // the root to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.milevia.basecomponentui.lineItem.ItemTitleView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.milevia.basecomponentui.lineItem.ItemTitleView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.milevia.basecomponentui.lineItem.ItemTitleView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.milevia.basecomponentui.lineItem.ItemTitleView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback4 = new BindingClickListener(this, 4);
        mCallback5 = new BindingClickListener(this, 5);
        // Replaces the all-ones starting flags with 0x2, so the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 means the handler was replaced and 0x2 means a full refresh; executeBindings
                // tests only 0x2.
                mDirtyFlags = 0x2L;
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
        // Id 3 matches notifyPropertyChanged(3) in setClick, and every other id returns false.
        if (3 == variableId) {
            setClick((com.milevia.baseapp.mvvm.view.page.setting.fragment.SettingFragment.SettingItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.milevia.baseapp.mvvm.view.page.setting.fragment.SettingFragment.SettingItemClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Starts a pass that changes nothing, since dirtyFlags 0x1 & 0x2 = 0; the listeners
            // look up mClick at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setClick during the pass leaves a
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached once per full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId values map as follows: 1 mboundView1 to openAboutUs, 2 mboundView2 to
        // openAccountSecurity, 3 mboundView3 to openNoticeSettings, 4 mboundView4 to
        // openVoiceBroadcast and 5, the TextView mboundView5, to logout.
        switch(sourceId) {
            case 1: {
                // click
                com.milevia.baseapp.mvvm.view.page.setting.fragment.SettingFragment.SettingItemClickHandler click = mClick;
                // With no handler set, the click is dropped.
                if ((click) != (null)) {

                    click.openAboutUs();
                }
                break;
            }
            case 2: {
                // click
                com.milevia.baseapp.mvvm.view.page.setting.fragment.SettingFragment.SettingItemClickHandler click = mClick;
                if ((click) != (null)) {

                    click.openAccountSecurity();
                }
                break;
            }
            case 3: {
                // click
                com.milevia.baseapp.mvvm.view.page.setting.fragment.SettingFragment.SettingItemClickHandler click = mClick;
                if ((click) != (null)) {

                    click.openNoticeSettings();
                }
                break;
            }
            case 4: {
                // click
                com.milevia.baseapp.mvvm.view.page.setting.fragment.SettingFragment.SettingItemClickHandler click = mClick;
                if ((click) != (null)) {

                    click.openVoiceBroadcast();
                }
                break;
            }
            case 5: {
                // click
                com.milevia.baseapp.mvvm.view.page.setting.fragment.SettingFragment.SettingItemClickHandler click = mClick;
                if ((click) != (null)) {

                    click.logout();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
