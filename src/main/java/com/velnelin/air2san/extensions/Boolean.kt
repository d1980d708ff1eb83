/*
 * Returns the negation of the receiver, usable in call chains; for example, true.invert() is
 * false.
 */
package com.velnelin.air2san.extensions

fun Boolean.invert() = !this
