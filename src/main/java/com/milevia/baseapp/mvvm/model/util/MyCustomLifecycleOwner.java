/*
 * Provides a lifecycle owner that is resumed as soon as it is built and stays resumed until
 * destroy is called.
 */
package com.milevia.baseapp.mvvm.model.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class MyCustomLifecycleOwner implements LifecycleOwner {
    public LifecycleRegistry registry = new LifecycleRegistry(this);

    public MyCustomLifecycleOwner() {
        // Moving straight to RESUMED lets LiveData observers bound to this owner become active at
        // once; they are removed when destroy moves the registry to DESTROYED.
        this.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    public final void destroy() {
        this.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    @Override
    public Lifecycle getLifecycle() {
        return this.registry;
    }
}
