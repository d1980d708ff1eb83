/*
 * Turns serial numbers from barcode scans or manual entry into a target device. A serial of
 * exactly 11 characters goes to a database lookup. If the device is already stored, an error
 * message is posted; otherwise its name is published on targetDevice. The other observables carry
 * one-shot UI events, such as manual entry requests and back navigation.
 */
package com.velnelin.air2san.app.ootb.deviceSelection.presentation

import androidx.lifecycle.LiveData
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.velnelin.air2san.R
import com.velnelin.air2san.app.ootb.deviceSelection.domain.model.SelectionStatus
import com.velnelin.air2san.app.ootb.deviceSelection.domain.usecase.CheckDeviceAlreadyPresentInDBUseCase
import com.velnelin.air2san.core.data.usecase.ShouldRequestCameraPermissionUseCase
import com.velnelin.air2san.core.presentation.BaseCameraMLViewModel
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.extensions.DistinctLiveEvent
import com.velnelin.air2san.extensions.LiveEvent
import javax.inject.Inject

class DeviceSelectionViewModel @Inject constructor(
    shouldRequestCameraPermissionUseCase: ShouldRequestCameraPermissionUseCase,
    private val checkDeviceAlreadyPresentInDBUseCase: CheckDeviceAlreadyPresentInDBUseCase
) : BaseCameraMLViewModel(shouldRequestCameraPermissionUseCase,
    BarcodeScannerOptions.Builder()
        // Code 128
        .setBarcodeFormats(1)
        .build()
) {
    //Status observation
    private val _status = LiveEvent<SelectionStatus>()

    val status: LiveData<SelectionStatus>
        get() = _status

    //Result observation
    private val _errorMessage = LiveEvent<Int>()

    val errorMessage: LiveData<Int>
        get() = _errorMessage

    //Target device observation
    private val _targetDevice = DistinctLiveEvent<String>()

    val targetDevice: LiveData<String>
        get() = _targetDevice

    //Going back observation
    private val _shouldGoBack = LiveEvent<Boolean>()

    val shouldGoBack: LiveData<Boolean>
        get() = _shouldGoBack


    //concurrency support
    private var isCheckingDevice = false

    fun manualDeviceSelection() {
        _status.value = SelectionStatus.ManualSerialRequested
    }

    override fun receivedBarCodeValue(serial: String, isFromCamera: Boolean) {
        if (serial.length == 11) {
            startConnectionAttempt(serial)
        } else {
            // Camera reads of the wrong length are ignored silently. Only input that does not come
            // from the camera shows the invalid serial error.
            if (!isFromCamera) _errorMessage.value = R.string.invalid_serial_number
        }
    }

    private fun startConnectionAttempt(deviceName: String) {
        if (!isCheckingDevice) {
            isCheckingDevice = true

            checkDeviceAlreadyPresentInDBUseCase.invoke(deviceName) {
                // A failed lookup posts neither an error nor a target. The flag is still cleared
                // below, so a later scan can try again.
                if (it is Result.Success) {

                    if (it.result) {
                        _errorMessage.value = R.string.device_already_paired_error
                    } else _targetDevice.value = deviceName
                }

                isCheckingDevice = false
            }
        }
    }

    fun backPressed() {
        _shouldGoBack.value = true
    }

    fun resetTarget() = _targetDevice.clearData()

}
