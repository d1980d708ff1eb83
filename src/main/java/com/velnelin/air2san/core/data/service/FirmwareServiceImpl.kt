/*
 * Tracks the firmware state of the connected sanitizer: its brand, its user-app and BTLE versions,
 * and a user-app version taken from a bundled asset file that matches the brand. At construction
 * it starts IO coroutines that do three things: clear all state on disconnect, request the brand
 * and version after authentication completes, and route incoming characteristic payloads to
 * parsers by UUID. The load methods only send read requests, and the values come back later
 * through the data flow. Each field change compares the old and new values and notifies the weakly
 * held listeners on the main dispatcher only when the two differ.
 */
package com.velnelin.air2san.core.data.service

import android.content.Context
import com.google.common.cache.Cache
import com.google.common.cache.CacheBuilder
import com.velnelin.air2san.core.data.interfaces.AuthenticationObserver
import com.velnelin.air2san.core.data.interfaces.CommunicationObserver
import com.velnelin.air2san.core.domain.failure.CommunicationFailures
import com.velnelin.air2san.core.domain.model.AIR2SanCharacteristic
import com.velnelin.air2san.core.domain.model.CommunicationStatus
import com.velnelin.air2san.core.domain.model.FirmwareVersion
import com.velnelin.air2san.core.domain.model.SanitizerCommands
import com.velnelin.air2san.core.domain.providers.SanitizerPacketParser
import com.velnelin.air2san.core.domain.repository.FirmwareVersionDao
import com.velnelin.air2san.core.domain.service.CommunicatorService
import com.velnelin.air2san.core.domain.service.FirmwareService
import com.velnelin.air2san.core.domain.service.FirmwareServiceDataListener
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.extensions.appendCRC1021AndSize
import com.velnelin.air2san.extensions.getUUID
import com.velnelin.air2san.extensions.toByteBuffer
import com.velnelin.air2san.utils.logs.AppLog
import dagger.hilt.android.qualifiers.ApplicationContext
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Implementation of [FirmwareService]
 * @param communicatorService the [CommunicatorService] used by this service to exchange messages
 * with the sanitizer
 * @param firmwareVersionDao the [FirmwareVersionDao] used by this service to store firmware version
 * in the local db
 */
class FirmwareServiceImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val communicatorService: CommunicatorService,
    private val firmwareVersionDao: FirmwareVersionDao,
    private val communicationObserver: CommunicationObserver,
    private val packetParser: SanitizerPacketParser,
    private val authenticationObserver: AuthenticationObserver,
) : FirmwareService {

    private var _userAppFW: FirmwareVersion? = null
    override val userAppFirmwareVersion: FirmwareVersion?
        get() = _userAppFW

    private var _btleFW: FirmwareVersion? = null
    override val btleFirmwareVersion: FirmwareVersion?
        get() = _btleFW

    /**
     * This value is derived from an asset file name rather than read from the device. It is null
     * when no asset matches the brand or when the name fails to parse.
     */
    private var _availableUserAppFirmwareVersion: FirmwareVersion? = null
    override val availableUserAppFirmwareVersion: FirmwareVersion?
        get() = _availableUserAppFirmwareVersion

    private var _firmwareBrand: String? = null
    override val firmwareBrand: String?
        get() = _firmwareBrand

    /**
     * The Guava cache acts as a weak-keyed set and its values are placeholders. Weak keys are
     * compared by identity and are not held strongly, so a listener with no other references can
     * vanish without removeListener being called.
     */
    private val callbacks: Cache<FirmwareServiceDataListener, Any> =
        CacheBuilder.newBuilder().weakKeys().build()

    /**
     * Listener callbacks run on mainScope, while database writes run on backgroundScope.
     */
    private val mainScope = CoroutineScope(Dispatchers.Main)
    private val backgroundScope = CoroutineScope(Dispatchers.IO)

    override fun addListener(listener: FirmwareServiceDataListener) {
        // Putting the same listener again replaces its entry, so that listener is still notified
        // only once per change.
        callbacks.put(listener, Any())
    }

    override fun removeListener(listener: FirmwareServiceDataListener) {
        callbacks.invalidate(listener)
    }

    init {
        CoroutineScope(Dispatchers.IO).launch {
            // Only Disconnected passes the filter. Because catch sits upstream of onEach, it logs
            // only upstream errors, and after an error that collection completes.
            communicationObserver.communicationStatusFlow.filter { it == CommunicationStatus.Disconnected }.catch { error ->
                AppLog.e(TAG, error, "Error while observing communicationStatus")
            }.onEach { status ->
                AppLog.i(TAG, "Received communication status: %1\$s", status)
                resetData()
            }.launchIn(this)
            // Only true emissions pass the filter. Each one starts the brand and version reads as
            // concurrent children of the scope, and their Result values are discarded here because
            // the data arrives through dataReceivedFlow.
            authenticationObserver.authenticationCompletedFlow.filter { it }
                .catch { error ->
                    AppLog.e(TAG, error, "Error while observing authentication flow")
                }
                .onEach {
                    AppLog.i(TAG, "Received authentication status: %1\$s", it)
                    async {
                        loadFirmwareBrand()
                    }
                    async {
                        loadFirmwareVersion()
                    }
                }.launchIn(this)
            // Payloads are dispatched by characteristic UUID, and any other characteristic is
            // ignored.
            communicationObserver.dataReceivedFlow.flowOn(Dispatchers.IO).catch { error ->
                AppLog.e(TAG, error, "Error while observing dataReceived")
            }.onEach { value ->
                when (value.characteristicUUID) {
                    AIR2SanCharacteristic.FirmwareVersion.getUUID() -> parseFWVersion(
                        value.payload
                    )
                    AIR2SanCharacteristic.FirmwareBrand.getUUID() -> parseFirmwareBrand(
                        value.payload
                    )
                    else -> {}
                }
            }.launchIn(this)
        }
    }

    /**
     * The method uses the first asset in list order whose name starts with the brand and ends in
     * .cyacd. For brand X and file X_UserApp_3_12.cyacd, removing X, then .cyacd, then _UserApp_
     * leaves 3_12, which splits into FirmwareVersion(3, 12). A non-numeric part throws, and the
     * catch turns that into null.
     */
    private fun parseLocalFWFile(fwBrand: String): FirmwareVersion? {
        return try {
            val files: Iterable<String> = context.assets.list("")?.asIterable() ?: listOf<String>()
            val fwName = files.filter { it.startsWith(fwBrand) && it.endsWith(".cyacd") }
            if (fwName.isNotEmpty()) {
                val fwVersion = fwName[0].replace(fwBrand, "").replace(".cyacd", "")
                    .replace("_UserApp_", "").split("_")
                if (fwVersion.size >= 2) {
                    FirmwareVersion(
                        fwVersion[0].toLong(),
                        fwVersion[1].toLong()
                    )
                } else null
            } else null
        } catch (error: Exception) {
            AppLog.e(TAG, error, "Error while parsing firmware file. Received brand: %1\$s", fwBrand)
            null
        }
    }

    /**
     * Reset the local data
     */
    @Synchronized
    private fun resetData() {
        // Each update notifies listeners only if its previous value was non-null. The available
        // version is cleared without any notification.
        updateBTLEFW(null)
        updateUserAppFW(null)
        updateFirmwareBrand(null)
        _availableUserAppFirmwareVersion = null
    }

    /**
     * Load the firmware version into local attributes
     */
    override suspend fun loadFirmwareVersion(): Result<Boolean> {
        // The Result reports only whether the read request succeeded. The parsed version reaches
        // the fields later through parseFWVersion.
        return communicatorService.readValue(AIR2SanCharacteristic.FirmwareVersion)
    }

    /**
     * Load the firmware brand into local attributes
     */
    override suspend fun loadFirmwareBrand(): Result<Boolean> {
        val result = communicatorService.readValue(AIR2SanCharacteristic.FirmwareBrand)

        // Only an InvalidCharacteristic failure triggers the fallback, and every other error is
        // returned unchanged.
        return if (result is Result.Error &&
            result.error is CommunicationFailures.InvalidCharacteristic
        ) {
            AppLog.w(
                TAG,
                "Firmware Name characteristic not found, using default prefix."
            )
            // The fixed default brand goes through the same parsing path as a device payload, so
            // the available version and the brand listeners update as usual.
            parseFirmwareBrand("AIR2SAN_[TEX]_[DEF]_[701]".toByteArray())
            Result.Success(true)
        } else {
            result
        }
    }

    /**
     * Reboot the sanitizer in bootloader mode
     */
    override suspend fun rebootToBootloader(): Result<Boolean> {
        // The command is a single byte, so little-endian ordering has no effect on it.
        // appendCRC1021AndSize adds its trailer to the array before the write.
        val dataBuffer = ByteBuffer.allocate(1)
        dataBuffer.order(ByteOrder.LITTLE_ENDIAN)
        dataBuffer.put(SanitizerCommands.RebootToBootloader.commandByte)
        return communicatorService.writeValue(
            AIR2SanCharacteristic.Command,
            dataBuffer.array().appendCRC1021AndSize()
        )
    }

    /**
     * Start monitoring changes on OTA characteristic
     */
    override suspend fun subscribeToOtaChanges() = communicatorService.changeNotificationStatus(
        AIR2SanCharacteristic.BootloaderCommander,
        true
    )

    /**
     * Parse the firmware brand from [payload]
     */
    @Synchronized
    private fun parseFirmwareBrand(payload: ByteArray) {
        // The available version is assigned before updateFirmwareBrand launches its notification,
        // so the field already matches the new brand when that notification is scheduled.
        val brand = packetParser.parseFirmwareBrand(payload)
        _availableUserAppFirmwareVersion = parseLocalFWFile(brand)
        updateFirmwareBrand(brand)
    }

    /**
     * Parse the firmware version from [payload]
     */
    @Synchronized
    private fun parseFWVersion(payload: ByteArray) {
        // Both parsers read from the same buffer in sequence, so the user-app version must be
        // parsed before the BTLE version.
        val parser = payload.toByteBuffer()
        val userAppFW = packetParser.parseUserAppFirmwareVersion(parser)
        val btleFW = packetParser.parseBTLEFirmwareVersion(parser)
        updateUserAppFW(userAppFW)
        updateBTLEFW(btleFW)
        // Versions are persisted only for a known current device. The write is launched on
        // backgroundScope, so this method returns before the write finishes and does not see
        // whether it failed.
        val device = communicatorService.currentDevice
        if (device != null && device.isKnown) {
            backgroundScope.launch {
                firmwareVersionDao.addFirmwareInfoToDevice(
                    device,
                    userAppFW,
                    btleFW
                )
            }
        }
    }

    /**
     * Each update helper saves the old value, assigns the new one, and passes both values to its
     * notifier.
     */
    private fun updateFirmwareBrand(fwBrand: String?) {
        val oldFWBrand = _firmwareBrand
        _firmwareBrand = fwBrand
        notifyFWBrand(oldFWBrand, fwBrand)
    }

    private fun notifyFWBrand(oldValue: String?, newValue: String?) {
        // Equal values produce no callback. The listener set is read when the coroutine runs on
        // main, not at the moment of the update.
        if (newValue == oldValue) return
        mainScope.launch {
            callbacks.asMap().keys.forEach {
                it.onNewFirmwareBrand(oldValue, newValue)
            }
        }
    }

    private fun updateBTLEFW(fwVersion: FirmwareVersion?) {
        val oldBTLEFW = _btleFW
        _btleFW = fwVersion
        notifyBTLEFWVersion(oldBTLEFW, fwVersion)
    }

    /**
     * Listeners receive both the previous and the new BTLE version; after a reset the new value is
     * null.
     */
    private fun notifyBTLEFWVersion(oldValue: FirmwareVersion?, newValue: FirmwareVersion?) {
        if (newValue == oldValue) return
        mainScope.launch {
            callbacks.asMap().keys.forEach {
                it.onNewBTLEFirmwareVersion(oldValue, newValue)
            }
        }
    }

    private fun updateUserAppFW(fwVersion: FirmwareVersion?) {
        val oldUserFW = _userAppFW
        _userAppFW = fwVersion
        notifyUserFWVersion(oldUserFW, fwVersion)
    }

    /**
     * This notifier follows the same compare-then-dispatch pattern for the user-app version,
     * running on the main dispatcher.
     */
    private fun notifyUserFWVersion(oldValue: FirmwareVersion?, newValue: FirmwareVersion?) {
        if (newValue == oldValue) return
        mainScope.launch {
            callbacks.asMap().keys.forEach {
                it.onNewUserAppFirmwareVersion(oldValue, newValue)
            }
        }
    }

    companion object {
        private const val TAG = "FirmwareServiceImpl"
    }
}
