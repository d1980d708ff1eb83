package com.velnelin.air2san.core.data.providers

import com.velnelin.air2san.core.domain.model.BootLoaderCommands
import com.velnelin.air2san.core.domain.model.OTAFlashRowModel
import com.velnelin.air2san.core.domain.providers.OTAFirmwareWrite
import com.velnelin.air2san.extensions.calculateCheckSum2

/**
 * Builds the bootloader command packets written to the BootloaderCommander characteristic:
 * start byte, command, data length (2 bytes, little endian), data, checksum of everything before
 * it (2 bytes, little endian, of the file's checksum type), end byte.
 */
class OTAFirmwareWriteImpl : OTAFirmwareWrite {

    override fun OTASyncBootloader(checkSumType: String) = packet(checkSumType, BootLoaderCommands.SYNC_BOOTLOADER)

    override fun OTAGetFlashSize(checkSumType: String, data: ByteArray) =
        packet(checkSumType, BootLoaderCommands.GET_FLASH_SIZE, data)

    override fun OTAEnterBootLoaderCmd(checkSumType: String) = packet(checkSumType, BootLoaderCommands.ENTER_BOOTLOADER)

    override fun OTASendDataCmd(checkSumType: String, data: ByteArray) =
        packet(checkSumType, BootLoaderCommands.SEND_DATA, data)

    /** The row number goes out as given: [rowMSB] then [rowLSB], after the array id. */
    override fun OTAProgramRowCmd(checkSumType: String, data: ByteArray, rowMSB: Long, rowLSB: Long, arrayID: Int) =
        packet(checkSumType, BootLoaderCommands.PROGRAM_ROW, byteArrayOf(arrayID.toByte(), rowMSB.toByte(), rowLSB.toByte()) + data)

    override fun OTAVerifyRowCmd(checkSumType: String, rowMSB: Long, rowLSB: Long, model: OTAFlashRowModel) =
        packet(checkSumType, BootLoaderCommands.VERIFY_ROW, byteArrayOf(model.mArrayId.toByte(), rowMSB.toByte(), rowLSB.toByte()))

    override fun OTAVerifyCheckSumCmd(checkSumType: String) = packet(checkSumType, BootLoaderCommands.VERIFY_CHECK_SUM)

    override fun OTAExitBootLoaderCmd(checkSumType: String) = packet(checkSumType, BootLoaderCommands.EXIT_BOOTLOADER)

    private fun packet(checkSumType: String, command: Int, data: ByteArray = ByteArray(0)): ByteArray {
        val head = byteArrayOf(
            BootLoaderCommands.PACKET_START.toByte(), command.toByte(), data.size.toByte(), (data.size shr 8).toByte()
        ) + data
        val checksum = head.calculateCheckSum2(checkSumType.toInt(16), head.size)
        return head + byteArrayOf(checksum.toByte(), (checksum shr 8).toByte(), BootLoaderCommands.PACKET_END.toByte())
    }
}
