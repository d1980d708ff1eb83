/*
 * Reads and writes unsigned values through a ByteBuffer, using whatever byte order the buffer has
 * set. Getters read at an absolute index and widen with a mask, so bytes ff ff ff ff read as
 * 4294967295 and not -1. The plain putters advance the position, while the WithPosition forms
 * leave it unchanged.
 */
package com.velnelin.air2san.extensions

import java.nio.ByteBuffer
import kotlin.experimental.and

fun ByteBuffer.getUnsignedInt(position: Int): Long {
    return (getInt(position).toLong()) and 0xffffffffL
}

fun ByteBuffer.getUnsignedShort(position: Int): Int {
    return (getShort(position).toInt()) and 0xffff
}

fun ByteBuffer.getUnsignedByte(position: Int): Short {
    return ((get(position).toInt()) and 0xff).toShort()
}

fun ByteBuffer.putUnsignedInt(value: Long): ByteBuffer {
    return putInt((value and 0xffffffff).toInt())
}

fun ByteBuffer.putUnsignedIntWithPosition(value: Long, position: Int): ByteBuffer {
    return putInt(position, (value and 0xffffffff).toInt())
}

fun ByteBuffer.putUnsignedByte(value: Int): ByteBuffer {
    return put(value.toByte() and 0xff.toByte())
}

fun ByteBuffer.putUnsignedByteWithPosition(value: Int, position: Int): ByteBuffer {
    return put(position, value.toByte() and 0xff.toByte())
}

fun ByteBuffer.putUnsignedShort(value: Int): ByteBuffer {
    return putShort(value.toShort() and 0xffff.toShort())
}

fun ByteBuffer.putUnsignedShortWithPosition(value: Int, position: Int): ByteBuffer {
    return putShort(position, value.toShort() and 0xffff.toShort())
}

/**
 * Masking after the shift drops sign extension: 0xAB gives an upper nibble of 0x0A and a lower
 * nibble of 0x0B.
 */
val Byte.upperNibble: Byte
    get() = ((this.toInt() shr 4) and 0x0F).toByte()

val Byte.lowerNibble: Byte
    get() = ((this.toInt()) and 0x0F).toByte()
