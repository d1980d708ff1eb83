/*
 * Runs an over-the-air firmware update as a state machine whose phases are the inner classes of
 * FirmwareUpdaterImpl. startProcedure records the target device and launches the first transition
 * on the IO scope. setState is then the only switch between phases: it exits the current phase,
 * which disposes its jobs and listeners, and then enters the next one. Each phase starts a
 * coroutine that suspends on a communicator, scan or firmware-service listener and then moves to
 * another phase. In WriteData, each bootloader response is parsed and triggers the next command,
 * until every row of firmwareModel is written and verified. All phases share the outer instance's
 * state, so firmwareModel, mRowStart, mRowEnd, arrayId and currentPercentage must be treated as
 * one sequence, and listener notifications are posted to the main scope.
 */
package com.velnelin.air2san.core.data.service

import android.content.Context

import com.google.common.cache.CacheBuilder
import com.velnelin.air2san.core.data.failure.OperationAlreadyRunningFailure
import com.velnelin.air2san.core.data.interfaces.CommunicationObserver
import com.velnelin.air2san.core.data.providers.OTAFirmwareResponseParserImpl
import com.velnelin.air2san.core.data.providers.OTAFirmwareWriteImpl
import com.velnelin.air2san.core.domain.failure.CommunicationFailures
import com.velnelin.air2san.core.domain.model.AIR2SanCharacteristic
import com.velnelin.air2san.core.domain.model.FWUpgradeStatus
import com.velnelin.air2san.core.domain.model.FirmwareVersion
import com.velnelin.air2san.core.domain.model.OTAFileModel
import com.velnelin.air2san.core.domain.model.OTAFlashRowModel
import com.velnelin.air2san.core.domain.model.SanitizerDevice
import com.velnelin.air2san.core.domain.service.CommunicatorService
import com.velnelin.air2san.core.domain.service.DataValue
import com.velnelin.air2san.core.domain.service.FirmwareService
import com.velnelin.air2san.core.domain.service.FirmwareUpdater
import com.velnelin.air2san.core.domain.service.FirmwareUpdaterListener
import com.velnelin.air2san.core.domain.service.ScanAndConnectionHelper
import com.velnelin.air2san.core.domain.service.UpdateErrorCode
import com.velnelin.air2san.core.domain.service.UpdateStatus
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.extensions.calculateChecksumVerifyRow
import com.velnelin.air2san.extensions.normalizeToPercentage
import com.velnelin.air2san.extensions.safeResume
import com.velnelin.air2san.extensions.toHexString
import com.velnelin.air2san.utils.logs.AppLog

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds all mutable update state in the outer instance, because the inner phases and the helpers
 * that receive this instance read and write it directly.
 */
class FirmwareUpdaterImpl @Inject constructor(
    @ApplicationContext internal val context: Context,
    internal val communicationObserver: CommunicationObserver,
    internal val communicatorService: CommunicatorService,
    internal val firmwareService: FirmwareService,
    internal val scanAndConnectionHelper: ScanAndConnectionHelper,
) : FirmwareUpdater {

    companion object {
        internal val TAG = "FirmwareUpdaterImpl"
    }

    /**
     * Holds the last percentage sent to listeners; notifyNewPercentage reads it as the old value,
     * so callers update it only after notifying.
     */
    private var currentPercentage: Int = 0
    /**
     * Is lateinit, so any phase that reads it before it is assigned throws
     * UninitializedPropertyAccessException; the bootloader phases read checkSumType and data from
     * it.
     */
    internal lateinit var firmwareModel: OTAFileModel
    /**
     * Set only in startProcedure, and kept internal so the helper functions driving later phases
     * can read it.
     */
    internal var targetDevice: SanitizerDevice? = null
    /**
     * Guava weak keys mean this cache does not keep listeners alive: a listener with no other
     * strong reference can be collected and stop receiving events. Keys are compared by identity,
     * and the stored value is never read.
     */
    private val callbacks = CacheBuilder.newBuilder().weakKeys().build<FirmwareUpdaterListener, Any>()
    /**
     * Runs the phase jobs, the transitions and the cancellation coroutines off the main thread.
     */
    private val localScope = CoroutineScope(Dispatchers.IO)
    /**
     * Delivers every listener callback on the main thread.
     */
    private val mainScope = CoroutineScope(Dispatchers.Main)
    /**
     * The phase currently entered; setState accepts null, so it may hold no phase at all.
     */
    private var mStatus: FirmwareUpdaterInternalPhase? = IdleStatus()
    /**
     * Mirrors getPhase() of the last entered phase, and isRunning depends only on this value.
     */
    internal var mPhase = UpdateStatus.Idle
    /**
     * The coarse status reported to listeners; each change is notified with the previous value
     * before this field is overwritten.
     */
    internal var firmwareUpgradeStatus = FWUpgradeStatus.Idle

    internal val otaFirmwareWriteImpl = OTAFirmwareWriteImpl()
    internal val otaFirmwareResponseParser = OTAFirmwareResponseParserImpl()
    /**
     * Flash row range of the current array, taken from the last flash-size response; -1 until the
     * first response, so no real row falls inside -1..-1.
     */
    internal var mRowStart = -1
    internal var mRowEnd = -1
    /**
     * Array id whose flash size was last requested; generateCommand compares each row's array id
     * with it to decide whether a new flash-size request is needed.
     */
    private var arrayId = -1

    /**
     * Starts the firmware update process.
     * If the procedure is already running, a [OperationAlreadyRunningFailure] is returned;
     * if there is no current device, an InvalidCurrentDeviceFailure is returned.
     */
    @Synchronized
    override fun startProcedure(): Result<Boolean> {
        // Shares the instance monitor with setState, so this check and the state changes below
        // cannot interleave with a transition. An Error phase also counts as running, because only
        // UpdateStatus.Idle is excluded.
        if (isRunning) return Result.Error(OperationAlreadyRunningFailure())

        val currentDevice = communicatorService.currentDevice
        // With no current device, none of the fields are touched and the failure is returned.
        return currentDevice?.let {
            targetDevice = it
            // Listeners receive the old status first, which is why the field is assigned only
            // after the notification.
            notifyFirmwareUpgradeStatusChanged(firmwareUpgradeStatus, FWUpgradeStatus.Upgrading)
            firmwareUpgradeStatus = FWUpgradeStatus.Upgrading
            // The first transition runs on the IO scope; mPhase is set here so that isRunning()
            // is already true when this method returns.
            mPhase = UpdateStatus.VerifyDeviceStatus
            // setState is synchronized on this instance, so this coroutine cannot enter
            // VerifyDeviceStatus until startProcedure has returned and released the monitor.
            localScope.launch { setState(VerifyDeviceStatus()) }
            Result.Success(true)
        } ?: Result.Error(CommunicationFailures.InvalidCurrentDeviceFailure())
    }

    /**
     * Stops the firmware update process.
     */
    override fun stopProcedure(): Result<Boolean> {
        // Always returns Success at once; the switch to IdleStatus happens later on the IO scope,
        // so isRunning can still be true right after this call.
        return localScope.launch { setState(IdleStatus()) }
            .let { Result.Success(true) }
    }

    /**
     * @return true if the status is not Idle.
     */
    override val isRunning: Boolean get() {
        // Returns true in every phase, ErrorState included, until a transition to IdleStatus
        // happens.
        return mPhase != UpdateStatus.Idle
    }

    /**
     * @param listener is added to the list of listeners.
     */
    override fun addListener(listener: FirmwareUpdaterListener) {
        // Adding the same listener again only replaces its value, so a listener is never notified
        // twice.
        callbacks.put(listener, Any())
    }

    /**
     * @param listener is removed from the list of listeners.
     */
    override fun removeListener(listener: FirmwareUpdaterListener) {
        // Invalidating a listener that was never added does nothing.
        callbacks.invalidate(listener)
    }

    /**
     * Notifies the listeners that the percentage has changed based on the parameter.
     *
     * @param value new percentage value.
     */
    private fun notifyNewPercentage(value: Int) {
        // The old value is captured before the launch because the caller assigns currentPercentage
        // right after this call, and a read inside the coroutine would see the new value.
        val oldValue = currentPercentage
        mainScope.launch {
            // Iterates over the listeners present when the coroutine runs on the main thread, not
            // when the notification was requested.
            callbacks.asMap().keys.forEach { callback ->
                callback.onPercentageChanged(oldValue, value)
            }
        }
    }

    /**
     * Notifies the listeners that the update is completed.
     */
    internal fun notifyUpdateCompleted() {
        mainScope.launch {
            callbacks.asMap().keys.forEach { callback ->
                callback.onUpdateCompleted()
            }
        }
    }

    /**
     * Notifies the listeners that the update is failed.
     *
     * @param errorCode error code raised by the failure.
     */
    private fun notifyUpdateFailed(errorCode: UpdateErrorCode) {
        mainScope.launch {
            callbacks.asMap().keys.forEach { callback ->
                callback.onUpdateFailed(errorCode)
            }
        }
    }

    /**
     * Notifies the listeners that the firmware upgrade status has changed.
     *
     * @param oldStatus is the old [FWUpgradeStatus] status.
     * @param newStatus is the new [FWUpgradeStatus] status.
     */
    internal fun notifyFirmwareUpgradeStatusChanged(
        oldStatus: FWUpgradeStatus,
        newStatus: FWUpgradeStatus
    ) {
        mainScope.launch {
            callbacks.asMap().keys.forEach { callback ->
                callback.onFirmwareUpgradeStatusChanged(oldStatus, newStatus)
            }
        }
    }

    /**
     * Defines the methods that a FirmwareUpdaterInternalPhase must implement
     * in order to act as a phase of the Firmware Upgrade State Machine.
     */
    abstract inner class FirmwareUpdaterInternalPhase : Runnable {
        /**
         * Method to be called when the Phase is about to be entered.
         */
        internal open fun onEnter() {
            AppLog.i(TAG, "Entering phase --> %1\$s", getName())
            // Runs synchronously in the thread that called setState while the instance monitor is
            // held, so every run() launches a coroutine instead of blocking.
            run()
        }

        /**
         * Method to be called when the Phase is about to be exited.
         * All phase's resources should be disposed here.
         */
        internal fun onExit() {
            // Resources are released before the exit is logged, so the log marks the end of
            // teardown requests, not their completion, because most disposals launch a coroutine.
            disposeResources()
            AppLog.i(TAG, "Exiting phase --> %1\$s", getName())
        }

        /**
         * Retrieves the Phase name.
         *
         * @return name.
         */
        internal abstract fun getName(): String

        /**
         * Disposes resources (coroutines, callbacks, etc.).
         */
        internal abstract fun disposeResources()

        /**
         * Retrieves the [UpdateStatus] of the Phase.
         *
         * @return phase.
         */
        internal abstract fun getPhase(): UpdateStatus
    }

    /**
     * Sets the state for the Firmware Upgrade State Machine.
     * Exits the current mStatus, refreshes it and calls the onEnter automatically.
     *
     * @param state is the new selected state.
     */
    @Synchronized
    internal fun setState(state: FirmwareUpdaterInternalPhase?) {
        // The old phase is exited before the new one is entered, so its listeners and jobs are
        // already scheduled for release when the next phase starts.
        mStatus?.onExit()
        mStatus = state
        // Passing null exits the current phase, leaves no phase entered and keeps mPhase at its
        // previous value.
        mStatus?.run {
            onEnter()
            // mPhase is assigned only after onEnter returns. A run() that switched state
            // synchronously would have mPhase overwritten with this phase's value, which is why
            // the shown run() methods only launch coroutines.
            mPhase = getPhase()
        }
    }

    /**
     * Initial state: waits for request to start the procedure.
     * It represents a still state.
     */
    internal inner class IdleStatus : FirmwareUpdaterInternalPhase() {

        override fun getName(): String {
            return IdleStatus::class.java.simpleName
        }

        override fun getPhase(): UpdateStatus {
            // Being the only phase that reports Idle, this phase is the only one where isRunning
            // is false.
            return UpdateStatus.Idle
        }

        override fun run() {
            // no-op: in IdleStatus phase, the state machine waits for events
            // to kick off the first transition
        }

        override fun disposeResources() {
            // no-op
        }
    }

    /**
     * Verifies the target device.
     */
    internal inner class VerifyDeviceStatus : FirmwareUpdaterInternalPhase() {

        private var job: Job? = null

        override fun getName(): String {
            return VerifyDeviceStatus::class.java.simpleName
        }

        override fun getPhase(): UpdateStatus {
            return UpdateStatus.VerifyDeviceStatus
        }

        override fun run() {
            job = localScope.launch {
                // Calls a run function with the outer updater as receiver, not this phase's own
                // run().
                this@FirmwareUpdaterImpl.run()
            }
        }

        /**
         * Cancellation is launched as a separate coroutine so disposeResources returns without
         * suspending inside setState; the old job may therefore still be running briefly after the
         * next phase has been entered. Every phase below disposes its job the same way.
         */
        override fun disposeResources() {
            job?.let { target ->
                localScope.launch {
                    disposeVerifyDeviceStatusJob(target)
                }
            }
        }
    }

    /**
     * Connects to the Bootloader.
     */
    internal inner class ConnectToBootloaderStatus : FirmwareUpdaterInternalPhase() {

        private var job: Job? = null

        override fun getName(): String {
            return javaClass.simpleName
        }

        override fun getPhase(): UpdateStatus {
            return UpdateStatus.ConnectToBootloader
        }

        override fun run() {
            // Called synchronously inside setState, before the phase coroutine is launched.
            communicatorService.forceServiceRefresh()
            job = localScope.launch {
                ConnectToBootloaderStatusRun(this@FirmwareUpdaterImpl, this@ConnectToBootloaderStatus).run()
            }
        }

        override fun disposeResources() {
            job?.let { target ->
                localScope.launch {
                    ConnectToBootloaderJobCanceller(target).run()
                }
            }
        }

        /**
         * Suspends a coroutine until a new state is entered.
         */
        internal suspend fun waitForBootloaderStatus(): FirmwareUpdaterInternalPhase {
            // Suspends until the registered listener resumes the continuation with the phase to
            // enter next; if the waiting coroutine is cancelled, the handler receives the listener
            // and the cause.
            return suspendCancellableCoroutine { continuation ->
                val listener = WaitForBootloaderCallback(this@FirmwareUpdaterImpl, continuation)
                communicatorService.addListener(listener)

                continuation.invokeOnCancellation {
                    WaitForBootloaderCancelHandler(this@FirmwareUpdaterImpl, listener)(it)
                }
            }
        }
    }

    /**
     * Attempts to reconnect the device for the bootloader.
     */
    internal inner class AttemptReconnectionForBootloader : FirmwareUpdaterInternalPhase() {

        private var job: Job? = null
        /**
         * One delegate is created per phase instance, so each reconnection attempt gets a fresh
         * one.
         */
        private val communicationDelegate = BootloaderCommunicatorDelegate()

        override fun getName(): String {
            return AttemptReconnectionForBootloader::class.java.simpleName
        }

        override fun getPhase(): UpdateStatus {
            // Reports the same UpdateStatus as ConnectToBootloaderStatus, so listeners and
            // isRunning cannot tell these two phases apart.
            return UpdateStatus.ConnectToBootloader
        }

        override fun run() {
            // The delegate is installed before the job starts, so communicator callbacks during
            // the reconnection already go through it.
            communicatorService.delegate = communicationDelegate
            registerJob()
        }

        override fun disposeResources() {
            // Clears the delegate to null unconditionally, whichever delegate is installed at that
            // moment.
            communicatorService.delegate = null
            job?.let { target ->
                localScope.launch {
                    AttemptReconnectionJobCanceller(target).run()
                }
            }
        }

        /**
         * Suspends a coroutine until a new state is entered.
         */
        internal suspend fun waitForBootloaderStatus(): FirmwareUpdaterInternalPhase {
            return suspendCancellableCoroutine { continuation ->
                val listener = BootloaderStatusListener(this@FirmwareUpdaterImpl, continuation)
                communicatorService.addListener(listener)

                continuation.invokeOnCancellation {
                    ListenerRemovalOnCancel(this@FirmwareUpdaterImpl, listener).invoke(it)
                }
            }
        }

        private fun registerJob() {
            job = localScope.launch {
                // Passes the launched coroutine's own scope to the registration helper.
                BootloaderReconnectionRegistration(this@FirmwareUpdaterImpl, this@AttemptReconnectionForBootloader).run(this)
            }
        }
    }

    /**
     * Subscribes to OTA notification.
     */
    internal inner class SubscribeToOTANotification : FirmwareUpdaterInternalPhase() {

        private var job: Job? = null

        override fun getName(): String {
            return javaClass.simpleName
        }

        override fun getPhase(): UpdateStatus {
            return UpdateStatus.SubscribeToOtaNotification
        }

        override fun disposeResources() {
            job?.let { target ->
                localScope.launch {
                    // Cancelling the job stops the subscription coroutine; the scheduling is the
                    // same as in the other phases.
                    cancelOtaSubscriptionJob(target)
                }
            }
        }

        override fun run() {
            registerJob()
        }

        private fun registerJob() {
            job = localScope.launch {
                subscribeToOtaNotification()
            }
        }
    }

    /**
     * Parses the firmware update file.
     */
    internal inner class ParsingFileUpdateStatus : FirmwareUpdaterInternalPhase() {

        private var job: Job? = null

        override fun getName(): String {
            return ParsingFileUpdateStatus::class.java.simpleName
        }

        override fun getPhase(): UpdateStatus {
            return UpdateStatus.ParsingFileUpdate
        }

        override fun run() {
            registerJob()
        }

        private fun registerJob() {
            job = localScope.launch {
                parseFirmwareFile()
            }
        }

        override fun disposeResources() {
            job?.let { target ->
                localScope.launch {
                    cancelParsingFileJob(target)
                }
            }
        }
    }

    /**
     * Sends a Cypress EnterBootloader command.
     */
    internal inner class CyEnterBootloader : InternalPhaseWithConnectionMonitor() {

        /**
         * Extends InternalPhaseWithConnectionMonitor, so a connection monitor job starts in
         * onEnter before run() and stops in disposeResources.
         */
        private var job: Job? = null

        override fun getName(): String {
            return javaClass.simpleName
        }

        override fun getPhase(): UpdateStatus {
            return UpdateStatus.EnterBootloader
        }

        override fun run() {
            job = localScope.launch {
                with(CyEnterBootloaderRun(this@CyEnterBootloader, this@FirmwareUpdaterImpl)) { run() }
            }
        }

        override fun disposeResources() {
            // Calls super first so the connection monitor is cancelled together with the phase
            // job.
            super.disposeResources()
            job?.let { target ->
                localScope.launch {
                    DisposeCyBootloaderJob(target).run()
                }
            }
        }

        /**
         * Suspends a coroutine until the callback is performed.
         */
        internal suspend fun getEnterBootLoaderCommandOutcome(): FirmwareUpdaterInternalPhase {
            return suspendCancellableCoroutine { continuation ->
                val listener = OutcomeCallback(this@FirmwareUpdaterImpl, continuation)
                communicatorService.addListener(listener)

                continuation.invokeOnCancellation {
                    OutcomeCancelHandler(this@FirmwareUpdaterImpl, listener)(it)
                }
            }
        }

        /**
         * Sends a Cypress EnterBootloader command.
         */
        internal suspend fun sendEnterBootloaderCommand() {
            // Requires firmwareModel to be assigned already, because the command is built with its
            // checksum type.
            val payload = otaFirmwareWriteImpl.OTAEnterBootLoaderCmd(firmwareModel.checkSumType)
            val outcome = communicatorService.writeValue(AIR2SanCharacteristic.BootloaderCommander, payload)
            // Only a failed write is handled here; on success the phase relies on
            // getEnterBootLoaderCommandOutcome to learn the device's answer.
            if (outcome is Result.Error) {
                AppLog.e(TAG, "Write error while sending CyEnterBootLoader")
                setState(ErrorState(UpdateErrorCode.DeviceFailedToEnterCypressBootloader()))
            }
        }
    }

    /**
     * Asks for flash size.
     */
    internal inner class GetFlashSize : InternalPhaseWithConnectionMonitor() {

        private var job: Job? = null

        override fun getName(): String {
            return javaClass.simpleName
        }

        override fun getPhase(): UpdateStatus {
            return UpdateStatus.GetFlashSize
        }

        override fun run() {
            job = localScope.launch {
                runFlashSize(this@FirmwareUpdaterImpl, this@GetFlashSize)
            }
        }

        override fun disposeResources() {
            super.disposeResources()
            job?.let { target ->
                localScope.launch {
                    FirmwareUpdaterImplGetFlashSizeDisposeResources11(target).invoke()
                }
            }
        }

        /**
         * Suspends a coroutine until the callback is performed.
         */
        internal suspend fun getFlashSizeOutCome(): FirmwareUpdaterInternalPhase {
            return suspendCancellableCoroutine { continuation ->
                val listener = FirmwareUpdaterImplGetFlashSizeGetFlashSizeOutCome2Callback1(this@FirmwareUpdaterImpl, continuation)
                communicatorService.addListener(listener)

                continuation.invokeOnCancellation {
                    FirmwareUpdaterImplGetFlashSizeGetFlashSizeOutCome21(this@FirmwareUpdaterImpl, listener)(it)
                }
            }
        }

        /**
         * Asks for flash size.
         */
        internal suspend fun sendGetFlashSizeCommand() {
            // Uses the array id of the first row, so firmwareModel.data must not be empty; toByte
            // keeps only the low 8 bits of the id.
            val data = byteArrayOf(firmwareModel.data[0].mArrayId.toByte())
            // Records the requested array, so WriteData does not request the flash size again for
            // rows of this same array.
            arrayId = firmwareModel.data[0].mArrayId
            val payload = otaFirmwareWriteImpl.OTAGetFlashSize(firmwareModel.checkSumType, data)
            val result = communicatorService.writeValue(AIR2SanCharacteristic.BootloaderCommander, payload)
            if (result is Result.Error) {
                AppLog.e(TAG, "Error while asking flash size command")
                setState(ErrorState(UpdateErrorCode.GetFlashSizeCommandFailed()))
            }
        }
    }

    /**
     * Sends rows to device.
     */
    inner class WriteData : InternalPhaseWithConnectionMonitor() {

        /**
         * Holds the continuation suspended in waitForCommandResponse; waitForPreviousCallback
         * treats null as meaning no response is pending.
         */
        internal var currentContinuation: CancellableContinuation<DataValue>? = null
        /**
         * Belongs to this phase instance, so every new WriteData starts again from row 0, offset
         * 0, with no expected response.
         */
        private val dataInfo = WriteDataInfo()
        private val callback = WriteDataCallback(this@WriteData)

        /**
         * The listener is registered when the phase object is constructed, before onEnter.
         */
        init {
            // The listener stays registered for the whole lifetime of the phase
            // and is removed in disposeResources
            communicatorService.addListener(callback)
        }

        /**
         * Assigned only by sendCommandAndWaitResponse, so disposeResources cancels the most recent
         * send coroutine.
         */
        private var job: Job? = null

        override fun getName(): String {
            return javaClass.simpleName
        }

        override fun getPhase(): UpdateStatus {
            return UpdateStatus.WriteData
        }

        override fun run() {
            localScope.launch {
                runWriteData()
            }
        }

        override fun disposeResources() {
            // The response listener is detached before the connection monitor and the send job are
            // cancelled.
            communicatorService.removeListener(callback)

            super.disposeResources()
            job?.let { target ->
                localScope.launch {
                    disposeWriteDataJob(target)
                }
            }
        }

        /**
         * Installs no cancellation handler; the continuation stays in currentContinuation until it
         * is replaced or cleared elsewhere.
         */
        internal suspend fun waitForCommandResponse(): DataValue {
            return suspendCancellableCoroutine { continuation ->
                currentContinuation = continuation
            }
        }

        /** Checks up to 3 times, every 500 ms, whether the pending continuation was cleared. Returns true if so, otherwise false.*/
        internal suspend fun waitForPreviousCallback(): Boolean {
            // Runs three 500 ms polls, 1500 ms at most; the first check happens only after the
            // first delay, even if nothing is pending.
            for (i in 0..2) {
                delay(500)
                if (currentContinuation == null) return true
            }
            return false
        }

        private fun sendCommandAndWaitResponse(commandToSend: ByteArray) {
            // Each send replaces job, so only the latest send coroutine can be cancelled by
            // disposeResources.
            job = localScope.launch {
                sendBootloaderCommand(commandToSend, this@WriteData, this@FirmwareUpdaterImpl)
            }
        }

        // IMPORTANT: this method represents the main communication engine
        // of the WriteData phase. It generates the new Command to send based on the current
        // file state and is called again after each response received from device
        /**
         * Generates the command to send and calls write data.
         */
        internal suspend fun generateCommand() {
            // Sends one command for the row at programRowNo, and is called again after each
            // successful response. Example with mDataLength 300 and enough data: 300 > 133 gives a
            // send-data chunk of 133 bytes (startPos 133), 167 > 133 gives another chunk (startPos
            // 266), then 34 ≤ 133 gives a program-row command with the last 34 bytes, and startPos
            // returns to 0.
            val programRow = firmwareModel.data[dataInfo.programRowNo]
            val rowNumber = programRow.mRowNo
            // Parses the first four hex characters of mRowNo as one 16-bit value, for example
            // "0A01" gives 2561, and passes it through swapShort before the range check.
            var rowNumberTemp = rowNumber.substring(0, 4)
            var row = otaFirmwareResponseParser.swapShort(Integer.parseInt(rowNumberTemp, 16))
            AppLog.d(
                TAG, "CYACD Row: %1\$s, Start Pos: %2\$s, Array Start Row: %3\$s, Array End Row: %4\$s, Array Row: %5\$s",
                dataInfo.programRowNo, dataInfo.startPos, mRowStart, mRowEnd, row
            )
            AppLog.d(TAG, "Array id: %1\$s, Shared array id: %2\$s", programRow.mArrayId, arrayId)

            // Listeners are notified only when the integer percentage changes, not once per
            // command; the field is updated after the notification because notifyNewPercentage
            // reads it as the old value.
            val i = dataInfo.programRowNo.normalizeToPercentage(firmwareModel.data.size)
            if (currentPercentage != i) {
                notifyNewPercentage(i)
                currentPercentage = i
            }
            // A row from another array triggers a flash-size request; the FLASH_SIZE_RESPONSE
            // branch stores the new range and calls generateCommand again for this same row.
            if (programRow.mArrayId != arrayId) {
                return getFlashSizeData(programRow)
            } else if (row in mRowStart..mRowEnd) {
                // The 133-byte limit decides the command: if the rest of the row fits, it goes out
                // with the program-row command; otherwise the next 133 bytes go out with a
                // send-data command.
                if (checkProgramRowCommandToSend(programRow.mDataLength - dataInfo.startPos)) {
                    dataInfo.expectedResponse = UpdateResponseType.PROGRAM_DATA_RESPONSE
                    // Splits the row number into two bytes from its hex text, for example "0A01"
                    // gives rowNum1 10 and rowNum2 1.
                    val rowNum1 = programRow.mRowNo.substring(0, 2).toLong(16)
                    val rowNum2 = programRow.mRowNo.substring(2, 4).toLong(16)
                    var count = programRow.mDataLength - dataInfo.startPos
                    // Sized from mDataLength; if mData runs out first, the loop stops and the
                    // remaining bytes stay zero, and a count of zero gives an empty payload.
                    val data = ByteArray(count)
                    var index = 0
                    if (count > 0) {
                        while (index < count) {
                            if (dataInfo.startPos < programRow.mData.size) {
                                data[index] = programRow.mData[dataInfo.startPos]
                                dataInfo.startPos++
                                index++
                            } else {
                                index++
                                break
                            }
                        }
                    }
                    // Resets the offset so the next row starts from its first byte; the row itself
                    // advances only after its checksum is verified.
                    dataInfo.startPos = 0
                    val programRowByte =
                        otaFirmwareWriteImpl.OTAProgramRowCmd(firmwareModel.checkSumType, data, rowNum1, rowNum2, programRow.mArrayId)
                    AppLog.d(TAG, "CMD: %1\$s", programRowByte.toHexString())
                    return sendCommandAndWaitResponse(programRowByte)
                } else {
                    dataInfo.expectedResponse = UpdateResponseType.SEND_DATA_RESPONSE
                    // Always sends a 133-byte buffer; when fewer bytes remain in mData, the tail
                    // stays zero.
                    var byteCount = 133
                    val totalBytes = dataInfo.startPos < programRow.mData.size
                    val bytesToSend = ByteArray(byteCount)
                    var index = 0
                    // totalBytes is evaluated only once, so the loop ends through one of its break
                    // statements: either 133 bytes are copied or mData runs out.
                    while (totalBytes) {
                        if (dataInfo.startPos < programRow.mData.size) {
                            bytesToSend[index] = programRow.mData[dataInfo.startPos]
                            dataInfo.startPos++
                            if (++index >= byteCount) {
                                break
                            }
                        } else {
                            break
                        }
                    }
                    // Copies the current offset into rowPosition after the chunk is taken.
                    dataInfo.rowPosition = dataInfo.startPos
                    val sendDataCommand = otaFirmwareWriteImpl.OTASendDataCmd(firmwareModel.checkSumType, bytesToSend)
                    AppLog.d(TAG, "CMD: %1\$s", sendDataCommand.toHexString())
                    return sendCommandAndWaitResponse(sendDataCommand)
                }
            }
        }

        /**
         * Sent only after a successful program-row response, to check the row just written, which
         * is still the row at programRowNo.
         */
        private suspend fun sendVerifyRowCmd() {
            dataInfo.expectedResponse = UpdateResponseType.VERIFY_ROW_CHECKSUM_RESPONSE
            val programRow = firmwareModel.data[dataInfo.programRowNo]
            val rowNum1 = programRow.mRowNo.substring(0, 2).toLong(16)
            val rowNum2 = programRow.mRowNo.substring(2, 4).toLong(16)
            val verifyRowCmd = otaFirmwareWriteImpl.OTAVerifyRowCmd(firmwareModel.checkSumType, rowNum1, rowNum2, programRow)
            AppLog.d(TAG, "CMD: %1\$s", verifyRowCmd.toHexString())
            sendCommandAndWaitResponse(verifyRowCmd)
        }

        private suspend fun getFlashSizeData(modelData: OTAFlashRowModel) {
            // The expected type is set before sending, so parseBootloaderResponse reads the reply
            // as a flash-size response.
            dataInfo.expectedResponse = UpdateResponseType.FLASH_SIZE_RESPONSE

            val temp = byteArrayOf(modelData.mArrayId.toByte())
            // Updated before the reply arrives, so the next generateCommand for this row finds a
            // matching array id and uses the new range.
            arrayId = modelData.mArrayId
            val flashSizeCmd = otaFirmwareWriteImpl.OTAGetFlashSize(firmwareModel.checkSumType, temp)
            sendCommandAndWaitResponse(flashSizeCmd)
        }

        internal suspend fun parseBootloaderResponse(value: DataValue) {
            // Each response is read as the type of the last command sent; with no type set, the
            // response is ignored.
            val response = dataInfo.expectedResponse
            AppLog.d(TAG, "Expecting response type: %1\$s", response ?: "UNDEF.")
            when (response) {
                UpdateResponseType.SEND_DATA_RESPONSE -> {
                    val sendDataCmdResponse = otaFirmwareResponseParser.parseSendDataCmdResponse(value.payload)
                    when (sendDataCmdResponse) {
                        is Result.Success -> {
                            // Only "00", in any letter case, counts as success; any other value,
                            // or a missing key, ends in WriteDataFailed.
                            if (sendDataCmdResponse.result["SEND_DATA_ROW_STATUS"].equals("00", true)) {
                                generateCommand()
                            } else {
                                setState(ErrorState(UpdateErrorCode.WriteDataFailed()))
                            }
                        }
                        is Result.Error -> {
                            setState(ErrorState(UpdateErrorCode.ParsingResponseFailed()))
                        }
                    }
                }
                UpdateResponseType.PROGRAM_DATA_RESPONSE -> {
                    val programRowCmdResponse = otaFirmwareResponseParser.parseProgramRowCmdResponse(value.payload)
                    when (programRowCmdResponse) {
                        is Result.Success -> {
                            // A successful program-row response leads to a verify-row check of the
                            // same row instead of moving on.
                            if (programRowCmdResponse.result["PROGRAM_ROW_STATUS"].equals("00", true)) {
                                sendVerifyRowCmd()
                            } else {
                                setState(ErrorState(UpdateErrorCode.WriteDataFailed()))
                            }
                        }
                        is Result.Error -> {
                            setState(ErrorState(UpdateErrorCode.ParsingResponseFailed()))
                        }
                    }
                }
                UpdateResponseType.VERIFY_ROW_CHECKSUM_RESPONSE -> {
                    val verifyRowCmdResponse = otaFirmwareResponseParser.parseVerifyRowCmdResponse(value.payload)
                    when (verifyRowCmdResponse) {
                        is Result.Success -> {
                            val status = verifyRowCmdResponse.result["VERIFY_ROW_STATUS"]
                            val checksum = verifyRowCmdResponse.result["VERIFY_ROW_CHECKSUM"]

                            if (status.equals("00", true)) {
                                val currentFlashRow = firmwareModel.data[dataInfo.programRowNo]

                                val rowNum1 = currentFlashRow.mRowNo.substring(0, 2).toLong(16)
                                val rowNum2 = currentFlashRow.mRowNo.substring(2, 4).toLong(16)

                                // The expected checksum is computed from six bytes: the row
                                // checksum, the array id, the two row-number bytes and the data
                                // length as low byte then high byte.
                                val data: ByteArray = byteArrayOf(
                                    currentFlashRow.mRowCheckSum.toByte(),
                                    currentFlashRow.mArrayId.toByte(),
                                    rowNum1.toByte(),
                                    rowNum2.toByte(),
                                    currentFlashRow.mDataLength.toByte(),
                                    (currentFlashRow.mDataLength shr 8).toByte()
                                )

                                val verifyByte = data.calculateChecksumVerifyRow(6)

                                // Only the last two hex digits are compared, for example 0x1A3
                                // gives "a3" and 0x5 gives "05"; the comparison ignores letter
                                // case.
                                val hexOutput = Integer.toHexString(verifyByte)

                                val deviceCheckSum = if (hexOutput.length >= 2) {
                                    hexOutput.substring(hexOutput.length - 2, hexOutput.length)
                                } else {
                                    "0$hexOutput"
                                }

                                // Only a matching checksum advances programRowNo. After the last
                                // row, the percentage is forced to 100 and the machine moves to
                                // VerifyChecksum instead of generating another command.
                                if (deviceCheckSum.equals(checksum, true)) {
                                    // This is the only place where programRowNo advances, so every
                                    // row is verified before the next one is written.
                                    dataInfo.programRowNo++
                                    if (dataInfo.programRowNo < firmwareModel.data.size) {
                                        generateCommand()
                                    } else {
                                        // Update completed.
                                        notifyNewPercentage(100)
                                        currentPercentage = 100
                                        setState(VerifyChecksum())
                                    }
                                } else {
                                    setState(ErrorState(UpdateErrorCode.WriteDataFailed()))
                                }
                            } else {
                                setState(ErrorState(UpdateErrorCode.WriteDataFailed()))
                            }
                        }
                        is Result.Error -> {
                            setState(ErrorState(UpdateErrorCode.ParsingResponseFailed()))
                        }
                    }
                }
                UpdateResponseType.FLASH_SIZE_RESPONSE -> {
                    val flashSizeResponse = otaFirmwareResponseParser.parseGetFlashSizeCmdResponse(value.payload)
                    when (flashSizeResponse) {
                        is Result.Success -> {
                            // A missing key throws on !!, and a non-decimal value throws
                            // NumberFormatException in this coroutine instead of leading to
                            // ErrorState.
                            mRowStart = flashSizeResponse.result["START_ROW"]!!.toInt()
                            mRowEnd = flashSizeResponse.result["END_ROW"]!!.toInt()
                            AppLog.d(TAG, "START_ROW: %1\$s, END_ROW: %2\$s", mRowStart, mRowEnd)
                            // Resumes the same row that triggered the request, now checked against
                            // the new range.
                            generateCommand()
                        }
                        is Result.Error -> {
                            setState(ErrorState(UpdateErrorCode.ParsingResponseFailed()))
                        }
                    }
                }
                else -> {
                    // no-op
                }
            }
        }

        /**
         * Uses the same 133 as the send-data chunk, so each row becomes zero or more 133-byte
         * send-data chunks followed by one program-row command of at most 133 bytes.
         */
        private fun checkProgramRowCommandToSend(remainingBytes: Int): Boolean {
            return remainingBytes <= 133
        }
    }

    /**
     * Launch verifyChecksum command.
     */
    inner class VerifyChecksum : InternalPhaseWithConnectionMonitor() {

        private var job: Job? = null

        override fun getName(): String {
            return javaClass.simpleName
        }

        override fun getPhase(): UpdateStatus {
            return UpdateStatus.VerifyChecksum
        }

        override fun run() {
            registerJob()
        }

        override fun disposeResources() {
            super.disposeResources()
            job?.let { target ->
                localScope.launch {
                    cancelVerifyChecksumJob(target)
                }
            }
        }

        /**
         * Suspends a coroutine until the callback is performed.
         */
        internal suspend fun getFinalVerifyChecksumResponse(): FirmwareUpdaterInternalPhase {
            // Suspends until the listener resumes the continuation with the phase that follows the
            // final checksum check.
            return suspendCancellableCoroutine { continuation ->
                val listener = FinalChecksumCallback(this@FirmwareUpdaterImpl, continuation)
                communicatorService.addListener(listener)

                continuation.invokeOnCancellation {
                    FinalChecksumRemoveListener(this@FirmwareUpdaterImpl, listener)(it)
                }
            }
        }

        private fun registerJob() {
            job = localScope.launch {
                // Passes both this phase and the launched coroutine's scope to the command helper.
                verifyChecksumCommand(this@VerifyChecksum, this)
            }
        }
    }


    /**
     * Exits from Bootloader.
     */
    internal inner class ExitBootloader : FirmwareUpdaterInternalPhase() {

        private var job: Job? = null

        override fun getName(): String {
            return javaClass.simpleName
        }

        override fun getPhase(): UpdateStatus {
            return UpdateStatus.ExitBootloader
        }

        override fun run() {
            registerJob()
        }

        override fun disposeResources() {
            job?.let { target ->
                localScope.launch {
                    FirmwareUpdaterImplExitBootloaderDisposeResources11(target).invoke()
                }
            }
        }

        private fun registerJob() {
            job = localScope.launch {
                // The helper receives only the outer updater, not this phase instance.
                FirmwareUpdaterImplExitBootloaderRegisterJob1(this@FirmwareUpdaterImpl).invoke()
            }
        }
    }

    /**
     * Waits for the device to connect after exiting from Bootloader.
     */
    internal inner class WaitForUpdatedDevice : FirmwareUpdaterInternalPhase() {

        private var job: Job? = null

        override fun getName(): String {
            return javaClass.simpleName
        }

        override fun getPhase(): UpdateStatus {
            return UpdateStatus.WaitForUpdatedDevice
        }

        override fun run() {
            job = localScope.launch {
                // Runs the wait for the updated device with both the updater and this phase, which
                // provides the two waits below.
                waitForUpdatedDeviceRun(this@FirmwareUpdaterImpl, this@WaitForUpdatedDevice)
            }
        }

        override fun disposeResources() {
            job?.let { target ->
                localScope.launch {
                    WaitForUpdatedDeviceDisposal(target).run()
                }
            }
        }

        /**
         * Suspends a coroutine until the callback is performed.
         */
        internal suspend fun waitForTargetDevice(): FirmwareUpdaterInternalPhase {
            return suspendCancellableCoroutine { continuation ->
                val listener = WaitForTargetDeviceCallback(this@FirmwareUpdaterImpl, continuation)
                // Registered on scanAndConnectionHelper rather than communicatorService, because
                // the wait covers the device being found and connected again.
                scanAndConnectionHelper.addListener(listener)

                continuation.invokeOnCancellation {
                    WaitForTargetDeviceCancelHandler(this@FirmwareUpdaterImpl, listener)(it)
                }
            }
        }

        /**
         * Suspends a coroutine until the callback is performed.
         */
        internal suspend fun waitForDisconnection(): Boolean {
            // Resumes with a Boolean through the communicator listener; the cancel handler
            // receives the listener to detach it.
            return suspendCancellableCoroutine { continuation ->
                val listener = WaitForDisconnectionCallback(this@FirmwareUpdaterImpl, continuation)
                communicatorService.addListener(listener)

                continuation.invokeOnCancellation {
                    WaitForDisconnectionCancelHandler(this@FirmwareUpdaterImpl, listener)(it)
                }
            }
        }
    }

    /**
     * Verifies the firmware version.
     */
    internal inner class VerifyFirmwareVersion : InternalPhaseWithConnectionMonitor() {

        private var job: Job? = null

        override fun getName(): String {
            return javaClass.simpleName
        }

        override fun getPhase(): UpdateStatus {
            return UpdateStatus.VerifyFWVersion
        }

        override fun run() {
            registerJob()
        }

        override fun disposeResources() {
            super.disposeResources()
            job?.let { target ->
                localScope.launch {
                    disposeVerifyFirmwareVersionJob(target)
                }
            }
        }

        /**
         * Suspends a coroutine until the Firmware brand is retrieved.
         */
        internal suspend fun waitForFirmwareBrand(): String {
            // If the brand is already known, resumes at once and registers no listener; otherwise
            // it waits for the firmware service and detaches the listener on cancellation.
            return suspendCancellableCoroutine { continuation ->
                firmwareService.firmwareBrand?.run {
                    continuation.safeResume(this)
                } ?: run {
                    val listener = WaitForFirmwareBrandCallback(continuation)
                    firmwareService.addListener(listener)

                    continuation.invokeOnCancellation {
                        WaitForFirmwareBrandCleanup(this@FirmwareUpdaterImpl, listener)(it)
                    }
                }
            }
        }

        /**
         * Suspends a coroutine until the Firmware version is retrieved.
         */
        internal suspend fun waitForFirmwareVersion(): FirmwareVersion {
            // Same pattern as waitForFirmwareBrand, applied to the user application firmware
            // version.
            return suspendCancellableCoroutine { continuation ->
                firmwareService.userAppFirmwareVersion?.run {
                    continuation.safeResume(this)
                } ?: run {
                    val listener = WaitForFirmwareVersionCallback(continuation)
                    firmwareService.addListener(listener)

                    continuation.invokeOnCancellation {
                        WaitForFirmwareVersionCleanup(this@FirmwareUpdaterImpl, listener)(it)
                    }
                }
            }
        }

        private fun registerJob() {
            job = localScope.launch {
                // Passes the launched coroutine's scope so the registration runs in this phase's
                // job.
                FirmwareVersionRegistration(this@FirmwareUpdaterImpl, this@VerifyFirmwareVersion).run(this)
            }
        }
    }

    /**
     * Defines the methods to be called when an Error event is notified to
     * the Firmware Upgrade State Machine.
     */
    internal inner class ErrorState(val errorCode: UpdateErrorCode) : FirmwareUpdaterInternalPhase() {

        override fun getName(): String {
            return javaClass.simpleName
        }

        override fun getPhase(): UpdateStatus {
            return UpdateStatus.Error
        }

        /**
         * Listeners first receive the status change to Failed, then the error code; both are
         * posted to the main scope in that order.
         */
        override fun run() {
            notifyFirmwareUpgradeStatusChanged(firmwareUpgradeStatus, FWUpgradeStatus.Failed)
            firmwareUpgradeStatus = FWUpgradeStatus.Failed
            notifyUpdateFailed(errorCode)
            // The Deferred is not kept or awaited, and disposeResources does nothing, so this
            // coroutine is not cancelled when the machine leaves ErrorState.
            localScope.async {
                FirmwareUpdaterImplErrorStateRun1(this@FirmwareUpdaterImpl).invoke()
            }
        }

        override fun disposeResources() {
            // no-op: ErrorState currently does not release persistent resources
        }
    }

    /**
     * State class which contains an already implemented mechanism to watch connection status when interested.
     * Extending from this class assures that state is properly disposed when exiting.
     */
    abstract inner class InternalPhaseWithConnectionMonitor : FirmwareUpdaterInternalPhase() {

        private var connectionMonitorJob: Job? = null

        /**
         * The monitor is launched before super.onEnter, so it is already active when the phase's
         * run() starts.
         */
        override fun onEnter() {
            // activate connection monitor when on enter
            connectionMonitorJob = localScope.launch {
                observeCommunicationStatus(this@FirmwareUpdaterImpl)
            }
            // call super
            super.onEnter()
        }

        /**
         * Subclasses that override disposeResources must call super to stop the monitor; the shown
         * subclasses all do.
         */
        override fun disposeResources() {
            // dispose connection monitor job
            connectionMonitorJob?.let { observerJob ->
                localScope.launch {
                    observerJob.cancelAndJoinJob()
                }
            }
        }
    }

    /**
     * Defines the type of responses caught during the Firmware Upgrade State Machine.
     *
     * SEND_DATA_RESPONSE is the send data response type.
     * PROGRAM_DATA_RESPONSE is the Program row cmd response.
     * VERIFY_ROW_CHECKSUM_RESPONSE is the Verify row checksum response type.
     * FLASH_SIZE_RESPONSE is the Flash size response type.
     */
    internal enum class UpdateResponseType {
        SEND_DATA_RESPONSE,
        PROGRAM_DATA_RESPONSE,
        VERIFY_ROW_CHECKSUM_RESPONSE,
        FLASH_SIZE_RESPONSE,
    }

    /**
     * WriteData Flow supporting data that must be saved, accessed and updated throughout
     * the flow iterations.
     */
    private data class WriteDataInfo(
        var rowPosition: Int = 0,
        var expectedResponse: UpdateResponseType? = null,
        var programRowNo: Int = 0,
        var startPos: Int = 0,
    )
}
