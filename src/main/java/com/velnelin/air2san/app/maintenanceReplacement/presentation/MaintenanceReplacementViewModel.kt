/*
 * Validates a replacement part from a scanned or typed serial number and reports the outcome as a
 * status event plus a string-resource error id. `setReplacementType` must run first; until then
 * serials are ignored. An accepted serial moves the status to Processing, calls the validation use
 * case and then moves it to Validated or Failed. While Processing, camera permission checks,
 * manual entry and back presses are ignored. After Validated or Failed, new serials are ignored
 * until `clearStatus` returns the status to Undefined.
 */
package com.velnelin.air2san.app.maintenanceReplacement.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.common.Barcode
import com.velnelin.air2san.R
import com.velnelin.air2san.app.maintenanceReplacement.domain.model.ReplacementActivityStatus
import com.velnelin.air2san.app.maintenanceReplacement.domain.model.ReplacementTarget
import com.velnelin.air2san.app.maintenanceReplacement.domain.model.ReplacementType
import com.velnelin.air2san.app.maintenanceReplacement.domain.usecase.ValidateSanificatorReplacementPartUseCase
import com.velnelin.air2san.core.data.failure.ApiFailure
import com.velnelin.air2san.core.data.usecase.ShouldRequestCameraPermissionUseCase
import com.velnelin.air2san.core.presentation.BaseCameraMLViewModel
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.extensions.LiveEvent
import com.velnelin.air2san.utils.ApiErrorMapper
import com.velnelin.air2san.utils.logs.AppLog
import javax.inject.Inject

class MaintenanceReplacementViewModel @Inject constructor(
    shouldRequestCameraPermissionUseCase: ShouldRequestCameraPermissionUseCase,
    private val validateSanificatorReplacementPartUseCase: ValidateSanificatorReplacementPartUseCase,
) : BaseCameraMLViewModel(
    shouldRequestCameraPermissionUseCase,
    BarcodeScannerOptions.Builder()
        .setBarcodeFormats(
            Barcode.FORMAT_DATA_MATRIX,
            Barcode.FORMAT_CODE_128
        ).build()
) {

    companion object {
        private const val TAG = "MaintenanceReplacementViewModel"
    }

    /**
     * Stays null until `setReplacementType` is called, and `beginReplacementInstallation` returns
     * early while it is null.
     */
    private var _currentReplacementType: ReplacementType? = null

    /**
     * Mirrors the last emitted status so the guards below can read it at once, without observing
     * `status`.
     */
    private var _currentStatus = ReplacementActivityStatus.Undefined

    val status: LiveData<ReplacementActivityStatus> get() = _status

    private val _status = LiveEvent<ReplacementActivityStatus>()

    val errorMessage: LiveData<Int> get() = _errorMessage

    private val _errorMessage = MutableLiveData<Int>()

    fun setReplacementType(replacementType: ReplacementType) {
        _currentReplacementType = replacementType
    }

    //region camera

    override fun verifyCameraPermission() {
        // Skips the permission check while a validation call is running, so the camera is not
        // restarted mid-request.
        if (_currentStatus != ReplacementActivityStatus.Processing) {
            super.verifyCameraPermission()
        }
    }

    override fun receivedBarCodeValue(serial: String, isFromCamera: Boolean) {
        // Serials from this path are always flagged as camera input, so a wrong-length scan is
        // dropped without an error message.
        receivedDataMatrix(serial, true)
    }

    fun manualDeviceSelection() {
        if (_currentStatus != ReplacementActivityStatus.Processing) {
            updateStatus(ReplacementActivityStatus.ManualSerialRequested)
        }
    }

    //endregion

    fun receivedDataMatrix(serial: String, isFromCamera: Boolean) {
        // Only 15-character serials start validation; a 14-character typed serial sets
        // `invalid_serial_number`, while a camera read of the same length is silently ignored.
        if (serial.length == 15) {
            beginReplacementInstallation(serial)
        } else {
            if (!isFromCamera) {
                _errorMessage.value = R.string.invalid_serial_number
            }
        }
    }


    private fun beginReplacementInstallation(replacementSerialNumber: String) {
        // Once a result is reached, further serials are dropped until `clearStatus` resets to
        // Undefined; Undefined and ManualSerialRequested both accept a new serial.
        if (_currentStatus == ReplacementActivityStatus.Processing
            || _currentStatus == ReplacementActivityStatus.Failed
            || _currentStatus == ReplacementActivityStatus.Validated
            || _currentReplacementType == null
        ) {
            return
        }

        // Set before the call so concurrent scans, back presses and manual-entry requests see
        // Processing and are ignored until the callback runs.
        updateStatus(ReplacementActivityStatus.Processing)

        validateSanificatorReplacementPartUseCase.invoke(
            ReplacementTarget(
                replacementType = _currentReplacementType!!,
                replacementSerialNumber = replacementSerialNumber
            )
        ) { serviceCodeActivation ->
            if (serviceCodeActivation is Result.Success) { // risposta OK
                AppLog.i(TAG, "Component successfully replaced")
                updateStatus(ReplacementActivityStatus.Validated)
            } else {
                if (serviceCodeActivation is Result.Error) {
                    AppLog.e(
                        TAG,
                        "Error while activating replacement %1\$s (type: %2\$s) error: %3\$s",
                        replacementSerialNumber,
                        _currentReplacementType!!,
                        serviceCodeActivation.error
                    )

                    // Failed is emitted before the error message is set, so an observer of
                    // `status` sees the failure first.
                    updateStatus(ReplacementActivityStatus.Failed)

                    // Server failures with a message map to a localized resource through
                    // `ApiErrorMapper`, server failures without one get the generic API error, and
                    // any other failure gets the replacement-failed label.
                    if (serviceCodeActivation.error is ApiFailure) {
                        if ((serviceCodeActivation.error as ApiFailure).errorMessage != null) {
                            // Mappo gli errori dall'server rendendoli localizzati all'utente.
                            _errorMessage.value = ApiErrorMapper.getErrorCode(
                                (serviceCodeActivation.error as ApiFailure).errorMessage!!
                            )
                        } else {
                            _errorMessage.value = R.string.API_KO_GENERIC_ERROR
                        }
                    } else {
                        _errorMessage.value =
                            R.string.replacement_status_failed_label
                    }
                }
            }
        }
    }

    fun clearStatus() {
        updateStatus(ReplacementActivityStatus.Undefined)
    }

    fun backPressed() {
        if (_currentStatus != ReplacementActivityStatus.Processing) {
            shouldFinishParent()
        }
    }

    /**
     * The field and the event are always updated together, so the guards and observers agree on
     * the current status.
     */
    private fun updateStatus(newStatus: ReplacementActivityStatus) {
        _currentStatus = newStatus
        _status.value = newStatus
    }
}
