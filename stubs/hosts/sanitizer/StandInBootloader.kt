/*
 * Stand-in for the bootloader of the AIR2SAN sanitizer (the device can't be had here): the part of
 * [StandInSanitizer] that runs from the reboot-to-bootloader command until the bootloader's exit.
 * It exposes the bootloader service with its command characteristic and answers the Cypress
 * bootloader host protocol packets written there, as the app's BootLoaderCommands, OTAFirmwareWriteImpl
 * and OTAFirmwareResponseParserImpl frame them: start byte 0x01, command (status in an answer),
 * data length (2 bytes, little endian), data, a 16-bit checksum of what precedes it (the basic sum),
 * end byte 0x17.
 *
 * Its flash holds the application area of array 0, rows FIRST_ROW..LAST_ROW of ROW_SIZE bytes; a row
 * never written reads as zeros. A row is programmed from the data sent before it (Send Data) and the
 * rest in Program Row; Verify Row answers the row's checksum (the two's complement of its bytes' sum),
 * Verify Checksum whether the application's checksum holds: the 8-bit sum of every byte of the
 * application area is zero (the image's last byte balances it). The application's version is the two
 * bytes before that last byte of its highest row. Everything it answers is computed from what it holds.
 * [StandInSanitizer] starts it; a test may leave rows in [flash] that an image does not overwrite.
 */
package sanitizer

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import java.io.ByteArrayOutputStream
import java.util.TreeMap
import java.util.UUID
import org.robolectric.shadows.ShadowBluetoothGatt

class StandInBootloader(private val onExit: () -> Unit) {

    /** The application area by row number. */
    val flash = TreeMap<Int, ByteArray>()

    private val pending = ByteArrayOutputStream()

    /** The bootloader service, with notifications of [COMMANDER] allowed on [gatt]. */
    fun service(gatt: ShadowBluetoothGatt): BluetoothGattService {
        val service = BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val commander = BluetoothGattCharacteristic(
            COMMANDER, BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0,
        )
        commander.addDescriptor(BluetoothGattDescriptor(CLIENT_CONFIGURATION, BluetoothGattDescriptor.PERMISSION_WRITE))
        gatt.allowCharacteristicNotification(commander)
        service.addCharacteristic(commander)
        return service
    }

    /** The application's version (major, minor), or null while its checksum does not hold. */
    val applicationVersion: Pair<Int, Int>?
        get() = if (checksumHolds()) flash.lastEntry().value.let { it[ROW_SIZE - 3].toInt() and 0xff to (it[ROW_SIZE - 2].toInt() and 0xff) } else null

    /** The answer to a command packet, or null when the command has none (exit). */
    fun answer(packet: ByteArray): ByteArray? {
        val length = if (packet.size >= 7) (packet[2].toInt() and 0xff) or ((packet[3].toInt() and 0xff) shl 8) else -1
        if (length != packet.size - 7 || packet[0].toInt() != 0x01 || packet.last().toInt() != 0x17) return reply(ERR_LENGTH)
        val checksum = (packet[packet.size - 3].toInt() and 0xff) or ((packet[packet.size - 2].toInt() and 0xff) shl 8)
        if (checksum != sum(packet.copyOf(packet.size - 3))) return reply(ERR_CHECKSUM)
        val data = packet.copyOfRange(4, 4 + length)
        fun row() = (data[1].toInt() and 0xff) or ((data[2].toInt() and 0xff) shl 8)
        return when (packet[1].toInt()) {
            ENTER -> reply(SUCCESS, SILICON_ID + SILICON_REV + BOOTLOADER_VERSION).also { pending.reset() }
            FLASH_SIZE -> if (data.size != 1 || data[0].toInt() != 0) reply(ERR_ARRAY)
            else reply(SUCCESS, byteArrayOf(FIRST_ROW.toByte(), (FIRST_ROW shr 8).toByte(), LAST_ROW.toByte(), (LAST_ROW shr 8).toByte()))
            SEND_DATA -> reply(SUCCESS).also { pending.write(data) }
            PROGRAM_ROW -> when {
                data.size < 3 || data[0].toInt() != 0 -> reply(ERR_ARRAY)
                row() !in FIRST_ROW..LAST_ROW -> reply(ERR_ROW)
                pending.size() + data.size - 3 != ROW_SIZE -> reply(ERR_LENGTH)
                else -> reply(SUCCESS).also { flash[row()] = pending.toByteArray() + data.copyOfRange(3, data.size) }
            }.also { pending.reset() }
            VERIFY_ROW -> when {
                data.size != 3 || data[0].toInt() != 0 -> reply(ERR_ARRAY)
                row() !in FIRST_ROW..LAST_ROW -> reply(ERR_ROW)
                else -> reply(SUCCESS, byteArrayOf((-(flash[row()] ?: ByteArray(ROW_SIZE)).sumOf { it.toInt() and 0xff }).toByte()))
            }
            VERIFY_CHECKSUM -> reply(SUCCESS, byteArrayOf(if (checksumHolds()) 1 else 0))
            EXIT -> null.also { onExit() }
            else -> reply(ERR_COMMAND)
        }
    }

    private fun checksumHolds() = flash.isNotEmpty() && flash.values.sumOf { row -> row.sumOf { it.toInt() and 0xff } } % 256 == 0

    private fun reply(status: Int, data: ByteArray = ByteArray(0)): ByteArray {
        val head = byteArrayOf(0x01, status.toByte(), data.size.toByte(), (data.size shr 8).toByte()) + data
        val checksum = sum(head)
        return head + byteArrayOf(checksum.toByte(), (checksum shr 8).toByte(), 0x17)
    }

    /** The basic checksum: the 16-bit two's complement of the bytes' sum. */
    private fun sum(bytes: ByteArray) = -bytes.sumOf { it.toInt() and 0xff } and 0xffff

    companion object {
        val SERVICE: UUID = UUID.fromString("00060000-F8CE-11E4-ABF4-0002A5D5C51B")
        val COMMANDER: UUID = UUID.fromString("00060001-F8CE-11E4-ABF4-0002A5D5C51B")
        private val CLIENT_CONFIGURATION = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

        const val FIRST_ROW = 0x20
        const val LAST_ROW = 0xFF
        const val ROW_SIZE = 256
        private val SILICON_ID = byteArrayOf(0x93.toByte(), 0x11, 0xC8.toByte(), 0x04) // 0x04C81193, little endian
        private val SILICON_REV = byteArrayOf(0x11)
        private val BOOTLOADER_VERSION = byteArrayOf(0x1E, 0x01, 0x01)

        private const val VERIFY_CHECKSUM = 0x31
        private const val FLASH_SIZE = 0x32
        private const val SEND_DATA = 0x37
        private const val ENTER = 0x38
        private const val PROGRAM_ROW = 0x39
        private const val VERIFY_ROW = 0x3A
        private const val EXIT = 0x3B

        private const val SUCCESS = 0x00
        private const val ERR_LENGTH = 0x03
        private const val ERR_COMMAND = 0x05
        private const val ERR_CHECKSUM = 0x08
        private const val ERR_ARRAY = 0x09
        private const val ERR_ROW = 0x0A
    }
}
