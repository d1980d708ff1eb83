package com.velnelin.cloud.industry4.models.utils

/**
 * Constants implementing this are read and written by value, not name.
 */
interface IntegerEnum {
    val value: Int
}
