/*
 * Decides which single DetailActivityMode the dashboard detail card shows by reading device state
 * from AIR2SanCommandInterface and returning the first check that matches. The checks run in a
 * fixed priority order: lock, scheduled timer, running session, available firmware upgrade, then
 * expiring or expired components, with Ready as the fallback. The firmware step is the only one
 * that waits, because checkForFirmware wraps the callback-based FirmwareUpgradeNeededUseCase in a
 * suspending call. Every path returns Result.Success, and this code never yields Offline or
 * Undefined.
 */
package com.velnelin.air2san.app.dashboarddetail.domain.usecase

import com.velnelin.air2san.app.dashboarddetail.domain.model.DetailActivityMode
import com.velnelin.air2san.app.ootb.pairing.domain.usecase.FirmwareUpgradeNeededUseCase
import com.velnelin.air2san.core.domain.model.ComponentStatus
import com.velnelin.air2san.core.domain.model.DeviceWorkingMode
import com.velnelin.air2san.core.domain.model.SessionStatus
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.QueuedUseCase
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.extensions.safeResume
import com.velnelin.air2san.utils.logs.AppLog
import javax.inject.Inject
import kotlinx.coroutines.suspendCancellableCoroutine

class DashboardDetailCardEvaluatorUseCase @Inject constructor(
    private val aiR2SanCommandInterface: AIR2SanCommandInterface,
    private val firmwareUpgradeNeededUseCase: FirmwareUpgradeNeededUseCase
) : QueuedUseCase<DetailActivityMode, None>() {

    override suspend fun executeOnBackground(params: None): Result<DetailActivityMode> {

        AppLog.d(TAG, "Evaluating situation...")

        // Is the device locked? No need to read anything else then
        if(aiR2SanCommandInterface.deviceUnlocked == false) {

            // Only an explicit false counts as locked, so a null deviceUnlocked falls through to
            // the later checks.
            AppLog.d(TAG, "Device is locked")
            return Result.Success(DetailActivityMode.DeviceLocked)
        }

        // TimerMode is checked before the session, so a scheduled device reports Scheduled even if
        // lastSession shows Running.
        if(aiR2SanCommandInterface.workingMode == DeviceWorkingMode.TimerMode) {

            AppLog.d(TAG, "Device has scheduled a sanification cycle")
            return Result.Success(DetailActivityMode.Scheduled)
        }

        // Is the device running any cycle right now?
        aiR2SanCommandInterface.lastSession?.let { lastSession ->

            if (
                aiR2SanCommandInterface.let {
                    // A Running status alone is not enough, because the working mode must also be
                    // active. A stale Running status with Idle or Undefined mode falls through to
                    // the firmware check.
                    lastSession.status?.contains(SessionStatus.Running) == true && it.workingMode != DeviceWorkingMode.Idle && it.workingMode != DeviceWorkingMode.Undefined
                }
            ) {
                return Result.Success(DetailActivityMode.SessionRunning)
            }
        }

        val fwCheck = checkForFirmware()

        // A failed firmware check is only logged, and evaluation goes on as if no upgrade were
        // available.
        if(fwCheck is Result.Error) {

            AppLog.e(TAG, "Error while checking for available fw updates: %1\$s", fwCheck.error)
        }

        // Is there an available FW update? Then spotlight that
        if(fwCheck is Result.Success && fwCheck.result) {

            AppLog.d(TAG, "Device FW can be upgraded")
            return Result.Success(DetailActivityMode.FwUpgradeAvailable)
        }

        // A single AboutToExpire or Expired component is enough for Maintenance, while an empty
        // component list yields Ready.
        aiR2SanCommandInterface.components.any { it.status == ComponentStatus.AboutToExpire || it.status == ComponentStatus.Expired }.let {

            if(it) {

                AppLog.d(TAG, "Device has active Maintenances")
                return Result.Success(DetailActivityMode.Maintenance)
            } else {

                return Result.Success(DetailActivityMode.Ready)
            }
        }
    }

    companion object {
        private const val TAG = "DashboardDetailCardEvaluatorUseCase"
    }

    private suspend fun checkForFirmware(): Result<Boolean> = suspendCancellableCoroutine { continuation ->

        firmwareUpgradeNeededUseCase.invoke(None()) {

            continuation.safeResume(it)
        }
    }
}
