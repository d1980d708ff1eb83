/*
 * Stand-in for the AIR2SAN sanitizer, the Bluetooth LE device that can't be had here. It lives inside
 * Robolectric's Bluetooth (ShadowBluetoothAdapter, ShadowBluetoothLeScanner, ShadowBluetoothDevice,
 * ShadowBluetoothGatt) and runs on the main looper, so its time is Robolectric's clock (SystemClock):
 * idling the main looper for a minute is a minute of the device's life.
 *
 * It advertises its name, its service and its state (manufacturer data) to the phone's active scans,
 * accepts GATT connections, exposes the sanitizer service with its characteristics, hands out an
 * authentication challenge (its name's last six characters, a fresh nonce and a CRC over them and the
 * shared IV) and accepts the answer that returns its nonce, applies the commands written to Command
 * (start now or at a set time, stop, force stop, unlock, soft reset, the maintenance resets; each one
 * also sets its clock) and notifies status packets while a sanification advances through its phases
 * to its end. Everything it answers is computed from its state and from what it is sent.
 * The reboot-to-bootloader command hands it to its bootloader ([StandInBootloader]) until that exits.
 *
 * Start it in a Robolectric test with `StandInSanitizer(name, address).switchOn()`; the IV it shares
 * with the app is the build's air2san.responseIv setting (a system property in tests).
 * [PhoneBluetooth] switches the phone's Bluetooth off as Android does, which Robolectric's shadows don't.
 */
package sanitizer

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.SecureRandom
import java.time.Instant
import java.util.Base64
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.Shadows.shadowOf

class StandInSanitizer(
    val name: String,
    val address: String,
    private val responseIv: ByteArray = Base64.getDecoder().decode(System.getProperty("air2san.responseIv")),
) {
    /** The unit is activated (unlocked); a locked one refuses to start. */
    var unlocked = true
        private set

    /** The code the maker's server issues to unlock this unit. */
    var unlockCode: String? = null

    /** A unit that refuses every authentication answer, as one paired to other credentials does. */
    var refusesAnswers = false

    /** Every command frame accepted, as written. */
    val commandsApplied = CopyOnWriteArrayList<Int>()

    /** A start it accepted: ambient dimension (m³), ambient type, preset, program seconds and when the cycle begins. */
    data class Start(val dimension: Int, val ambient: Int, val preset: Int, val programSeconds: Long, val cycleStart: Instant)

    /** Every start accepted, in order. */
    val starts = CopyOnWriteArrayList<Start>()

    /** Its application's firmware version (major, minor), as FirmwareVersion reports it. */
    var firmwareVersion = 1 to 7

    /** Its bootloader, which runs instead of it from the reboot command to the bootloader's exit. */
    val bootloader = StandInBootloader { handler.postDelayed({ leaveBootloader() }, RESTART_MILLIS) }
    private var inBootloader = false

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val handler = Handler(Looper.getMainLooper())
    private val random = SecureRandom()
    private val adapter: BluetoothAdapter =
        application.getSystemService(BluetoothManager::class.java).adapter
    private val device: BluetoothDevice = adapter.getRemoteDevice(address)

    private var advertising = false
    private var link: Link? = null

    // The device clock: seconds since 2020-01-01T00:00Z, set by the app's commands.
    private var clockBase = (System.currentTimeMillis() - EPOCH_2020_MILLIS) / 1000
    private var clockBaseElapsed = SystemClock.elapsedRealtime()

    private var session: Session? = null
    private var lastStatusBits = 0L
    private val maintenance = Maintenance(now())

    private val tick = object : Runnable {
        override fun run() {
            advance()
            if (advertising) advertise()
            handler.postDelayed(this, 1000)
        }
    }
    private var poweredOn = false

    init {
        shadowOf(device).setName(name)
        shadowOf(device).setGattConnectionInterceptor { gatt -> accept(gatt) }
    }

    /** Powers the unit on: it starts advertising and running its clock. */
    fun switchOn(): StandInSanitizer {
        advertising = true
        if (!poweredOn) {
            poweredOn = true
            handler.post(tick)
        }
        return this
    }

    /** The unit leaves the phone's range: the link drops (supervision timeout) and it is not seen. */
    fun leaveRange() {
        advertising = false
        link?.drop(GATT_CONNECTION_TIMEOUT)
    }

    fun lock() {
        unlocked = false
    }

    /** Its running session meets a fault (a session status bit, such as 0x800 for a door opened): reported with the session. */
    fun raiseAlarm(statusBit: Long) {
        val running = session?.takeIf { it.mode != IDLE } ?: return
        running.status = running.status or statusBit
        link?.notifyStatus()
    }

    /** A unit that has worked before: [sessions] completed sanifications of [seconds] each on its counters. */
    fun usedFor(sessions: Int, seconds: Long) = apply { repeat(sessions) { maintenance.countSession(seconds, seconds / 3) } }

    private fun now(): Long = clockBase + (SystemClock.elapsedRealtime() - clockBaseElapsed) / 1000

    private fun setClock(seconds: Long) {
        clockBase = seconds
        clockBaseElapsed = SystemClock.elapsedRealtime()
    }

    //region Advertising
    private fun advertise() {
        if (!adapter.isEnabled) return
        val record = ScanRecord.parseFromBytes(advertisingData())
        val result = ScanResult(device, record, -60, SystemClock.elapsedRealtimeNanos())
        val scanner = adapter.bluetoothLeScanner ?: return
        shadowOf(scanner).activeScans.forEach { scan ->
            val callback = scan.scanCallback() ?: return@forEach
            if (scan.scanFilters().isNullOrEmpty() || scan.scanFilters().any { it.matches(result) }) {
                callback.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result)
            }
        }
    }

    private fun advertisingData(): ByteArray {
        val data = ByteArrayOutputStream()
        fun field(type: Int, value: ByteArray) {
            data.write(value.size + 1)
            data.write(type)
            data.write(value)
        }
        field(0x01, byteArrayOf(0x06))
        field(0x07, uuidLittleEndian(if (inBootloader) StandInBootloader.SERVICE else SANITIZER_SERVICE))
        field(0x09, name.toByteArray(Charsets.US_ASCII))
        field(0xFF, byteArrayOf(MANUFACTURER_ID.toByte(), (MANUFACTURER_ID shr 8).toByte()) + statusPacket().copyOf(6))
        return data.toByteArray()
    }

    private fun uuidLittleEndian(uuid: UUID): ByteArray =
        ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
            .putLong(uuid.leastSignificantBits).putLong(uuid.mostSignificantBits).array()
    //endregion

    //region GATT server
    private fun accept(gatt: BluetoothGatt) {
        val shadowGatt = shadowOf(gatt)
        if (!advertising || link != null) return // out of range, or busy with another phone: never answers
        val service = BluetoothGattService(SANITIZER_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val read = BluetoothGattCharacteristic.PROPERTY_READ
        val write = BluetoothGattCharacteristic.PROPERTY_WRITE
        listOf(
            AUTHENTICATION to (read or write), COMMAND to write, STATUS to read,
            STATUS_NOTIFICATION to BluetoothGattCharacteristic.PROPERTY_NOTIFY, SESSION_CONFIGURATION to read,
            MAINTENANCE_DATA to read, FIRMWARE_VERSION to read, FIRMWARE_BRAND to read, OZONE_SENSOR_TYPE to read,
        ).forEach { (uuid, properties) ->
            val characteristic = BluetoothGattCharacteristic(uuid, properties, 0)
            @Suppress("DEPRECATION")
            characteristic.value = ByteArray(0)
            if (properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY != 0) {
                characteristic.addDescriptor(BluetoothGattDescriptor(CLIENT_CONFIGURATION, BluetoothGattDescriptor.PERMISSION_WRITE))
                shadowGatt.allowCharacteristicNotification(characteristic)
            }
            service.addCharacteristic(characteristic)
        }
        val shown = if (inBootloader) bootloader.service(shadowGatt) else service
        shadowGatt.addDiscoverableService(shown)
        val newLink = Link(gatt, shadowGatt.gattCallback, shown.characteristics.first { it.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY != 0 })
        shadowGatt.setGattCallback(newLink)
        link = newLink
        PhoneBluetooth.links.add(newLink)
        handler.post { shadowGatt.notifyConnection(address) }
    }

    /**
     * One GATT connection. Robolectric's GATT calls it, on the caller's thread, for each request
     * the app makes; the device handles the request on its own (main) thread and answers the app's
     * callback from there.
     */
    private inner class Link(
        val gatt: BluetoothGatt,
        val app: BluetoothGattCallback,
        var statusNotification: BluetoothGattCharacteristic,
    ) : BluetoothGattCallback(), PhoneBluetooth.Link {
        var authenticated = false
        var nonce: ByteArray? = null
        var notifying = false
        override val application: Application get() = this@StandInSanitizer.application

        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            if (newState == BluetoothProfile.STATE_DISCONNECTED) closed()
            handler.post { app.onConnectionStateChange(gatt, status, newState) }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            answerLater { app.onServicesDiscovered(gatt, status) }
        }

        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray, status: Int) {
            answerLater {
                val answer = read(this, characteristic.uuid)
                val bytes = answer ?: ByteArray(0)
                @Suppress("DEPRECATION")
                characteristic.value = bytes
                app.onCharacteristicRead(gatt, characteristic, bytes, if (answer != null) BluetoothGatt.GATT_SUCCESS else GATT_INSUFFICIENT_AUTHENTICATION)
            }
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            @Suppress("DEPRECATION")
            val written = characteristic.value.copyOf()
            answerLater { app.onCharacteristicWrite(gatt, characteristic, write(this, characteristic.uuid, written)) }
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            @Suppress("DEPRECATION")
            val value = descriptor.value
            answerLater {
                notifying = value.contentEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
                app.onDescriptorWrite(gatt, descriptor, BluetoothGatt.GATT_SUCCESS)
            }
        }

        fun notifyStatus() {
            if (notifying && authenticated) {
                val packet = statusPacket()
                app.onCharacteristicChanged(gatt, statusNotification, packet)
            }
        }

        /** An answer goes out at the next connection interval, one at a time, as over the air. */
        fun answerLater(answer: () -> Unit) = handler.postDelayed(answer, CONNECTION_INTERVAL_MILLIS)

        /** The link goes down without the app asking (range, the phone's radio). */
        override fun drop(status: Int) {
            if (link !== this) return
            closed()
            handler.post { app.onConnectionStateChange(gatt, status, BluetoothProfile.STATE_DISCONNECTED) }
        }

        private fun closed() {
            if (link === this) link = null
            PhoneBluetooth.links.remove(this)
        }
    }

    /** The value of a characteristic, or null when it is refused before authentication. */
    private fun read(link: Link, uuid: UUID): ByteArray? {
        advance()
        return when (uuid) {
            AUTHENTICATION -> challenge(link)
            FIRMWARE_VERSION -> ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN).putInt(4).putInt(2).putInt(firmwareVersion.first).putInt(firmwareVersion.second).array()
            FIRMWARE_BRAND -> "AIR2SAN_[TEX]_[DEF]_[701]".toByteArray(Charsets.US_ASCII)
            else -> if (!link.authenticated) null else when (uuid) {
                STATUS -> statusPacket()
                SESSION_CONFIGURATION -> sessionConfiguration()
                MAINTENANCE_DATA -> maintenance.packet()
                OZONE_SENSOR_TYPE -> byteArrayOf(1)
                else -> null
            }
        }
    }

    private fun write(link: Link, uuid: UUID, value: ByteArray): Int = when (uuid) {
        AUTHENTICATION -> answer(link, value)
        COMMAND -> if (link.authenticated) command(value) else GATT_INSUFFICIENT_AUTHENTICATION
        StandInBootloader.COMMANDER -> if (inBootloader) bootload(link, value) else GATT_WRITE_NOT_PERMITTED
        else -> GATT_WRITE_NOT_PERMITTED
    }
    //endregion

    //region Bootloader
    /** Reboots into its bootloader; an open link stays up (its radio is a chip of its own) and shows the bootloader service. */
    private fun enterBootloader() {
        inBootloader = true
        val open = link ?: return
        val shadowGatt = shadowOf(open.gatt)
        shadowGatt.removeDiscoverableService(open.gatt.getService(SANITIZER_SERVICE))
        val service = bootloader.service(shadowGatt)
        shadowGatt.addDiscoverableService(service)
        open.statusNotification = service.getCharacteristic(StandInBootloader.COMMANDER)
        open.notifying = false
        open.authenticated = false
    }

    /** The bootloader's answer to a packet is notified in the interval after the write is acknowledged. */
    private fun bootload(link: Link, packet: ByteArray): Int {
        bootloader.answer(packet)?.let { answer ->
            link.answerLater { if (link.notifying) link.app.onCharacteristicChanged(link.gatt, link.statusNotification, answer) }
        }
        return BluetoothGatt.GATT_SUCCESS
    }

    /** Leaving the bootloader restarts the unit: the link drops, and a valid application comes back at its version. */
    private fun leaveBootloader() {
        bootloader.applicationVersion?.let { firmwareVersion = it; inBootloader = false }
        link?.drop(GATT_CONNECTION_TIMEOUT)
    }
    //endregion

    //region Authentication
    /** Its name's last six characters, a fresh nonce, and a CRC over them (nonce inverted) and the IV. */
    private fun challenge(link: Link): ByteArray {
        val target = name.takeLast(6).toByteArray(Charsets.US_ASCII)
        val nonce = ByteArray(4).also { random.nextBytes(it) }
        link.nonce = nonce
        link.authenticated = false
        val crc = crc16(target + nonce.map { it.toInt().inv().toByte() }.toByteArray() + responseIv)
        return target + nonce + byteArrayOf((crc shr 8).toByte(), crc.toByte())
    }

    /** The answer is a random part, the nonce given back and a CRC: 12 bytes. */
    private fun answer(link: Link, value: ByteArray): Int {
        val nonce = link.nonce
        link.nonce = null
        if (refusesAnswers || nonce == null || value.size != 12 || !value.copyOfRange(6, 10).contentEquals(nonce)) {
            return GATT_INSUFFICIENT_AUTHENTICATION
        }
        link.authenticated = true
        return BluetoothGatt.GATT_SUCCESS
    }
    //endregion

    //region Commands
    /** A frame is its length, the command with its arguments, and their CRC. */
    private fun command(frame: ByteArray): Int {
        if (frame.size < 4 || frame[0].toInt() and 0xff != frame.size - 1) return GATT_INVALID_LENGTH
        val body = frame.copyOfRange(1, frame.size - 2)
        val crc = crc16(body)
        if (frame[frame.size - 2] != (crc shr 8).toByte() || frame[frame.size - 1] != crc.toByte()) return GATT_INVALID_LENGTH
        advance()
        val args = ByteBuffer.wrap(body, 1, body.size - 1).slice().order(ByteOrder.LITTLE_ENDIAN)
        val code = body[0].toInt() and 0xff
        val accepted = when (code) {
            START -> args.remaining() == 11 && start(args, preset = 0, programSeconds = 0)
            START_WITH_PRESET -> args.remaining() == 16 && start(args, preset = -1, programSeconds = -1)
            STOP -> stop(force = false)
            FORCE_STOP -> stop(force = true)
            UNLOCK -> args.remaining() == 10 && unlock(args)
            REBOOT_TO_BOOTLOADER -> (session?.mode ?: IDLE == IDLE).also { if (it) enterBootloader() }
            SOFT_RESET -> (session?.mode ?: IDLE == IDLE).also { if (it) { session = null; lastStatusBits = 0 } }
            RESET_PARTIAL_COUNTERS -> true.also { maintenance.resetPartial() }
            RESET_FILTERS -> args.remaining() == 4 && maintenance.replaceFilters(args.setClockFrom())
            OZONE_SENSOR_ACTIVATION -> args.remaining() == 4 && maintenance.replaceOzoneSensor(args.setClockFrom())
            RESET_OZONE_TUBE -> args.remaining() == 4 && maintenance.replaceOzoneTube(args.setClockFrom())
            RESET_ONGOING_MAINTENANCE -> true.also { maintenance.ongoing = false }
            else -> false
        }
        if (!accepted) return GATT_REQUEST_REFUSED
        commandsApplied.add(code)
        link?.notifyStatus()
        return BluetoothGatt.GATT_SUCCESS
    }

    private fun ByteBuffer.setClockFrom(): Long = (int.toLong() and 0xffffffffL).also { setClock(it) }

    private fun start(args: ByteBuffer, preset: Int, programSeconds: Long): Boolean {
        if (!unlocked || (session?.mode ?: IDLE) != IDLE) return false
        val dimension = args.short.toInt() and 0xffff
        val now = args.setClockFrom()
        val ambient = args.get().toInt() and 0xff
        val startAt = args.int.toLong() and 0xffffffffL
        val chosenPreset = if (preset < 0) args.get().toInt() and 0xff else preset
        val program = if (programSeconds < 0) args.int.toLong() and 0xffffffffL else programSeconds
        if (ambient > 2 || chosenPreset > 5 || (dimension == 0 && chosenPreset != MAX_POWER) || (chosenPreset == MAX_POWER && program == 0L)) {
            return false
        }
        session = Session(now, maxOf(now, startAt), dimension, ambient, chosenPreset, program)
        starts += Start(dimension, ambient, chosenPreset, program, Instant.ofEpochMilli(EPOCH_2020_MILLIS + maxOf(now, startAt) * 1000))
        return true
    }

    private fun stop(force: Boolean): Boolean {
        val running = session?.takeIf { it.mode != IDLE } ?: return false
        // Ozone is being turned back into oxygen: only a forced stop leaves it.
        if (running.mode == OX_GEN && !force) return false
        running.end(now(), ABORTED)
        return true
    }

    private fun unlock(args: ByteBuffer): Boolean {
        val now = args.setClockFrom()
        val code = (0 until 6).joinToString("") { (args.get().toInt() and 0xff).toString() }
        if (code != unlockCode) return false
        unlocked = true
        setClock(now)
        return true
    }
    //endregion

    //region Sanification
    private fun advance() {
        val running = session ?: return
        val before = running.mode
        running.advance(now())
        if (running.mode != before || (running.mode != IDLE && now() % 5 == 0L)) link?.notifyStatus()
    }

    /**
     * A session waits for its start time, checks itself, generates ozone (longer for a bigger
     * ambient), lets it act (by preset), then turns it back into oxygen, at first with no way out.
     */
    private inner class Session(
        val begin: Long,
        val cycleStart: Long,
        val dimension: Int,
        val ambient: Int,
        val preset: Int,
        val program: Long,
    ) {
        val phases = longArrayOf(
            60,
            if (preset == MAX_POWER) program else 300L + 20L * dimension,
            longArrayOf(600, 900, 1200, 900, 1200, 0)[preset],
            300,
            300,
        )
        val modes = intArrayOf(AUTO_CHECK, OZONE_GEN, OZONE_WAIT, OX_GEN, OX_GEN_CANCELLABLE)
        var mode = if (cycleStart > begin) TIMER else AUTO_CHECK
        var status = RUNNING or if (cycleStart > begin) WAITING_TIMER else 0L
        var end = 0L
        var ozoneAtGenerationEnd = 0
        val estimated = phases.sum()
        val temperature = 225
        val humidity = 48

        fun phaseEnd(index: Int) = cycleStart + phases.take(index + 1).sum()

        fun advance(now: Long) {
            if (mode == IDLE) return
            if (now < cycleStart) return
            status = status and WAITING_TIMER.inv()
            val index = modes.indices.firstOrNull { now < phaseEnd(it) }
            if (index == null) {
                end(phaseEnd(modes.size - 1), COMPLETED)
                maintenance.countSession(estimated, phases[1])
            } else {
                if (modes[index] == OZONE_WAIT && mode == OZONE_GEN) ozoneAtGenerationEnd = ozone(now)
                mode = modes[index]
            }
        }

        fun end(at: Long, outcome: Long) {
            if (mode != TIMER && mode != IDLE) ozoneAtGenerationEnd = maxOf(ozoneAtGenerationEnd, ozone(at))
            mode = IDLE
            end = at
            status = outcome
            lastStatusBits = outcome
        }

        fun elapsed(now: Long) = (minOf(if (mode == IDLE) end else now, cycleStart + estimated) - cycleStart).coerceAtLeast(0)

        fun phaseTime(index: Int, now: Long) =
            (minOf(elapsed(now), phases.take(index + 1).sum()) - phases.take(index).sum()).coerceAtLeast(0)

        /** Ozone in ppm: rises while generated, held, then falls to nothing. */
        fun ozone(now: Long): Int {
            val peak = 8
            val t = elapsed(now)
            return when {
                mode == IDLE || mode == TIMER || mode == AUTO_CHECK -> 0
                mode == OZONE_GEN -> (peak * (t - phases[0]) / phases[1]).toInt()
                mode == OZONE_WAIT -> peak
                mode == OX_GEN -> (peak - peak * (t - phases.take(3).sum()) / phases[3]).toInt().coerceAtLeast(0)
                else -> 0
            }
        }
    }

    /** Status: working parameters, clock and the last (or current) session: 76 bytes. */
    private fun statusPacket(): ByteArray {
        val now = now()
        val s = session
        val buffer = ByteBuffer.allocate(76).order(ByteOrder.LITTLE_ENDIAN)
        buffer.putShort(((if (unlocked) 0x8000 else 0) or (s?.ozone(now) ?: 0)).toShort())
        val packed = (s?.mode ?: IDLE).toLong() or
            ((s?.estimated ?: 0L).coerceAtMost(0x3FFF) shl 4) or
            ((s?.elapsed(now) ?: 0L).coerceAtMost(0x3FFF) shl 18)
        buffer.putInt(packed.toInt())
        buffer.putShort((s?.temperature ?: 225).toShort()).putShort((s?.humidity ?: 48).toShort())
        buffer.putInt(now.toInt())
        buffer.putInt((s?.status ?: lastStatusBits).toInt())
        if (s != null) {
            buffer.putInt(s.begin.toInt()).putInt(s.cycleStart.toInt())
            buffer.putInt(s.elapsed(now).toInt())
            (0 until 4).forEach { buffer.putInt(s.phaseTime(it, now).toInt()) }
            buffer.putShort(s.dimension.toShort()).put(s.ambient.toByte())
            buffer.putShort(s.temperature.toShort()).putShort(s.humidity.toShort())
            buffer.putShort((if (s.mode == IDLE) s.temperature else 0).toShort())
            buffer.putShort((if (s.mode == IDLE) s.humidity else 0).toShort())
            buffer.putShort(s.ozone(now).toShort())
            buffer.put(s.preset.toByte()).putInt(s.program.toInt())
            buffer.putShort(0).putShort(s.ozoneAtGenerationEnd.toShort()).putShort(0)
            buffer.putShort(s.ozone(now).toShort()).putInt(if (s.mode == IDLE) s.end.toInt() else 0)
        }
        return buffer.array()
    }

    /** The plan of the last (or current) session: timeouts, ozone levels, its start times. */
    private fun sessionConfiguration(): ByteArray {
        val s = session
        val buffer = ByteBuffer.allocate(32).order(ByteOrder.LITTLE_ENDIAN)
        buffer.putShort((s?.phases?.get(3) ?: 0).toShort()).putShort((s?.phases?.get(4) ?: 0).toShort())
        buffer.putShort((s?.phases?.get(1) ?: 0).toShort()).putShort(60)
        buffer.putShort((s?.phases?.get(2) ?: 0).toShort())
        buffer.putShort(80).putShort(100).putShort(120)
        buffer.putShort(30).putShort(60)
        buffer.putInt((s?.begin ?: 0).toInt()).putInt((s?.cycleStart ?: 0).toInt())
        buffer.putInt((s?.estimated ?: 0).toInt())
        return buffer.array()
    }
    //endregion

    /** Installation dates, lifespans and counters of the replaceable parts. */
    private inner class Maintenance(installed: Long) {
        var ongoing = false
        var filtersInstalled = installed
        var filterSessions = 0L
        var filterSeconds = 0L
        var sensorInstalled = installed
        var tubeInstalled = installed
        var tubeSeconds = 0L
        var tubeSessions = 0L
        var totalSessions = 0L
        var totalSeconds = 0L
        var partialSessions = 0L
        var partialSeconds = 0L

        fun countSession(seconds: Long, ozoneSeconds: Long) {
            filterSessions++; filterSeconds += seconds
            tubeSessions++; tubeSeconds += ozoneSeconds
            totalSessions++; totalSeconds += seconds
            partialSessions++; partialSeconds += seconds
        }

        fun resetPartial() {
            partialSessions = 0; partialSeconds = 0
        }

        fun replaceFilters(at: Long) = true.also { filtersInstalled = at; filterSessions = 0; filterSeconds = 0 }

        fun replaceOzoneSensor(at: Long) = true.also { sensorInstalled = at }

        fun replaceOzoneTube(at: Long) = true.also { tubeInstalled = at; tubeSeconds = 0; tubeSessions = 0 }

        fun packet(): ByteArray {
            val now = now()
            val flags = (if (filterSessions >= FILTER_CYCLES) 1 or 4 else 0) or
                (if (now >= sensorInstalled + YEAR) 2 else 0) or
                (if (tubeSeconds >= TUBE_SECONDS) 8 else 0) or
                (if (ongoing) 16 else 0)
            return ByteBuffer.allocate(88).order(ByteOrder.LITTLE_ENDIAN)
                .putInt(flags)
                .putInt(filtersInstalled.toInt()).putInt((filtersInstalled + YEAR).toInt())
                .putInt((FILTER_SECONDS - filterSeconds).coerceAtLeast(0).toInt()).putInt(filterSeconds.toInt()).putInt(filterSessions.toInt())
                .putInt(filtersInstalled.toInt()).putInt((filtersInstalled + YEAR).toInt())
                .putInt((FILTER_SECONDS - filterSeconds).coerceAtLeast(0).toInt()).putInt(filterSeconds.toInt()).putInt(filterSessions.toInt())
                .putInt(sensorInstalled.toInt()).putInt((sensorInstalled + YEAR).toInt())
                .putInt(tubeInstalled.toInt()).putInt((tubeInstalled + YEAR).toInt())
                .putInt((TUBE_SECONDS - tubeSeconds).coerceAtLeast(0).toInt()).putInt(tubeSeconds.toInt()).putInt(tubeSessions.toInt())
                .putInt(totalSessions.toInt()).putInt(totalSeconds.toInt())
                .putInt(partialSessions.toInt()).putInt(partialSeconds.toInt())
                .array()
        }
    }

    companion object {
        private const val EPOCH_2020_MILLIS = 1577836800000L
        private const val CONNECTION_INTERVAL_MILLIS = 10L
        private const val RESTART_MILLIS = 200L
        private const val MANUFACTURER_ID = 0x0A2A
        private const val YEAR = 365L * 24 * 3600
        private const val FILTER_CYCLES = 500L
        private const val FILTER_SECONDS = 500L * 3600
        private const val TUBE_SECONDS = 1000L * 3600

        private val SANITIZER_SERVICE = UUID.fromString("8F6FBFE1-C4AA-470D-B565-9711104DFE33")
        private val AUTHENTICATION = UUID.fromString("1A5435C7-9538-458A-A63F-4841BFD0421D")
        private val COMMAND = UUID.fromString("E569F79B-72DE-4993-A57F-50F50EE1B0E8")
        private val STATUS = UUID.fromString("254B160E-45DC-4253-8CB6-0D33D774DD51")
        private val STATUS_NOTIFICATION = UUID.fromString("34790532-3209-434C-924B-EABB87846D7D")
        private val SESSION_CONFIGURATION = UUID.fromString("85B163B6-83D0-11EA-BC55-0242AC130003")
        private val MAINTENANCE_DATA = UUID.fromString("3B2D70AE-3380-463B-BF21-5CB920276F56")
        private val FIRMWARE_VERSION = UUID.fromString("360283ED-4B72-4694-A6B7-5F8FAF5A8844")
        private val FIRMWARE_BRAND = UUID.fromString("A4FAFBC9-EC70-431C-A50B-F450DF14B176")
        private val OZONE_SENSOR_TYPE = UUID.fromString("2E53321E-D72E-4689-8F1D-0E3F7F3B4092")
        private val CLIENT_CONFIGURATION = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

        // Working modes
        private const val IDLE = 0
        private const val AUTO_CHECK = 1
        private const val TIMER = 2
        private const val OZONE_GEN = 3
        private const val OZONE_WAIT = 4
        private const val OX_GEN = 5
        private const val OX_GEN_CANCELLABLE = 6

        // Session status bits
        private const val RUNNING = 0x01L
        private const val COMPLETED = 0x02L
        private const val ABORTED = 0x04L
        private const val WAITING_TIMER = 0x40L

        private const val MAX_POWER = 5

        // Commands
        private const val START = 0x84
        private const val START_WITH_PRESET = 0x85
        private const val STOP = 0xFC
        private const val FORCE_STOP = 0xCF
        private const val UNLOCK = 0xEE
        private const val SOFT_RESET = 0x68
        private const val REBOOT_TO_BOOTLOADER = 0xAA
        private const val OZONE_SENSOR_ACTIVATION = 0x34
        private const val RESET_PARTIAL_COUNTERS = 0x61
        private const val RESET_FILTERS = 0x72
        private const val RESET_OZONE_TUBE = 0x27
        private const val RESET_ONGOING_MAINTENANCE = 0xBB

        // GATT statuses
        private const val GATT_INSUFFICIENT_AUTHENTICATION = 0x05
        private const val GATT_WRITE_NOT_PERMITTED = 0x03
        private const val GATT_INVALID_LENGTH = 0x0D
        private const val GATT_REQUEST_REFUSED = 0x80
        private const val GATT_CONNECTION_TIMEOUT = 0x08

        /** CRC-16/CCITT (polynomial 0x1021, MSB first) from the unit's initial value. */
        private fun crc16(data: ByteArray): Int {
            var crc = 0xC698
            for (byte in data) {
                crc = crc xor ((byte.toInt() and 0xff) shl 8)
                repeat(8) {
                    crc = if (crc and 0x8000 != 0) (crc shl 1) xor 0x1021 else crc shl 1
                    crc = crc and 0xffff
                }
            }
            return crc
        }
    }
}

/** The phone's Bluetooth switch, as Android drives it: state broadcasts, and open links dropped. */
object PhoneBluetooth {
    /** An open GATT link of a device in range. */
    interface Link {
        val application: Application
        fun drop(status: Int)
    }

    internal val links = CopyOnWriteArrayList<Link>()

    fun switchOff(context: Context) {
        val adapter = context.getSystemService(BluetoothManager::class.java).adapter
        setState(context, adapter, BluetoothAdapter.STATE_TURNING_OFF)
        links.filter { it.application === context.applicationContext }.forEach { it.drop(LOCAL_HOST_TERMINATED) }
        setState(context, adapter, BluetoothAdapter.STATE_OFF)
    }

    private fun setState(context: Context, adapter: BluetoothAdapter, state: Int) {
        val previous = adapter.state
        shadowOf(adapter).setState(state)
        context.sendBroadcast(
            Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, previous)
                .putExtra(BluetoothAdapter.EXTRA_STATE, state),
        )
    }

    private const val LOCAL_HOST_TERMINATED = 0x16
}
