package com.velnelin.measure

import java.util.Locale

/**
 * Formats converted values for display with the current default locale.
 */
class MLocale {

    /**
     * Formats the value with exactly the given number of decimal places, rounding half up. The
     * locale is read on every call, so the decimal separator follows the current default locale.
     * A negative precision is treated as 0.
     */
    fun convertValueWithPrecision(value: Double, precision: Int): String {
        return String.format(Locale.getDefault(), "%.${precision.coerceAtLeast(0)}f", value)
    }
}
