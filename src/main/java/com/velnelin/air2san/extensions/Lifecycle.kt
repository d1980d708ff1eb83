package com.velnelin.air2san.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes with this owner. T : Any makes body's parameter non-null; a value still unset (null) is
 * handed on as it comes, as LiveData's Java Observer did.
 */
fun <T : Any, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T) -> Unit) =
    liveData.observe(this, Observer<T?> { @Suppress("UNCHECKED_CAST") (body as (T?) -> Unit)(it) })

/**
 * Uses the owner argument, and the receiver is ignored.
 */
fun <T : Any, L : LiveData<T>> LifecycleOwner.observe(
    owner: LifecycleOwner,
    liveData: L,
    body: (T) -> Unit
) =
    liveData.observe(owner, Observer<T?> { @Suppress("UNCHECKED_CAST") (body as (T?) -> Unit)(it) })
