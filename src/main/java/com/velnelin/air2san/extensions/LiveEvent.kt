package com.velnelin.air2san.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * LiveData for one-off events: each value set is delivered once to each observer, so a screen that
 * is recreated or resumed does not receive the last event again.
 */
open class LiveEvent<T> : MediatorLiveData<T>() {

    private val observers = mutableSetOf<PendingObserver<in T>>()

    /** A value set while no one observes waits for the first observer. */
    private var undelivered = false

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = PendingObserver(observer).apply { pending = undelivered }
        undelivered = false
        observers.add(wrapper)
        super.observe(owner, wrapper)
    }

    override fun observeForever(observer: Observer<in T>) {
        val wrapper = PendingObserver(observer).apply { pending = undelivered }
        undelivered = false
        observers.add(wrapper)
        super.observeForever(wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        // LiveData passes the wrapper itself, callers pass the observer they registered.
        val wrapper = observers.firstOrNull { it == observer || it.observer == observer }
            ?: return super.removeObserver(observer)
        observers.remove(wrapper)
        super.removeObserver(wrapper)
    }

    override fun setValue(value: T?) {
        undelivered = observers.isEmpty()
        observers.forEach { it.pending = true }
        super.setValue(value)
    }

    private class PendingObserver<T>(val observer: Observer<T>) : Observer<T> {
        var pending = false

        override fun onChanged(value: T) {
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }
    }
}
