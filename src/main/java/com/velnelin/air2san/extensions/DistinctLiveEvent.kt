/*
 * Extends LiveEvent so that setValue passes a value on only when the comparator accepts it against
 * the last accepted value. With no comparator, the value must differ from that last value.
 */
package com.velnelin.air2san.extensions

open class DistinctLiveEvent<T>(private val comparator: Comparator<T>? = null) : LiveEvent<T>() {

    private var previousValue: T? = null

    override fun setValue(value: T?) {
        if (verifyEquality(value)) {
            // Stores the new value for the next comparison.
            previousValue = value
            super.setValue(value)
        }
    }

    /**
     * After clearing, the next value is judged against null.
     */
    fun clearData() {
        previousValue = null
    }

    private fun verifyEquality(newValue: T?): Boolean {
        return comparator?.compare(previousValue, newValue) ?: (newValue != previousValue)
    }
}
