/*
 * Reassigns the current value so observers are notified again.
 */
package com.velnelin.air2san.extensions

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.forceRefresh() {
    value = value
}
