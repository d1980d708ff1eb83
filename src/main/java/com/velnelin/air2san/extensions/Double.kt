/*
 * Rounds to the nearer multiple of five, not ten, with ties going down: 12.6 compares 10 and 15
 * and gives 15.
 */
package com.velnelin.air2san.extensions

import kotlin.math.roundToInt

fun Double.roundToNearestTen(): Double {
    val roundToPlusFive = roundToInt() / 5 * 5 + 5
    val truncatedToFive = roundToInt() / 5 * 5.toDouble()
    return if (this - truncatedToFive > roundToPlusFive - this) {
        roundToPlusFive.toDouble()
    } else {
        truncatedToFive
    }
}
