/*
 * Fragment counterpart of the view-model and view-binding activity base. It leaves initData,
 * createObserver and lazyLoadData empty for subclasses to override, sets the lazy-load delay to
 * 300, sends loading dialogs through the dialog extension functions, and attaches itself to
 * ActivityHelper in onCreate.
 */
package com.milevia.baseapp.mvvm.model.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevia.baseapp.mvvm.model.ext.LoadingDialogExtKt;
import com.milevia.basecomponent.base.ui.fragment.BaseVmVbFragment;
import com.milevia.basecomponent.base.viewmodel.BaseViewModel;

import helper.ActivityHelper;

public abstract class BaseVbFragment<VM extends BaseViewModel, VB extends ViewBinding> extends BaseVmVbFragment<VM, VB> {
    /**
     * The three hooks are empty by default, so a subclass overrides only the ones it uses.
     */
    @Override
    public void initData() {
    }

    @Override
    public void createObserver() {
    }

    @Override
    public void lazyLoadData() {
    }

    /**
     * 懒加载延迟时间
     */
    @Override
    public long lazyLoadTime() {
        // Every subclass that does not override this method gets the same value.
        return 300L;
    }

    @Override
    public void showLoading(@NonNull String message) {
        LoadingDialogExtKt.showLoadingDialog(this, message, false);
    }

    @Override
    public void dismissLoading() {
        LoadingDialogExtKt.dismissFragmentDialog(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate with the application context, in the same order the activity
        // base class uses.
        ActivityHelper.attachFragment(this, BaseApplication.Companion.getAppContext());
    }
}
