/*
 * Binds the voice broadcast detect screen by mapping twelve ids to slots 1–12 and building three
 * click listeners that forward to the current ActionListener. setClick stores the listener, sets
 * bit 0x1 and requests a rebind. Only a full invalidation (bit 0x2) makes executeBindings attach
 * the listeners to btnRetry, btnFix and btnUpdateTts. Each click branch reads mClick when it
 * fires, so replacing the listener needs no reattachment.
 */
package com.milevia.baseapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milevia.driver.R;

import callback.BindingClickListener;

public class ActivityVoiceBroadcastDetectBindingImpl extends ActivityVoiceBroadcastDetectBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No includes are registered, so every slot holds a plain view found by its id.
        sIncludes = null;
        // Each value is the slot the view lands in. For example, R.id.seekBarSpeed maps to
        // bindings[8], which becomes the SeekBar argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barView, 1);
        sViewsWithIds.put(R.id.btnFix, 2);
        sViewsWithIds.put(R.id.btnRetry, 3);
        sViewsWithIds.put(R.id.btnUpdateTts, 4);
        sViewsWithIds.put(R.id.detectIconBad, 5);
        sViewsWithIds.put(R.id.detectIconOk, 6);
        sViewsWithIds.put(R.id.detectLoading, 7);
        sViewsWithIds.put(R.id.seekBarSpeed, 8);
        sViewsWithIds.put(R.id.tvDetectDesc, 9);
        sViewsWithIds.put(R.id.tvDetectTitle, 10);
        sViewsWithIds.put(R.id.tvSpeed, 11);
        sViewsWithIds.put(R.id.tvVersion, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVoiceBroadcastDetectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 13 covers the root at slot 0 plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityVoiceBroadcastDetectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.milevia.basecomponentui.bar.BarView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has used the root's layout tag, so it is cleared before setRootTag ties the
        // root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests, so this forces the listeners to
                // be attached on the next pass.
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
        // Variable id 3 is click. Any other id returns false, and a wrongly typed value fails at
        // the cast.
        if (3 == variableId) {
            setClick((com.milevia.baseapp.mvvm.view.page.setting.activity.VoiceBroadcastDetectActivity.ActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.milevia.baseapp.mvvm.view.page.setting.activity.VoiceBroadcastDetectActivity.ActionListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so the rebind changes no views. The new
            // listener is still used because the callbacks read mClick at click time.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock, so a later setter or
            // invalidation schedules another pass.
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x2 and the listeners are attached. After
        // only setClick they are 0x1, and 0x1 & 0x2 is 0, so the block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnRetry.setOnClickListener(mCallback1);
            this.btnFix.setOnClickListener(mCallback2);
            this.btnUpdateTts.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // click
                com.milevia.baseapp.mvvm.view.page.setting.activity.VoiceBroadcastDetectActivity.ActionListener click = mClick;
                if ((click) != (null)) {

                    click.onRetryClick();
                }
                break;
            }
            case 2: {
                // click
                com.milevia.baseapp.mvvm.view.page.setting.activity.VoiceBroadcastDetectActivity.ActionListener click = mClick;
                if ((click) != (null)) {

                    click.onFixClick();
                }
                break;
            }
            case 3: {
                // click
                com.milevia.baseapp.mvvm.view.page.setting.activity.VoiceBroadcastDetectActivity.ActionListener click = mClick;
                if ((click) != (null)) {

                    click.onUpdateClick();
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
