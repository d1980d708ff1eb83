/*
 * Decides whether the connected device's firmware should be upgraded to the firmware available
 * locally, returning true, false or a typed failure. executeOnBackground runs its checks in order:
 * the device working mode must be Idle, then the installed version and the brand must be reported,
 * then a local version must exist. Each wait suspends on a cancellable continuation. It resumes at
 * once from the current value, or it registers a listener on aiR2SanCommandInterface or
 * firmwareService and waits for the first useful update. withTimeoutOrNull limits each wait to
 * 1000 ms, and its cancellation triggers invokeOnCancellation, which unregisters the listener.
 */
package com.velnelin.air2san.app.ootb.pairing.domain.usecase

import com.velnelin.air2san.app.ootb.pairing.domain.failure.FWBrandMissingFailure
import com.velnelin.air2san.app.ootb.pairing.domain.failure.FWInstalledIsGreaterThanLocalFailure
import com.velnelin.air2san.app.ootb.pairing.domain.failure.FWUpgradeInvalidLocalFWFailure
import com.velnelin.air2san.app.ootb.pairing.domain.failure.FWUpgradeInvalidWorkingMode
import com.velnelin.air2san.app.ootb.pairing.domain.failure.FWVersionMissingFailure
import com.velnelin.air2san.core.domain.model.DeviceWorkingMode
import com.velnelin.air2san.core.domain.model.FirmwareVersion
import com.velnelin.air2san.core.domain.model.LastSession
import com.velnelin.air2san.core.domain.model.MaintenanceData
import com.velnelin.air2san.core.domain.model.OzoneSensorType
import com.velnelin.air2san.core.domain.model.SessionConfiguration
import com.velnelin.air2san.core.domain.model.SessionConfigurationOEM
import com.velnelin.air2san.core.domain.model.WorkingParameters
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface
import com.velnelin.air2san.core.domain.service.DataUpdateListener
import com.velnelin.air2san.core.domain.service.FirmwareService
import com.velnelin.air2san.core.domain.service.FirmwareServiceDataListener
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.QueuedUseCase
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.extensions.safeResume

import java.time.Instant

import javax.inject.Inject

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Runs as a QueuedUseCase that takes no input (None) and yields a Boolean; it reads current values
 * from both injected services and listens to them for updates.
 */
class FirmwareUpgradeNeededUseCase @Inject constructor(
    private val firmwareService: FirmwareService,
    private val aiR2SanCommandInterface: AIR2SanCommandInterface
) : QueuedUseCase<Boolean, None>() {

    /**
     * Stops at the first failed check, so later waits never start; for example, a device reporting
     * a mode other than Idle yields FWUpgradeInvalidWorkingMode without any firmware data being
     * queried.
     */
    override suspend fun executeOnBackground(params: None): Result<Boolean> {

        // A null here means no working mode arrived within 1000 ms; the timeout cancels
        // waitForStatus, which then removes its listener.
        val workingMode = withTimeoutOrNull(1000) {
            waitForStatus()
        }

        // onNewWorkingMode can still deliver Undefined, so this check rejects a timeout and any
        // mode other than Idle alike.
        if (workingMode == null || workingMode == DeviceWorkingMode.Undefined || workingMode != DeviceWorkingMode.Idle)
            return Result.Error(FWUpgradeInvalidWorkingMode())

        val fwInstalledVersion = withTimeoutOrNull(1000) {
            waitForFWVersion()
        } ?: return Result.Error(FWVersionMissingFailure())

        // The brand only has to be present; its value plays no part in the result.
        val brand = withTimeoutOrNull(1000) {
            waitForBrand()
        } ?: return Result.Error(FWBrandMissingFailure())

        // Read directly with no wait, so an absent local version fails immediately.
        val localVersion = firmwareService.availableUserAppFirmwareVersion
            ?: return Result.Error(FWUpgradeInvalidLocalFWFailure())

        // An upgrade is needed only when the bundled firmware is newer than the installed one
        val comparison = fwInstalledVersion.compareTo(localVersion)
        // Maps the sign of compareTo: -1 (installed older) gives Success(true), 0 gives
        // Success(false), and 1 becomes an error because the device is ahead of the local
        // firmware.
        val result = when {
            comparison > 0 -> Result.Error(FWInstalledIsGreaterThanLocalFailure())
            comparison < 0 -> Result.Success(true)
            else -> Result.Success(false)
        }

        return result
    }

    /**
     * Resumes immediately when the known mode is anything but Undefined; otherwise it waits for
     * the next onNewWorkingMode call and passes its value on without filtering.
     */
    private suspend fun waitForStatus(): DeviceWorkingMode =
        suspendCancellableCoroutine { continuation ->
            if (aiR2SanCommandInterface.workingMode != DeviceWorkingMode.Undefined) {
                continuation.safeResume(aiR2SanCommandInterface.workingMode)
            } else {
                val commandListener = object : DataUpdateListener {
                    override fun onNewWorkingMode(
                        oldValue: DeviceWorkingMode,
                        newValue: DeviceWorkingMode
                    ) {
                        // Unregisters before resuming, so later mode changes are not delivered to
                        // a wait that has already completed.
                        aiR2SanCommandInterface.removeListener(this)

                        continuation.safeResume(newValue)
                    }

                    // The remaining callbacks are required by DataUpdateListener but are ignored
                    // here.
                    override fun onNewWorkingParameters(
                        oldValue: WorkingParameters?,
                        newValue: WorkingParameters?
                    ) { }

                    override fun onUnlockStatusChanged(
                        oldValue: Boolean?,
                        newValue: Boolean?
                    ) { }

                    override fun onNewSessionConfigurationData(
                        oldValue: SessionConfiguration?,
                        newValue: SessionConfiguration?
                    ) {}

                    override fun onNewSessionConfigurationOEMData(
                        oldValue: SessionConfigurationOEM?,
                        newValue: SessionConfigurationOEM?
                    ) {}

                    override fun onNewAlarmTriggered() {}

                    override fun onNewDeviceDate(
                        oldValue: Instant?,
                        newValue: Instant?
                    ) { }

                    override fun onNewLastSession(
                        oldValue: LastSession?,
                        newValue: LastSession?
                    ) { }

                    override fun onOzoneSensorType(
                        oldValue: OzoneSensorType?,
                        newValue: OzoneSensorType?
                    ) { }

                    override fun onNewMaintenanceData(
                        oldValue: MaintenanceData?,
                        newValue: MaintenanceData?
                    ) { }
                }

                aiR2SanCommandInterface.addListener(commandListener)

                // Runs when the withTimeoutOrNull deadline cancels the wait, so the listener does
                // not stay attached to the command interface.
                continuation.invokeOnCancellation {
                    aiR2SanCommandInterface.removeListener(commandListener)
                }
            }
        }

    /**
     * Follows the same pattern as waitForStatus, but for the user-app firmware version held by
     * firmwareService.
     */
    suspend fun waitForFWVersion(): FirmwareVersion? =
        suspendCancellableCoroutine { continuation ->
            if (firmwareService.userAppFirmwareVersion != null) {
                continuation.safeResume(firmwareService.userAppFirmwareVersion!!)
            } else {
                val fwServiceListener = object : FirmwareServiceDataListener {
                    override fun onNewUserAppFirmwareVersion(
                        oldValue: FirmwareVersion?,
                        newValue: FirmwareVersion?
                    ) {
                        // Null updates are ignored, so the wait goes on until a real version
                        // arrives or the timeout cancels it.
                        if (newValue != null) {
                            firmwareService.removeListener(this)
                            continuation.safeResume(newValue)
                        }
                    }
                    // BTLE version and brand updates do not affect this wait.
                    override fun onNewBTLEFirmwareVersion(
                        oldValue: FirmwareVersion?,
                        newValue: FirmwareVersion?
                    ) {
                    }

                    override fun onNewFirmwareBrand(oldValue: String?, newValue: String?) {

                    }
                }

                firmwareService.addListener(fwServiceListener)

                // Removes the listener when the 1000 ms timeout in executeOnBackground cancels
                // this wait.
                continuation.invokeOnCancellation {
                    firmwareService.removeListener(fwServiceListener)
                }

            }
        }

    /**
     * Mirrors waitForFWVersion for firmwareBrand, resuming with the first non-null brand, whether
     * already stored or delivered through onNewFirmwareBrand.
     */
    suspend fun waitForBrand() : String? = suspendCancellableCoroutine { continuation ->
        if (firmwareService.firmwareBrand != null) {
            continuation.safeResume(firmwareService.firmwareBrand!!)
        } else {
            val fwServiceListener = object : FirmwareServiceDataListener {
                override fun onNewFirmwareBrand(
                    oldValue: String?,
                    newValue: String?
                ) {
                    // Null brand updates keep the listener registered and the wait suspended.
                    if (newValue != null) {
                        firmwareService.removeListener(this)
                        continuation.safeResume(newValue)
                    }
                }

                override fun onNewUserAppFirmwareVersion(
                    oldValue: FirmwareVersion?,
                    newValue: FirmwareVersion?
                ) {}

                override fun onNewBTLEFirmwareVersion(
                    oldValue: FirmwareVersion?,
                    newValue: FirmwareVersion?
                ) {}

            }

            firmwareService.addListener(fwServiceListener)

            // Cancellation by the 1000 ms timeout in executeOnBackground removes this listener,
            // the same way as in the other two waits.
            continuation.invokeOnCancellation {
                firmwareService.removeListener(fwServiceListener)
            }
        }
    }
}
