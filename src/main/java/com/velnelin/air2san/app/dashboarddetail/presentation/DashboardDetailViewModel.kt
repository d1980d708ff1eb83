/*
 * Drives the detail screen of one sanitizer. The screen calls setOnlineDevice or setOfflineDevice.
 * The online path shows cached consumables, relays the connection status through a filter, opens a
 * sheet for a session that has ended and asks the evaluator use case for a mode. The offline path
 * loads the stored device and fixes the mode to Offline. applyMode turns the mode into the message
 * box, circle, badge and buttons and stores it in `mode`, which the click handlers read. Actions
 * that need consent take two steps: a click records `pendingConfirmation` and asks for a dialog,
 * then dialogConfirmed carries it out.
 */
package com.velnelin.air2san.app.dashboarddetail.presentation

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.velnelin.air2san.R
import com.velnelin.air2san.app.dashboard.domain.usecase.CheckGdprRequestUseCase
import com.velnelin.air2san.app.dashboarddetail.domain.model.DetailActivityMode
import com.velnelin.air2san.app.dashboarddetail.domain.model.ModalDialog
import com.velnelin.air2san.app.dashboarddetail.domain.model.UnlockStatus
import com.velnelin.air2san.app.dashboarddetail.domain.usecase.DashboardDetailCardEvaluatorUseCase
import com.velnelin.air2san.app.dashboarddetail.domain.usecase.DeleteFromDBDeviceUseCase
import com.velnelin.air2san.app.dashboarddetail.domain.usecase.LoadDealerByDeviceUseCase
import com.velnelin.air2san.app.dashboarddetail.domain.usecase.LoadDeviceFromDBUseCase
import com.velnelin.air2san.app.dashboarddetail.domain.usecase.LoadMaintenanceDataUseCase
import com.velnelin.air2san.app.maintenanceScan.domain.usecase.GetUnlockCodeUseCase
import com.velnelin.air2san.core.data.interfaces.CommandObserver
import com.velnelin.air2san.core.data.interfaces.CommunicationObserver
import com.velnelin.air2san.core.data.interfaces.NotificationService
import com.velnelin.air2san.core.data.usecase.DisconnectUseCase
import com.velnelin.air2san.core.data.usecase.UnlockDeviceUseCase
import com.velnelin.air2san.core.domain.model.CommunicationStatus
import com.velnelin.air2san.core.domain.model.NavigationTarget
import com.velnelin.air2san.core.domain.model.SanitizerDevice
import com.velnelin.air2san.core.domain.model.SessionStatus
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface
import com.velnelin.air2san.core.domain.service.CommunicatorService
import com.velnelin.air2san.core.presentation.BaseParametersViewModel
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.extensions.LiveEvent
import com.velnelin.air2san.extensions.formatLocalizeString
import com.velnelin.air2san.extensions.getErrorSpannableMessage
import com.velnelin.air2san.utils.logs.AppLog
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The hub of one sanitizer: its consumables, a message box and the actions its state allows
 * (DashboardDetailCardEvaluatorUseCase picks the mode). A device opened from Settings is offline:
 * only its stored data is shown, and it can be removed.
 */
class DashboardDetailViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val notificationService: NotificationService,
    private val disconnectUseCase: DisconnectUseCase,
    private val loadMaintenanceDataUseCase: LoadMaintenanceDataUseCase,
    private val communicatorService: CommunicatorService,
    private val communicationObserver: CommunicationObserver,
    private val loadDeviceFromDBUseCase: LoadDeviceFromDBUseCase,
    private val deleteFromDBDeviceUseCase: DeleteFromDBDeviceUseCase,
    private val loadDealerByDeviceUseCase: LoadDealerByDeviceUseCase,
    private val commandObserver: CommandObserver,
    private val getUnlockCodeUseCase: GetUnlockCodeUseCase,
    private val unlockDeviceUseCase: UnlockDeviceUseCase,
    private val dashboardDetailCardEvaluatorUseCase: DashboardDetailCardEvaluatorUseCase,
    private val checkGdprRequestUseCase: CheckGdprRequestUseCase,
    private val aiR2SanCommandInterface: AIR2SanCommandInterface
) : BaseParametersViewModel(context, commandObserver) {

    companion object {
        private const val TAG = "DashboardDetailViewModel"
    }

    /** What a confirmed dialog goes on to do. */
    private enum class PendingConfirmation { None, Unlock, RemoveDevice }

    /**
     * Stays Undefined until applyMode runs; until then both click handlers fall into their empty
     * branches, and onBackPressed treats the device as connected.
     */
    private var mode = DetailActivityMode.Undefined
    /**
     * Null until one of the two set methods finds a device; unlock and removal both do nothing
     * while it is null.
     */
    private var device: SanitizerDevice? = null
    /**
     * Written by a click handler and read, then cleared, by dialogConfirmed, so each confirmation
     * carries out at most one action.
     */
    private var pendingConfirmation = PendingConfirmation.None
    /**
     * Set only by onBackPressed and never cleared, so once the user leaves, every later
     * Disconnected value is held back for the rest of this ViewModel's life.
     */
    private var disconnectedByUser = false

    private val _deviceName = MutableLiveData<String>()
    val deviceName: LiveData<String> get() = _deviceName

    /**
     * Starts true, so the screen shows its evaluating state from creation until applyMode runs or
     * the evaluator reports an error.
     */
    private val _isEvaluatingSituation = MutableLiveData(true)
    val isEvaluatingSituation: LiveData<Boolean> get() = _isEvaluatingSituation

    private val _messageBoxTitle = MutableLiveData<String>()
    val messageBoxTitle: LiveData<String> get() = _messageBoxTitle

    private val _messageBoxText = MutableLiveData<SpannableString>()
    val messageBoxText: LiveData<SpannableString> get() = _messageBoxText

    private val _defaultBTNText = MutableLiveData<String>()
    val defaultBTNText: LiveData<String> get() = _defaultBTNText

    private val _defaultBTNDrawable = MutableLiveData<Drawable>()
    val defaultBTNDrawable: LiveData<Drawable> get() = _defaultBTNDrawable

    private val _secondaryBTNText = MutableLiveData<String>()
    val secondaryBTNText: LiveData<String> get() = _secondaryBTNText

    private val _secondaryBTNDrawable = MutableLiveData<Drawable>()
    val secondaryBTNDrawable: LiveData<Drawable> get() = _secondaryBTNDrawable

    /**
     * All three buttons start hidden and appear only once applyMode has chosen a mode.
     */
    private val _defaultButtonVisibility = MutableLiveData(View.GONE)
    val defaultButtonVisibility: LiveData<Int> get() = _defaultButtonVisibility

    private val _secondaryButtonVisibility = MutableLiveData(View.GONE)
    val secondaryButtonVisibility: LiveData<Int> get() = _secondaryButtonVisibility

    /** The warning button: the default action, shown in its place when maintenance is due. */
    private val _errorButtonVisibility = MutableLiveData(View.GONE)
    val errorButtonVisibility: LiveData<Int> get() = _errorButtonVisibility

    private val _circleDrawable = MutableLiveData<Drawable>()
    val circleDrawable: LiveData<Drawable> get() = _circleDrawable

    private val _showCircleVisibility = MutableLiveData(View.GONE)
    val showCircleVisibility: LiveData<Int> get() = _showCircleVisibility

    private val _badgeVisible = MutableLiveData(View.GONE)
    val badgeVisible: LiveData<Int> get() = _badgeVisible

    private val _badgeText = MutableLiveData<String>()
    val badgeText: LiveData<String> get() = _badgeText

    private val _modalDialogs = LiveEvent<ModalDialog>()
    val modalDialogs: LiveData<ModalDialog> get() = _modalDialogs

    /**
     * A mediator, so the connection status can be passed through a filter; only setOnlineDevice
     * adds a source, so for an offline device it never emits.
     */
    private val _status = MediatorLiveData<CommunicationStatus>()
    val status: LiveData<CommunicationStatus> get() = _status

    private val _dialogMessage = LiveEvent<String>()
    val dialogMessage: LiveData<String> get() = _dialogMessage

    private val _unlockStatus = LiveEvent<UnlockStatus>()
    val unlockStatus: LiveData<UnlockStatus> get() = _unlockStatus

    private val _onShowGPDR = LiveEvent<String>()
    val onShowGPDR: LiveData<String> get() = _onShowGPDR

    /**
     * The connected device: its consumables come from the device itself, and a session that ended
     * while the app was away opens its sheet.
     */
    fun setOnlineDevice() {
        // With no connected device nothing is set and no evaluation starts, so
        // isEvaluatingSituation stays true.
        val currentDevice = communicatorService.currentDevice ?: return
        device = currentDevice
        _deviceName.value = currentDevice.deviceName
        // Consumables appear at once only if the command interface already holds maintenance data;
        // when it holds none, this step is skipped.
        aiR2SanCommandInterface.maintenanceData?.let { updateMaintenanceData(it) }

        // Only a drop the user did not ask for reaches the screen.
        _status.addSource(communicationObserver.communicationStatusLiveData) {
            // Worked cases: Connected always passes; Disconnected passes while disconnectedByUser
            // is false; after onBackPressed sets the flag, Disconnected is dropped and other
            // statuses still pass.
            if (it != CommunicationStatus.Disconnected || !disconnectedByUser) _status.value = it
        }

        // The session status is a set of flags. A set holding Running shows nothing. Completed is
        // checked first, so a set holding both Completed and Aborted opens ReportGeneration. A set
        // holding none of the three flags opens no sheet.
        aiR2SanCommandInterface.lastSession?.status?.let { status ->
            if (!status.contains(SessionStatus.Running)) {
                if (status.contains(SessionStatus.Completed)) _modalDialogs.value = ModalDialog.ReportGeneration
                else if (status.contains(SessionStatus.Interrupted) || status.contains(SessionStatus.Aborted))
                    _modalDialogs.value = ModalDialog.SessionInterrupted
            }
        }

        // Only a successful check publishes its text to onShowGPDR; a failed check is ignored.
        checkGdprRequestUseCase(currentDevice) {
            if (it is Result.Success) _onShowGPDR.value = it.result
        }
        // Started last, after the device and its name are set; the result arrives through
        // applyMode.
        evaluateSituation()
    }

    /**
     * A stored device opened from Settings, looked up by its MAC address. A device no longer
     * stored closes the screen.
     */
    fun setOfflineDevice(macAddress: String) {
        // A failed lookup logs a warning and closes the screen, so `device` stays null.
        loadDeviceFromDBUseCase(macAddress) { result ->
            if (result is Result.Success) {
                device = result.result
                _deviceName.value = result.result.deviceName
                // The consumables load on their own track, apart from the mode; a failed load
                // leaves them as they were.
                loadMaintenanceDataUseCase(result.result) {
                    if (it is Result.Success) updateMaintenanceData(it.result)
                }
                // No evaluation runs here: a stored device always shows the Offline mode.
                applyMode(DetailActivityMode.Offline)
            } else {
                AppLog.w(TAG, "No stored device with address %1\$s", macAddress)
                shouldFinishParent()
            }
        }
    }

    private fun evaluateSituation() {
        _isEvaluatingSituation.value = true
        // The evaluator takes no input. On an error only the evaluating flag is cleared, so the
        // previous mode, Undefined at first, and its controls stay in place.
        dashboardDetailCardEvaluatorUseCase(None()) {
            if (it is Result.Success) applyMode(it.result)
            else {
                AppLog.e(TAG, "Error while evaluating the device situation: %1\$s", (it as Result.Error).error)
                _isEvaluatingSituation.value = false
            }
        }
    }

    /**
     * Resets every shared control before the branch sets what differs. For example,
     * FwUpgradeAvailable shows the secondary button; if onFWUpgradeCompleted then yields Ready,
     * this reset hides it. Without the reset it would linger with a stale action.
     */
    private fun applyMode(newMode: DetailActivityMode) {
        mode = newMode
        _isEvaluatingSituation.value = false
        // The badge shows only for DeviceLocked; its text is set on every call, and the visibility
        // decides whether it is seen.
        _badgeVisible.value = if (newMode == DetailActivityMode.DeviceLocked) View.VISIBLE else View.GONE
        _badgeText.value = context.getString(R.string.device_inactive_badge)
        _showCircleVisibility.value = View.VISIBLE
        _errorButtonVisibility.value = View.GONE
        _defaultButtonVisibility.value = View.VISIBLE
        _secondaryButtonVisibility.value = View.GONE
        // These defaults, an arrow on the default button and an exit icon on the secondary, hold
        // for every mode except where a branch overrides them.
        _defaultBTNDrawable.value = drawable(R.drawable.arrow_forward)
        _secondaryBTNDrawable.value = drawable(R.drawable.exit_icon)

        when (newMode) {
            DetailActivityMode.DeviceLocked -> {
                // The title is formatted with the name already in _deviceName, so the name has to
                // be set before the mode is applied.
                setMessage(context.getString(R.string.activate_device_title).formatLocalizeString(_deviceName.value ?: ""),
                    context.getString(R.string.activate_device_description), R.drawable.error_icon)
                _defaultBTNText.value = context.getString(R.string.activate_device_yes)
            }
            DetailActivityMode.Scheduled -> {
                setMessage(context.getString(R.string.schedule_card_title),
                    context.getString(R.string.detail_scheduled_description), R.drawable.schedule_icon)
                _defaultBTNText.value = context.getString(R.string.button_schedule)
            }
            DetailActivityMode.SessionRunning -> {
                setMessage(context.getString(R.string.detail_running_title),
                    context.getString(R.string.detail_running_description), R.drawable.check)
                _defaultBTNText.value = context.getString(R.string.button_detail)
            }
            DetailActivityMode.FwUpgradeAvailable -> {
                setMessage(context.getString(R.string.detail_fw_upgrade_title),
                    context.getString(R.string.detail_fw_upgrade_description), R.drawable.check_yellow)
                _defaultBTNText.value = context.getString(R.string.button_fw_upgrade)
                // The only mode with two actions: the upgrade as the default button and a new
                // service as the secondary, with its icon switched to the arrow.
                showNewSanificationAsSecondary()
            }
            DetailActivityMode.Maintenance -> {
                setMessage(context.getString(R.string.detail_maintenance_title),
                    context.getString(R.string.detail_maintenance_description), R.drawable.check_yellow)
                _defaultBTNText.value = context.getString(R.string.button_begin_service)
                // The default text is still set, but the default button is hidden and the warning
                // button takes its place.
                _defaultButtonVisibility.value = View.GONE
                _errorButtonVisibility.value = View.VISIBLE
            }
            DetailActivityMode.Offline -> {
                setMessage(context.getString(R.string.detail_offline_title),
                    context.getString(R.string.detail_offline_description), R.drawable.error_icon)
                // The Offline mode offers only removal, on the secondary button with the exit icon
                // left by the reset.
                _defaultButtonVisibility.value = View.GONE
                _secondaryBTNText.value = context.getString(R.string.button_remove_device)
                _secondaryButtonVisibility.value = View.VISIBLE
            }
            else -> {
                setMessage(context.getString(R.string.detail_ready_title),
                    context.getString(R.string.detail_ready_description), R.drawable.check)
                _defaultBTNText.value = context.getString(R.string.button_begin_service)
            }
        }
    }

    private fun showNewSanificationAsSecondary() {
        _secondaryBTNText.value = context.getString(R.string.button_begin_service)
        _secondaryBTNDrawable.value = drawable(R.drawable.arrow_forward)
        _secondaryButtonVisibility.value = View.VISIBLE
    }

    /**
     * The text is wrapped because messageBoxText carries a SpannableString.
     */
    private fun setMessage(title: String, text: String, circle: Int) {
        _messageBoxTitle.value = title
        _messageBoxText.value = SpannableString(text)
        _circleDrawable.value = drawable(circle)
    }

    /**
     * AppCompatResources resolves the drawable against the application context; the result is
     * nullable.
     */
    private fun drawable(resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)

    /**
     * Maps the stored mode to an action. DeviceLocked does not unlock here; it records the intent
     * and asks for confirmation, and dialogConfirmed then runs unlock.
     */
    fun onDefaultBtnClicked() {
        when (mode) {
            DetailActivityMode.DeviceLocked -> {
                pendingConfirmation = PendingConfirmation.Unlock
                _unlockStatus.value = UnlockStatus.RequestConfirmation
            }
            DetailActivityMode.Scheduled -> _modalDialogs.value = ModalDialog.EditSchedule
            // A running session moves to its detail and closes this screen.
            DetailActivityMode.SessionRunning -> navigateTo(NavigationTarget.ProcedureDetailActivity, shouldFinishParent = true)
            // The upgrade is opened for a result; onFWUpgradeCompleted evaluates the device again
            // once the upgrade is done.
            DetailActivityMode.FwUpgradeAvailable -> navigateTo(NavigationTarget.OutOfTheBoxFWUpgrade, isForResult = true, requestCode = 101)
            // Maintenance leads to the same new procedure as Ready, through the warning button
            // shown in its place.
            DetailActivityMode.Ready, DetailActivityMode.Maintenance -> navigateTo(NavigationTarget.NewProcedureActivity)
            else -> {}
        }
    }

    /**
     * Acts only in the two modes where applyMode shows the secondary button.
     */
    fun onSecondaryBtnClicked() {
        when (mode) {
            DetailActivityMode.FwUpgradeAvailable -> navigateTo(NavigationTarget.NewProcedureActivity)
            DetailActivityMode.Offline -> {
                pendingConfirmation = PendingConfirmation.RemoveDevice
                _dialogMessage.value = context.getString(R.string.remove_device_confirmation)
                    .formatLocalizeString(_deviceName.value ?: "")
            }
            else -> {}
        }
    }

    /**
     * The pending action is cleared before it runs, so a repeated confirmation finds None and does
     * nothing. For example, Unlock is confirmed twice: the first call unlocks, the second is a
     * no-op.
     */
    fun dialogConfirmed() {
        val confirmed = pendingConfirmation
        pendingConfirmation = PendingConfirmation.None
        when (confirmed) {
            PendingConfirmation.Unlock -> unlock()
            // Removal deletes the stored device and closes the screen once the delete reports
            // back, whatever the result; with no device nothing happens and the screen stays open.
            PendingConfirmation.RemoveDevice -> device?.let { stored ->
                deleteFromDBDeviceUseCase(stored) { shouldFinishParent() }
            }
            PendingConfirmation.None -> {}
        }
    }

    /**
     * Asks the service for the device's unlock code, sends it to the device, then evaluates the
     * unlocked device again.
     */
    private fun unlock() {
        // With no device, it returns before any unlock status is published.
        val target = device ?: return
        _unlockStatus.value = UnlockStatus.Unlocking
        // Two chained calls: the code is fetched by the device name, and only a fetched code is
        // sent to the device.
        getUnlockCodeUseCase(target.deviceName) { codeResult ->
            if (codeResult is Result.Success) {
                unlockDeviceUseCase(codeResult.result) { unlockResult ->
                    if (unlockResult is Result.Success) {
                        _unlockStatus.value = UnlockStatus.UnlockSuccess
                        // The new evaluation lets the mode leave DeviceLocked when the evaluator
                        // no longer reports it.
                        evaluateSituation()
                    } else {
                        // A failure in either step ends in UnlockFailed and leaves the mode at
                        // DeviceLocked, so the default button can start another attempt.
                        AppLog.e(TAG, "Error while unlocking the device: %1\$s", (unlockResult as Result.Error).error)
                        _unlockStatus.value = UnlockStatus.UnlockFailed
                    }
                }
            } else {
                AppLog.e(TAG, "Error while getting the unlock code: %1\$s", (codeResult as Result.Error).error)
                _unlockStatus.value = UnlockStatus.UnlockFailed
            }
        }
    }

    fun onFWUpgradeCompleted() {
        evaluateSituation()
    }

    /**
     * Leaving the hub of the connected device ends the connection; an offline device just closes.
     */
    fun onBackPressed() {
        // An offline device has no connection, so the screen just closes.
        if (mode == DetailActivityMode.Offline) {
            shouldFinishParent()
            return
        }
        // The flag is set before the disconnect so that the Disconnected status it causes is
        // filtered out of `status`; the screen closes when the disconnect reports back, whatever
        // the result.
        disconnectedByUser = true
        disconnectUseCase(None()) { shouldFinishParent() }
    }

    override fun onActivityResumed() {
        // The base behaviour runs first, then the notification is cleared.
        super.onActivityResumed()
        // The device's status notification leads here, so it is done with once the screen shows.
        notificationService.cancelNotificationStatus()
    }
}
