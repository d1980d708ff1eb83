/*
 * Filters MutableLiveData updates from both setValue and postValue, dropping values the comparator
 * rejects, or equal values when there is no comparator. An accepted post updates previousValue at
 * once. The flag and the posted value let the later main-thread setValue dispatch pass by identity
 * instead of being dropped as a duplicate.
 */
package com.velnelin.air2san.extensions

import androidx.lifecycle.MutableLiveData

class DistinctMutableLiveData<T>(private val comparator: Comparator<T>? = null) : MutableLiveData<T>() {

    private var previousValue: T? = null
    @Volatile
    private var shouldConsumeFromPost: Boolean = false
    @Volatile
    private var postedValue: T? = null

    override fun postValue(value: T) {
        if (verifyEquality(value)) {
            previousValue = value
            postedValue = value
            shouldConsumeFromPost = true
            super.postValue(value)
        }
    }

    override fun setValue(value: T?) {
        when {
            shouldConsumeFromPost && value === postedValue -> {
                shouldConsumeFromPost = false
                super.setValue(value)
            }
            verifyEquality(value) -> {
                previousValue = value
                shouldConsumeFromPost = false
                super.setValue(value)
            }
        }
    }

    /**
     * Re-emits the current value without passing through the filter.
     */
    fun forceRefresh() {
        super.setValue(value)
    }

    fun clearData() {
        previousValue = null
    }

    private fun verifyEquality(newValue: T?): Boolean {
        return comparator?.compare(previousValue, newValue) ?: (newValue != previousValue)
    }
}
