/*
 * Base activity that ties a view model type to a view binding type and supplies shared defaults:
 * an empty observer hook, showing and dismissing a loading dialog through the dialog extension
 * functions, and attachment to ActivityHelper when the activity is created.
 */
package com.milevia.baseapp.mvvm.model.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevia.baseapp.mvvm.model.ext.LoadingDialogExtKt;
import com.milevia.basecomponent.base.ui.activity.BaseVmVbActivity;
import com.milevia.basecomponent.base.viewmodel.BaseViewModel;

import helper.ActivityHelper;

public abstract class BaseVbActivity<VM extends BaseViewModel, VB extends ViewBinding> extends
        BaseVmVbActivity<VM, VB> {
    /**
     * Empty by default, so a subclass overrides it only when it has observers to register.
     */
    @Override
    public void createObserver() {
    }

    @Override
    public void showLoading(@NonNull String message) {
        // Shows the dialog with the given message and false as the final argument, and
        // dismissLoading closes it through the same extension file.
        LoadingDialogExtKt.showLoadingDialog(this, this, message, false);
    }

    @Override
    public void dismissLoading() {
        LoadingDialogExtKt.dismissActivityDialog(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the base class setup is done before the activity and the
        // application context are passed to the helper.
        ActivityHelper.attachActivity(this, BaseApplication.Companion.getAppContext());
    }
}
