package com.velnelin.air2san.app.dashboard.domain.usecase

import com.velnelin.air2san.core.domain.failure.CommunicationFailures
import com.velnelin.air2san.core.domain.model.CommunicationStatus
import com.velnelin.air2san.core.domain.model.DeviceWorkingMode
import com.velnelin.air2san.core.domain.model.FirmwareVersion
import com.velnelin.air2san.core.domain.model.LastSession
import com.velnelin.air2san.core.domain.model.MaintenanceData
import com.velnelin.air2san.core.domain.model.NavigationTarget
import com.velnelin.air2san.core.domain.model.OzoneSensorType
import com.velnelin.air2san.core.domain.model.SessionConfiguration
import com.velnelin.air2san.core.domain.model.SessionConfigurationOEM
import com.velnelin.air2san.core.domain.model.SessionStatus
import com.velnelin.air2san.core.domain.model.WorkingParameters
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface
import com.velnelin.air2san.core.domain.service.AuthenticationService
import com.velnelin.air2san.core.domain.service.AuthenticationServiceListener
import com.velnelin.air2san.core.domain.service.CommunicatorService
import com.velnelin.air2san.core.domain.service.DataUpdateListener
import com.velnelin.air2san.core.domain.service.FirmwareService
import com.velnelin.air2san.core.domain.service.FirmwareServiceDataListener
import com.velnelin.air2san.core.exception.FeatureFailureException
import com.velnelin.air2san.core.usecase.Failure
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.QueuedUseCase
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.extensions.safeResume
import com.velnelin.air2san.utils.logs.AppLog

import java.time.Instant

import javax.inject.Inject

import kotlin.reflect.KSuspendFunction0

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class WaitDeviceDataUseCase @Inject constructor(
    private val authenticationService: AuthenticationService,
    private val aiR2SanCommandInterface: AIR2SanCommandInterface,
    private val firmwareService: FirmwareService,
    private val communicatorService: CommunicatorService,
) : QueuedUseCase<NavigationTarget, None>() {

    override suspend fun executeOnBackground(params: None): Result<NavigationTarget> {
        try {
            AppLog.i(tag = TAG, message = "Waiting for device data")

            internalTester(this::waitForAuthentication)
            internalTester(this::waitForLastSession)
            internalTester(this::waitForFWVersion)
            internalTester(this::waitForStatus)
        } catch (e: FeatureFailureException) {
            AppLog.w(
                tag = TAG,
                message = "Waiting for device data failure: %1\$s",
                e.failure
            )
            return Result.Error(e.failure)
        }


        if (aiR2SanCommandInterface.lastSession?.status?.contains(SessionStatus.Running) == true) {
            return if (aiR2SanCommandInterface.lastSession?.status?.contains(SessionStatus.WaitingTimer) == false || (aiR2SanCommandInterface.workingMode != DeviceWorkingMode.Idle && aiR2SanCommandInterface.workingMode != DeviceWorkingMode.Undefined && aiR2SanCommandInterface.workingMode != DeviceWorkingMode.TimerMode)) {
                Result.Success(NavigationTarget.ProcedureDetailActivity)
            } else {
                Result.Success(NavigationTarget.DashboardDetailActivity)
            }
        } else {
            return Result.Success(NavigationTarget.DashboardDetailActivity)
        }
    }

    private suspend fun internalTester(method: KSuspendFunction0<Result<Boolean>>) {
        val methodResult = withTimeoutOrNull(2000L) {
            method.invoke()
        }

        if (methodResult == null) {
            throw FeatureFailureException(CommunicationFailures.TimeoutFailure())
        }

        if (methodResult is Result.Error) {
            throw FeatureFailureException(methodResult.error)
        }
    }

    private fun isDeviceConnected(): Boolean {
        return communicatorService.communicationStatus == CommunicationStatus.Connected
    }

    private suspend fun waitForAuthentication(): Result<Boolean> = suspendCancellableCoroutine { continuation ->
        when {
            !isDeviceConnected() -> {
                continuation.safeResume(Result.Error(CommunicationFailures.DeviceDisconnectedFailure()))
            }

            authenticationService.isAuthenticated -> {
                continuation.safeResume(Result.Success(true))
            }

            else -> {
                val dataChangeListener = object : AuthenticationServiceListener {
                    override fun onAuthenticationCompleted() {
                        authenticationService.removeListener(this)
                        continuation.safeResume(Result.Success(true))
                    }

                    override fun onAuthenticationError(error: Failure.FeatureFailure) {
                        authenticationService.removeListener(this)
                        continuation.safeResume(Result.Error(CommunicationFailures.AuthenticationFailure()))
                    }
                }

                authenticationService.addListener(dataChangeListener)

                continuation.invokeOnCancellation {
                    authenticationService.removeListener(dataChangeListener)
                }
            }
        }
    }

    private suspend fun waitForLastSession(): Result<Boolean> = suspendCancellableCoroutine { continuation ->
        when {
            !isDeviceConnected() -> {
                continuation.safeResume(Result.Error(CommunicationFailures.DeviceDisconnectedFailure()))
            }

            aiR2SanCommandInterface.lastSession != null -> {
                continuation.safeResume(Result.Success(true))
            }

            else -> {
                val dataChangeListener = object : DataUpdateListener {
                    override fun onNewLastSession(
                        oldValue: LastSession?,
                        newValue: LastSession?
                    ) {
                        if (newValue != null) {
                            aiR2SanCommandInterface.removeListener(this)
                            continuation.safeResume(Result.Success(true))
                        }
                    }

                    override fun onNewWorkingParameters(
                        oldValue: WorkingParameters?,
                        newValue: WorkingParameters?
                    ) {
                        // No action defined for this case
                    }

                    override fun onNewDeviceDate(oldValue: Instant?, newValue: Instant?) {
                        // No action defined for this case
                    }

                    override fun onNewWorkingMode(
                        oldValue: DeviceWorkingMode,
                        newValue: DeviceWorkingMode
                    ) {
                        // No action defined for this case
                    }

                    override fun onNewSessionConfigurationData(
                        oldValue: SessionConfiguration?,
                        newValue: SessionConfiguration?
                    ) {
                        // No action defined for this case
                    }

                    override fun onNewSessionConfigurationOEMData(
                        oldValue: SessionConfigurationOEM?,
                        newValue: SessionConfigurationOEM?
                    ) {
                        // No action defined for this case
                    }

                    override fun onNewMaintenanceData(
                        oldValue: MaintenanceData?,
                        newValue: MaintenanceData?
                    ) {
                        // No action defined for this case
                    }

                    override fun onNewAlarmTriggered() {
                        // No action defined for this case
                    }

                    override fun onOzoneSensorType(
                        oldValue: OzoneSensorType?,
                        newValue: OzoneSensorType?
                    ) {
                        // No action defined for this case
                    }

                    override fun onUnlockStatusChanged(oldValue: Boolean?, newValue: Boolean?) {
                        // No action defined for this case
                    }
                }

                aiR2SanCommandInterface.addListener(dataChangeListener)

                continuation.invokeOnCancellation {
                    aiR2SanCommandInterface.removeListener(dataChangeListener)
                }
            }
        }
    }

    private suspend fun waitForStatus(): Result<Boolean> = suspendCancellableCoroutine { continuation ->
        when {
            !isDeviceConnected() -> {
                continuation.safeResume(Result.Error(CommunicationFailures.DeviceDisconnectedFailure()))
            }

            aiR2SanCommandInterface.workingMode != DeviceWorkingMode.Undefined -> {
                continuation.safeResume(Result.Success(true))
            }

            else -> {
                val dataChangeListener = object : DataUpdateListener {
                    override fun onNewWorkingMode(
                        oldValue: DeviceWorkingMode,
                        newValue: DeviceWorkingMode
                    ) {
                        aiR2SanCommandInterface.removeListener(this)
                        continuation.safeResume(Result.Success(true))
                    }

                    override fun onNewWorkingParameters(
                        oldValue: WorkingParameters?,
                        newValue: WorkingParameters?
                    ) {
                        // No action defined for this case
                    }

                    override fun onNewSessionConfigurationData(
                        oldValue: SessionConfiguration?,
                        newValue: SessionConfiguration?
                    ) {
                        // No action defined for this case
                    }

                    override fun onNewSessionConfigurationOEMData(
                        oldValue: SessionConfigurationOEM?,
                        newValue: SessionConfigurationOEM?
                    ) {
                        // No action defined for this case
                    }

                    override fun onNewLastSession(
                        oldValue: LastSession?,
                        newValue: LastSession?
                    ) {
                        // No action defined for this case
                    }

                    override fun onNewDeviceDate(oldValue: Instant?, newValue: Instant?) {
                        // No action defined for this case
                    }

                    override fun onNewAlarmTriggered() {
                        // No action defined for this case
                    }

                    override fun onNewMaintenanceData(
                        oldValue: MaintenanceData?,
                        newValue: MaintenanceData?
                    ) {
                        // No action defined for this case
                    }

                    override fun onOzoneSensorType(
                        oldValue: OzoneSensorType?,
                        newValue: OzoneSensorType?
                    ) {
                        // No action defined for this case
                    }

                    override fun onUnlockStatusChanged(oldValue: Boolean?, newValue: Boolean?) {
                        // No action defined for this case
                    }
                }

                aiR2SanCommandInterface.addListener(dataChangeListener)

                continuation.invokeOnCancellation {
                    aiR2SanCommandInterface.removeListener(dataChangeListener)
                }
            }
        }
    }

    private suspend fun waitForFWVersion(): Result<Boolean> = suspendCancellableCoroutine { continuation ->
        when {
            !isDeviceConnected() -> {
                continuation.safeResume(Result.Error(CommunicationFailures.DeviceDisconnectedFailure()))
            }

            (firmwareService.userAppFirmwareVersion != null) -> {
                continuation.safeResume(Result.Success(true))
            }

            else -> {
                val dataChangeListener = object : FirmwareServiceDataListener {
                    override fun onNewUserAppFirmwareVersion(
                        oldValue: FirmwareVersion?,
                        newValue: FirmwareVersion?
                    ) {
                        if (newValue != null) {
                            firmwareService.removeListener(this)
                            continuation.safeResume(Result.Success(true))
                        }
                    }

                    override fun onNewBTLEFirmwareVersion(
                        oldValue: FirmwareVersion?,
                        newValue: FirmwareVersion?
                    ) {
                        // No action defined for this case
                    }

                    override fun onNewFirmwareBrand(oldValue: String?, newValue: String?) {
                        // No action defined for this case
                    }
                }

                firmwareService.addListener(dataChangeListener)

                continuation.invokeOnCancellation {
                    firmwareService.removeListener(dataChangeListener)
                }
            }
        }
    }

    companion object {
        private const val TAG = "WaitDeviceDataUseCase"
    }
}
