/*
 * Draws values in [lowerLimit, upperLimit); nextInt throws when upperLimit does not exceed
 * lowerLimit.
 */
package com.velnelin.air2san.extensions

import java.security.SecureRandom

fun SecureRandom.nextIntRange(lowerLimit: Int, upperLimit: Int): Int =
    (this.nextInt(upperLimit - lowerLimit)) + lowerLimit

fun SecureRandom.nextFloatRange(lowerLimit: Float, upperLimit: Float): Float =
    (this.nextFloat() * (upperLimit - lowerLimit)) + lowerLimit
