/*
 * A standalone LifecycleOwner that enters RESUMED as soon as it is built, so observers bound to it
 * are active at once. destroyLifecycle first dismisses the current notice popup, then moves the
 * lifecycle to DESTROYED, which detaches LiveData observers bound to this owner.
 */
package com.milevia.baseapp.mvvm.view.page.home.fragment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.milevia.baseapp.mvvm.model.util.appconfig.NoticePopupConfig;

public final class MyCustomLifecycleOwner implements LifecycleOwner {

    public final LifecycleRegistry lifecycleRegistry;

    public MyCustomLifecycleOwner() {
        lifecycleRegistry = new LifecycleRegistry(this);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public final void destroyLifecycle() {
        NoticePopupConfig.INSTANCE.dismissCurrent();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }
}
