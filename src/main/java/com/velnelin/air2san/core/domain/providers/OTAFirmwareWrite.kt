/*
 * Builds command packets for bootloader-driven over-the-air firmware writing. Every method takes a
 * checksum type and returns the encoded bytes as a nullable ByteArray, so callers must handle a
 * missing packet.
 */
package com.velnelin.air2san.core.domain.providers

import com.velnelin.air2san.core.domain.model.OTAFlashRowModel

interface OTAFirmwareWrite {

    fun OTASyncBootloader(checkSumType: String): ByteArray?

    fun OTAGetFlashSize(checkSumType: String, data: ByteArray): ByteArray?

    fun OTAEnterBootLoaderCmd(checkSumType: String): ByteArray?

    fun OTASendDataCmd(checkSumType: String, data: ByteArray): ByteArray?

    fun OTAProgramRowCmd(checkSumType: String, data: ByteArray, rowMSB: Long, rowLSB: Long, arrayID: Int): ByteArray?

    fun OTAVerifyRowCmd(checkSumType: String, rowMSB: Long, rowLSB: Long, model: OTAFlashRowModel): ByteArray?

    fun OTAVerifyCheckSumCmd(checkSumType: String): ByteArray?

    fun OTAExitBootLoaderCmd(checkSumType: String): ByteArray?

}
