package com.velnelin.air2san.core.data.providers

import com.velnelin.air2san.core.domain.failure.FirmwareUpdateFailure
import com.velnelin.air2san.core.domain.model.BootLoaderCommands
import com.velnelin.air2san.core.exception.GenericFailure
import com.velnelin.air2san.core.usecase.Result

/**
 * Reads the bootloader's response packets: start byte, status, data length (2 bytes, little
 * endian), data, checksum (2 bytes), end byte. Values come back as hex strings (upper case, in the
 * byte order received) keyed by name, row numbers as decimal strings.
 */
class OTAFirmwareResponseParserImpl {

    /** Silicon id (4 bytes) and revision (1 byte), as the firmware file's header gives them. */
    fun parseEnterBootloaderCmdResponse(payload: ByteArray): Result<Map<String, String>> =
        parse(payload, 5) { data, _ -> mapOf("SILICON_ID" to data.hex(0, 4), "SILICON_REV" to data.hex(4, 5)) }

    /** First and last row of the array that the application may write. */
    fun parseGetFlashSizeCmdResponse(payload: ByteArray): Result<Map<String, String>> =
        parse(payload, 4) { data, _ -> mapOf("START_ROW" to data.short(0).toString(), "END_ROW" to data.short(2).toString()) }

    fun parseSendDataCmdResponse(payload: ByteArray): Result<Map<String, String>> =
        parse(payload, 0, false) { _, status -> mapOf("SEND_DATA_ROW_STATUS" to status) }

    fun parseProgramRowCmdResponse(payload: ByteArray): Result<Map<String, String>> =
        parse(payload, 0, false) { _, status -> mapOf("PROGRAM_ROW_STATUS" to status) }

    /** The row's checksum as the bootloader computed it from its flash. */
    fun parseVerifyRowCmdResponse(payload: ByteArray): Result<Map<String, String>> =
        parse(payload, 0, false) { data, status ->
            mapOf("VERIFY_ROW_STATUS" to status, "VERIFY_ROW_CHECKSUM" to if (data.isEmpty()) "" else data.hex(0, 1))
        }

    /** A bootloader that finds the application checksum wrong (0) fails the validation. */
    fun parseVerifyChecksumCmdResponse(payload: ByteArray): Result<Map<String, String>> =
        when (val result = parse(payload, 1) { data, _ -> mapOf("VERIFY_CHECKSUM_STATUS" to data.hex(0, 1)) }) {
            is Result.Success -> if (result.result["VERIFY_CHECKSUM_STATUS"] == "00") Result.Error(FirmwareUpdateFailure.CyretFailure(0)) else result
            is Result.Error -> result
        }

    /** Swaps the two bytes of a 16-bit value: 0x0100 gives 0x0001. */
    fun swapShort(value: Int): Int = ((value and 0xFF) shl 8) or ((value shr 8) and 0xFF)

    /**
     * Checks the frame and, when [statusOk] (the caller reads no status key), that the status is
     * success (0), then maps the data, which must hold at least [minData] bytes.
     */
    private fun parse(
        payload: ByteArray, minData: Int, statusOk: Boolean = true, map: (ByteArray, String) -> Map<String, String>
    ): Result<Map<String, String>> {
        if (payload.size < BootLoaderCommands.BASE_CMD_SIZE || payload[0].toInt() != BootLoaderCommands.PACKET_START ||
            payload.last().toInt() != BootLoaderCommands.PACKET_END
        ) return Result.Error(GenericFailure(IllegalArgumentException("Not a bootloader packet")))
        val length = payload.short(2)
        if (length != payload.size - BootLoaderCommands.BASE_CMD_SIZE || length < minData)
            return Result.Error(GenericFailure(IllegalArgumentException("Bad data length $length")))
        val status = payload[1].toInt() and 0xFF
        if (statusOk && status != 0) return Result.Error(FirmwareUpdateFailure.CyretFailure(status))
        return Result.Success(map(payload.copyOfRange(4, 4 + length), payload.hex(1, 2)))
    }

    private fun ByteArray.hex(from: Int, to: Int) = (from until to).joinToString("") { "%02X".format(this[it].toInt() and 0xFF) }

    private fun ByteArray.short(at: Int) = (this[at].toInt() and 0xFF) or ((this[at + 1].toInt() and 0xFF) shl 8)
}
