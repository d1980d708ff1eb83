/*
 * Converts dp and sp to pixels using the display metrics, minutes to seconds, and a value to its
 * percentage of a range.
 */
package com.velnelin.air2san.extensions

import android.content.Context
import android.util.TypedValue

fun Int.dpToPx(context: Context): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), context.resources.displayMetrics
)

fun Int.spToPx(context: Context): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_SP, this.toFloat(), context.resources.displayMetrics
)

fun Int.minutesToSeconds(): Long = this * 60L

fun Int.normalizeToPercentage(end: Int, start: Int = 0): Int {
    // For example, 50 in the range 0..200 gives 25, and any fraction is truncated toward zero.
    return (((this.toFloat() - start)/(end - start)) * 100).toInt()
}
