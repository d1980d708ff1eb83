/*
 * Runs a scan-then-connect sequence toward one device name as a state machine of inner phase
 * objects. beginProcess checks isAvailable, records the target name and timeout, then enters the
 * scanning phase on an IO coroutine. Each phase's run() starts its work and later hands the next
 * phase to setState, which exits the current phase, enters the next and publishes its HelperStatus
 * to listeners on the main dispatcher. Scanning waits for a matching device under a timeout, and
 * connecting waits for Connected or Disconnected under a 60-second limit. The phases share
 * targetName, mStatus and mPhase, and every end phase clears targetName so that a new process can
 * start.
 */
package com.velnelin.air2san.core.data.service

import com.google.common.cache.Cache
import com.google.common.cache.CacheBuilder
import com.velnelin.air2san.core.data.failure.OperationAlreadyRunningFailure
import com.velnelin.air2san.core.domain.model.CommunicationStatus
import com.velnelin.air2san.core.domain.model.SanitizerDevice
import com.velnelin.air2san.core.domain.service.CommunicatorService
import com.velnelin.air2san.core.domain.service.CommunicatorServiceListener
import com.velnelin.air2san.core.domain.service.DataValue
import com.velnelin.air2san.core.domain.service.HelperStatus
import com.velnelin.air2san.core.domain.service.ScanAndConnectionHelper
import com.velnelin.air2san.core.domain.service.ScanAndConnectionHelperListener
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.extensions.safeResume
import com.velnelin.air2san.utils.logs.AppLog

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

@Suppress("UnstableApiUsage")
class ScanAndConnectionHelperImpl @Inject constructor(val communicatorService: CommunicatorService) :
    ScanAndConnectionHelper {
    companion object {
        internal const val TAG = "ScanAndConnectionHelperImpl"

        /**
         * Scan limit in milliseconds (45 seconds), used when beginProcess receives a null timeout.
         */
        private const val BASE_SCAN_TIMEOUT = 45000L
    }

    /**
     * Guava weak keys compare by identity and let a garbage-collected listener drop out without
     * removeListener; the values are unused placeholders.
     */
    private val callbacks: Cache<ScanAndConnectionHelperListener, Any?> =
        CacheBuilder.newBuilder().weakKeys().build()

    /**
     * Phase transitions run on this IO scope, while listener notification is moved to mainScope.
     */
    private val localScope = CoroutineScope(Dispatchers.IO)
    private val mainScope = CoroutineScope(Dispatchers.Main)
    /**
     * Non-null while a process is running; isAvailable requires null, and Idle and every end phase
     * clear it in run().
     */
    internal var targetName: String? = null
    /**
     * mStatus is the active phase object, and mPhase is the status last published for it.
     */
    private var mStatus: PairingInternalPhase? = IdleStatus()

    internal var mPhase = HelperStatus.Idle
    /**
     * Overwritten by each accepted beginProcess call.
     */
    internal var scanTimeoutMilliseconds = BASE_SCAN_TIMEOUT

    /**
     * Registered once in init for the helper's whole lifetime; of its callbacks, only status
     * changes trigger anything.
     */
    val callback = object : CommunicatorServiceListener {
        override fun onNewDeviceFound(device: SanitizerDevice) {
            // no-op
        }

        override fun onBootloaderModeEntered() {
            // no-op
        }

        override fun onDataReceived(dataValue: DataValue) {
            // no-op
        }

        override fun onCommunicationStatusChanged(
            oldValue: CommunicationStatus,
            newValue: CommunicationStatus
        ) {
            // Only a disconnect after pairing has completed resets to Idle; a disconnect during
            // Connecting is handled by the listener inside waitForConnection.
            if (newValue == CommunicationStatus.Disconnected && mPhase == HelperStatus.Connected) {
                setState(IdleStatus())
            }
        }
    }

    init {
        communicatorService.addListener(callback)
    }

    override val isAvailable: Boolean get() {
        // All four conditions must hold. For example, after SearchTimeout, targetName is already
        // null, so the helper is available unless the service is Connected or Connecting; while
        // Searching it is not.
        val result =
            targetName == null &&
                    (mPhase == HelperStatus.Idle || mPhase == HelperStatus.ConnectionFailed || mPhase == HelperStatus.SearchTimeout) &&
                    communicatorService.communicationStatus != CommunicationStatus.Connected &&
                    communicatorService.communicationStatus != CommunicationStatus.Connecting

        AppLog.i(TAG, "Requested ScanAndConnectionHelper availablity: %1${'$'}s", result)
        return result
    }

    override val status: HelperStatus
        get() = mPhase

    override fun beginProcess(
        targetDeviceName: String,
        scanTimeoutMilliseconds: Long?
    ): Result<Boolean> {
        // Success(true) only means the process started; whether a device was found and connected
        // is reported later through onStatusChanged.
        return if (isAvailable) {
            this.targetName = targetDeviceName
            this.scanTimeoutMilliseconds = scanTimeoutMilliseconds ?: BASE_SCAN_TIMEOUT
            // ScanStatus.run calls the communicator service, so the transition is done off the
            // caller's thread.
            localScope.launch {
                setState(ScanStatus())
            }
            Result.Success(true)
        } else {
            Result.Error(OperationAlreadyRunningFailure())
        }
    }

    /**
     * Reports success even when already idle; leaving the current phase stops the scan or cancels
     * the connect job, and IdleStatus then clears targetName.
     */
    override fun stopProcess(): Result<Boolean> {
        localScope.launch {
            setState(IdleStatus())
        }
        return Result.Success(true)
    }

    override fun addListener(listener: ScanAndConnectionHelperListener) {
        callbacks.put(listener, Any())
    }

    override fun removeListener(listener: ScanAndConnectionHelperListener) {
        callbacks.invalidate(listener)
    }

    /**
     * mPhase is read when the main coroutine runs, not when it is scheduled, so after quick
     * successive changes a listener can receive the later phase more than once.
     */
    private fun notifyPhaseChanged() {
        mainScope.launch {
            for (callback in callbacks.asMap().keys) {
                callback.onStatusChanged(mPhase)
            }
        }
    }

    /**
     * Example: if startScan fails, ScanStatus.run calls setState(ScanTimeoutFailure()) from inside
     * its own onEnter. The nested call exits ScanStatus, enters the failure phase and publishes
     * SearchTimeout. Back in the outer call, mStatus is no longer the ScanStatus, so Searching is
     * never published.
     */
    internal fun setState(nextStatus: PairingInternalPhase?) {
        mStatus?.let {
            it.onExit()
        }
        mStatus = nextStatus
        mStatus?.let {
            it.onEnter()
            // A phase whose run() has already moved on keeps the phase it moved to.
            if (mStatus === it) {
                mPhase = it.phase
                notifyPhaseChanged()
            }
        }
    }

    /**
     * run() is the phase's entry action and is invoked only through onEnter; disposeResources is
     * the cleanup done on exit, before the exit log.
     */
    abstract inner class PairingInternalPhase : Runnable {
        internal abstract val phase: HelperStatus
        internal abstract val name: String

        internal fun onEnter() {
            AppLog.i(TAG, "Entering phase --> %1${'$'}s", name)
            run()
        }

        internal fun onExit() {
            disposeResources()
            AppLog.i(TAG, "Exiting phase --> %1${'$'}s", name)
        }

        internal abstract fun disposeResources()
    }

    private inner class IdleStatus : PairingInternalPhase() {
        override val phase: HelperStatus
            get() = HelperStatus.Idle

        override val name: String
            get() = IdleStatus::class.java.simpleName

        override fun run() {
            targetName = null
        }

        override fun disposeResources() {
            // no-op
        }
    }

    inner class ScanStatus : PairingInternalPhase() {
        override val phase: HelperStatus
            get() = HelperStatus.Searching

        override val name: String
            get() = ScanStatus::class.java.simpleName

        private var job: Job? = null

        /**
         * A scan that is already running is stopped first so that startScan begins a fresh one.
         */
        override fun run() {
            if (communicatorService.communicationStatus == CommunicationStatus.Scanning)
                communicatorService.stopScan()

            val startResult = communicatorService.startScan()
            // An Error and a Success(false) are both treated as failure and lead straight to the
            // SearchTimeout phase.
            if (startResult is Result.Error || (startResult is Result.Success && !startResult.result)) {
                setState(ScanTimeoutFailure())
            } else {
                // withTimeoutOrNull yields null on timeout and cancels waitForTargetDevice, whose
                // cancellation handler removes its temporary listener.
                job = localScope.launch {
                    val result = withTimeoutOrNull(scanTimeoutMilliseconds) {
                        waitForTargetDevice()
                    }
                    if (result != null) {
                        setState(ConnectStatus(result))
                    } else {
                        // The scan is stopped explicitly before moving on, because the
                        // found-device path is the only other place that stops it.
                        communicatorService.stopScan()
                        AppLog.e(TAG, "Scan timed out...")
                        setState(ScanTimeoutFailure())
                    }
                }
            }
        }

        /**
         * Stops the scan unconditionally, including when a found device has already stopped it.
         */
        override fun disposeResources() {
            communicatorService.stopScan()
            job?.let {
                localScope.launch {
                    it.cancel()
                    it.cancelAndJoin()
                }
            }
        }

        /**
         * Registers a temporary listener and completes with the first reported device whose name
         * equals targetName. The mPhase check ignores reports that arrive after the helper has
         * left Searching.
         */
        private suspend fun waitForTargetDevice(): SanitizerDevice {
            return suspendCancellableCoroutine {
                val callback = object : CommunicatorServiceListener {
                    override fun onNewDeviceFound(device: SanitizerDevice) {
                        if (device.deviceName == targetName && mPhase == HelperStatus.Searching) {
                            // The listener unregisters itself before resuming, so later device
                            // reports no longer reach it.
                            communicatorService.removeListener(this)
                            communicatorService.stopScan()
                            it.safeResume(device)
                        }
                    }

                    override fun onBootloaderModeEntered() {
                        // no-op
                    }

                    override fun onDataReceived(dataValue: DataValue) {
                        // no-op
                    }

                    override fun onCommunicationStatusChanged(
                        oldValue: CommunicationStatus,
                        newValue: CommunicationStatus
                    ) {
                        // no-op
                    }
                }

                communicatorService.addListener(callback)

                // Cancellation comes from the scan timeout or from disposeResources, and in both
                // cases the temporary listener is removed.
                it.invokeOnCancellation { _ ->
                    communicatorService.removeListener(callback)
                }
            }
        }
    }

    /**
     * Holds the device matched during scanning and connects to it on entry.
     */
    inner class ConnectStatus(private val sanitizerDevice: SanitizerDevice) : PairingInternalPhase() {
        override val phase: HelperStatus
            get() = HelperStatus.Connecting

        override val name: String
            get() = ConnectStatus::class.java.simpleName

        private var job: Job? = null

        override fun run() {
            job = localScope.launch {
                val result = communicatorService.connectTo(sanitizerDevice)
                // As with startScan, an Error or a Success(false) from connectTo means failure.
                if (result is Result.Error || (result is Result.Success && !result.result)) {
                    AppLog.e(
                        TAG,
                        "Error while launching connection %1${'$'}s",
                        if (result is Result.Error) result.error else ""
                    )
                    setState(ConnectionFailedStatus())
                } else {
                    // Waits up to 60000 ms (60 seconds) for the service to report an outcome; a
                    // timeout gives null and cancels the wait.
                    val result =
                        withTimeoutOrNull(60000L) {
                            waitForConnection()
                        }
                    if (result == null) {
                        AppLog.e(TAG, "waitForConnection() returned null.")
                        setState(ConnectionFailedStatus())
                    } else {
                        // result is whichever phase waitForConnection chose: PairingSuccess or
                        // ConnectionFailedStatus.
                        setState(result)
                    }
                }
            }
        }

        override fun disposeResources() {
            job?.let {
                localScope.launch {
                    it.cancel()
                    it.cancelAndJoin()
                }
            }
        }

        /**
         * Resumes with the next phase object instead of a flag, so the caller can pass it directly
         * to setState. Statuses other than Connected and Disconnected are ignored.
         */
        private suspend fun waitForConnection(): PairingInternalPhase {
            return suspendCancellableCoroutine {
                val callback = object : CommunicatorServiceListener {
                    override fun onNewDeviceFound(device: SanitizerDevice) {
                        // no-op
                    }

                    override fun onBootloaderModeEntered() {
                        // no-op
                    }

                    override fun onDataReceived(dataValue: DataValue) {
                        // no-op
                    }

                    override fun onCommunicationStatusChanged(
                        oldValue: CommunicationStatus,
                        newValue: CommunicationStatus
                    ) {
                        if (newValue == CommunicationStatus.Connected) {
                            communicatorService.removeListener(this)
                            it.safeResume(PairingSuccess())
                        } else if (newValue == CommunicationStatus.Disconnected) {
                            communicatorService.removeListener(this)
                            AppLog.e(TAG, "Error while attempting connection, disconnected")
                            it.safeResume(ConnectionFailedStatus())
                        }
                    }
                }

                communicatorService.addListener(callback)

                // On a timeout or on leaving this phase, removes the listener and asks the service
                // to disconnect the pending connection.
                it.invokeOnCancellation { _ ->
                    communicatorService.removeListener(callback)
                    communicatorService.disconnect()
                }
            }
        }
    }

    /**
     * Reached both when the scan times out and when startScan fails; SearchTimeout is one of the
     * phases isAvailable accepts.
     */
    inner class ScanTimeoutFailure : PairingInternalPhase() {
        override val phase: HelperStatus
            get() = HelperStatus.SearchTimeout

        override val name: String
            get() = ScanTimeoutFailure::class.java.simpleName

        override fun run() {
            targetName = null
        }

        override fun disposeResources() {
            // no-op
        }

    }

    /**
     * Reached when connectTo fails, when Disconnected is reported, or when no outcome arrives
     * within 60 seconds.
     */
    inner class ConnectionFailedStatus : PairingInternalPhase() {
        override val phase: HelperStatus
            get() = HelperStatus.ConnectionFailed

        override val name: String
            get() = ConnectionFailedStatus::class.java.simpleName

        override fun run() {
            targetName = null
        }

        override fun disposeResources() {
            // no-op
        }
    }

    /**
     * Connected is not among the phases isAvailable accepts, so a new process needs stopProcess
     * first, or a disconnect, which the class-level listener turns into Idle.
     */
    inner class PairingSuccess : PairingInternalPhase() {
        override val phase: HelperStatus
            get() = HelperStatus.Connected

        override val name: String
            get() = PairingSuccess::class.java.simpleName

        override fun run() {
            targetName = null
        }

        override fun disposeResources() {
            // no-op
        }

    }
}
