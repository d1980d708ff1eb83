package com.velnelin.air2san.extensions

/**
 * @param T The data type this comparator compares between two objects of this type
 * A function to compare two elements
 **/
fun interface Comparator<T> {

    /**
     * @param v1 The previous element
     * @param v2 The current element
     * @return true if the current element should be accepted as a new value, false otherwise
     **/
    fun compare(v1: T?, v2: T?): Boolean
}
