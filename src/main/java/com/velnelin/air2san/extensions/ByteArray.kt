/*
 * Builds and checks byte-level framing for binary messages: a 16-bit CRC, additive checksums and a
 * hex dump for logging. appendCRC1021AndSize runs getCrc16ccitt over the payload, appends the
 * result with appendCRCInt, then prefixes a length byte.
 */
package com.velnelin.air2san.extensions

import java.nio.ByteBuffer
import java.nio.ByteOrder

fun ByteArray.appendCRC1021AndSize(): ByteArray {
    val crc16ccitt = getCrc16ccitt()
    val crc = appendCRCInt(crc16ccitt)

    // The length counts the payload plus the two CRC bytes, so 3 payload bytes give [5, p0, p1,
    // p2, hi, lo]; sizes above 255 keep only their low 8 bits.
    return byteArrayOf(crc.size.toByte()) + crc
}

fun ByteArray.appendCRCInt(crc: Int): ByteArray {
    // Hex formatting puts the high byte first, so 0x1A2B appends 0x1A then 0x2B.
    val hex = String.format("%04x", crc)
    val byteArray = ByteArray(hex.length / 2)
    var i = 0
    while (i < hex.length) {
        val j = Character.digit(hex[i], 16) shl 4
        val k = Character.digit(hex[i + 1], 16)
        byteArray[i / 2] = (j + k).toByte()
        i += 2
    }
    return this + byteArray
}

fun ByteArray.toByteBuffer(): ByteBuffer {
    val tmpByteBuffer = ByteBuffer.wrap(this)
    tmpByteBuffer.order(ByteOrder.LITTLE_ENDIAN)
    return tmpByteBuffer
}

fun ByteArray.calculateCheckSum2(checkSumType: Int, dataLength: Int): Int {
    var len = dataLength
    var checksum = 0

    if (checkSumType != 1) {
        while (len-- > 0) {
            checksum += (this[len].toInt() and 0xff)
        }
    }

    // Returns the negated sum in two's complement; with checkSumType 1 nothing is summed and the
    // result is 0.
    return 1 + checksum.inv()
}

fun ByteArray.toHexString(): String {
    return joinToString(separator = " ", prefix = "[", postfix = "]") {
        it.toUByte().toString(16).padStart(2, '0')
    }
}

fun ByteArray.calculateChecksumVerifyRow(datalen: Int): Int {
    var len = datalen
    var checksum = 0
    while (len-- > 0) {
        checksum += this[len].toInt() and 0xff
    }
    return checksum
}

fun ByteArray.getCrc16ccitt(): Int {
    var checksum = 0xc698
    for (i in 0 until this.size) {
        val number = this[i].toInt() and 0xff
        val x = (checksum and 0xffff shl 8 or (checksum and 0xffff shr 8) and 0xffff) xor number
        val y = x xor ((x and 0xff) shr 4)
        val z = y xor ((y shl 12) and 0xffff)
        // Each step masks to 16 bits, so the running value never grows past 0xFFFF.
        checksum = z xor (((((z and 0xff) shl 4) and 0xffff) shl 1) and 0xffff)
    }
    return checksum and 0xffff
}
