package com.velnelin.air2san.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes with this owner. T : Any makes body's parameter non-null.
 */
fun <T : Any, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T) -> Unit) =
    liveData.observe(this, Observer { body(it) })

/**
 * Uses the owner argument, and the receiver is ignored.
 */
fun <T : Any, L : LiveData<T>> LifecycleOwner.observe(
    owner: LifecycleOwner,
    liveData: L,
    body: (T) -> Unit
) =
    liveData.observe(owner, Observer { body(it) })
