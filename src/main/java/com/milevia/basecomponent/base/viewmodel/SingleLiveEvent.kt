/*
 * Wraps each observer in a version-checking observer, stored by the original so it can be found
 * again on removal. setValue bumps a shared version counter; a wrapper forwards a value only when
 * the version is newer than the last one it saw, starting from the version current when it was
 * wrapped. If a value was set with no observers, the next wrapper starts one version back and gets
 * that value once.
 */
package com.milevia.basecomponent.base.viewmodel

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicInteger

/**
 * 一次性事件 LiveData
 *
 * 每个观察者都会收到它开始观察之后发出的每一个值（数据绑定与页面可以同时观察同一事件）；
 * 已经送达过的值不会再送给后来的观察者（页面重建时不重复处理）。
 * 没有任何观察者时发出的值会留给下一个开始观察的观察者，只送一次。
 * [getValue] 仍然返回最后一个值。
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val version = AtomicInteger(0)

    private val wrappers = HashMap<Observer<in T>, Observer<T>>()

    /** 最后一个值发出时没有观察者，等待下一个观察者 */
    private var pendingForNext = false

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrap(observer))
    }

    @MainThread
    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(wrap(observer))
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        val wrapper = wrappers.remove(observer)
        if (wrapper != null) {
            super.removeObserver(wrapper)
        } else {
            super.removeObserver(observer)
            // When a wrapper itself is passed, the map entry pointing at it is dropped as well.
            wrappers.entries.removeAll { it.value === observer }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        version.incrementAndGet()
        // Recorded before super.setValue, since it is about who can receive this value.
        pendingForNext = !hasObservers()
        super.setValue(value)
    }

    /** 发出一个空事件 */
    @MainThread
    fun call() {
        value = null
    }

    private fun wrap(observer: Observer<in T>): Observer<T> {
        // Wrapping the same observer twice returns the stored wrapper, so LiveData sees a single
        // observer.
        wrappers[observer]?.let { return it }
        // Example: version 4 set with no observers makes the next wrapper start at 3 and receive
        // that value on its first dispatch; an observer after that starts at 4 and waits for the
        // next setValue.
        val seen = if (pendingForNext) version.get() - 1 else version.get()
        pendingForNext = false
        val wrapper = object : Observer<T> {
            private var lastVersion = seen
            override fun onChanged(t: T) {
                val current = version.get()
                if (current > lastVersion) {
                    lastVersion = current
                    observer.onChanged(t)
                }
            }
        }
        wrappers[observer] = wrapper
        return wrapper
    }
}
