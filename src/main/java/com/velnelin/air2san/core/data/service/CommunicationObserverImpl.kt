/*
 * Relays a CommunicatorService's events into paired LiveData and SharedFlow outputs for
 * communication status, discovered devices, received data and bootloader entry. The constructor
 * registers one listener. Each callback first sets the matching LiveData, then emits the same
 * value to its flow, and logs an error if the emit is refused. No output starts with a value, so
 * both sides stay empty until the service reports an event.
 */
package com.velnelin.air2san.core.data.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velnelin.air2san.core.data.interfaces.CommunicationObserver
import com.velnelin.air2san.core.domain.model.CommunicationStatus
import com.velnelin.air2san.core.domain.model.SanitizerDevice
import com.velnelin.air2san.core.domain.service.CommunicatorService
import com.velnelin.air2san.core.domain.service.CommunicatorServiceListener
import com.velnelin.air2san.core.domain.service.DataValue
import com.velnelin.air2san.utils.logs.AppLog

import javax.inject.Inject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * This class implements the [CommunicationObserver] interface and listens for communication events from a [CommunicatorService].
 * It uses LiveData and Flow to provide observable communication events.
 *
 * @param communicatorService The [CommunicatorService] to observe for communication events.
 */
class CommunicationObserverImpl @Inject constructor(
    communicatorService: CommunicatorService
) : CommunicationObserver {

    /**
     * All four callbacks set LiveData.value, which must happen on the main thread, so the service
     * must call them there.
     */
    private val listener = object : CommunicatorServiceListener {
        override fun onCommunicationStatusChanged(
            oldValue: CommunicationStatus,
            newValue: CommunicationStatus
        ) {
            _communicationStatus.value = newValue
            if (!_communicationStatusFlow.tryEmit(newValue))
                AppLog.e(
                    TAG, "Unable to offer communication status to channel"
                )
        }

        // Despite its name, _deviceList holds one SanitizerDevice, the latest found. If devices A,
        // B and C are found in turn, a LiveData observer that subscribes afterwards receives only
        // C. An active observer sees each one as it is set.
        override fun onNewDeviceFound(device: SanitizerDevice) {
            _deviceList.value = device
            if (!_deviceListFlow.tryEmit(device))
                AppLog.e(
                    TAG, "Unable to offer device to channel"
                )
        }

        // Logs which characteristic the data came from and whether it arrived as a notification,
        // then publishes the DataValue unchanged.
        override fun onDataReceived(dataValue: DataValue) {
            AppLog.d(
                TAG,
                "Receive data from: %1\$s is a notification: %2\$s",
                dataValue.characteristicUUID,
                dataValue.fromNotification
            )
            _dataReceivedLiveData.value = dataValue
            if (!_dataReceivedFlow.tryEmit(dataValue))
                AppLog.e(
                    TAG,
                    "Unable to offer read data to communication channel"
                )
        }

        // Only true is ever published here, so these outputs report that bootloader mode was
        // entered, not that it was left.
        override fun onBootloaderModeEntered() {
            AppLog.d(TAG, "Entered in bootloader mode")

            _bootloaderModeLiveData.value = true
            if (!_bootloaderModeFlow.tryEmit(true))
                AppLog.e(
                    TAG, "Unable to offer read data to communication channel"
                )
        }

    }

    /**
     * Kotlin runs initializers in textual order, so the fields below are unset while addListener
     * runs. The service must not invoke the listener during registration.
     */
    init {
        communicatorService.addListener(listener)
    }

    /**
     * The status field has no initial value, and the service's status at construction time is
     * never read. Observers wait for the next onCommunicationStatusChanged.
     */
    private val _communicationStatus: MutableLiveData<CommunicationStatus> = MutableLiveData()
    override val communicationStatusLiveData: LiveData<CommunicationStatus> =
        _communicationStatus

    private val _deviceList: MutableLiveData<SanitizerDevice> = MutableLiveData()
    override val deviceListLiveData: LiveData<SanitizerDevice> =
        _deviceList

    private val _dataReceivedLiveData: MutableLiveData<DataValue> = MutableLiveData()
    override val dataReceivedLiveData: LiveData<DataValue> = _dataReceivedLiveData

    private val _bootloaderModeLiveData: MutableLiveData<Boolean> = MutableLiveData()
    override val bootloaderModeLiveData: LiveData<Boolean> = _bootloaderModeLiveData

    /**
     * All four flows share this setup. replay = 1 gives a new collector the last value. One extra
     * slot plus DROP_OLDEST means tryEmit does not wait. A collector still busy while statuses X,
     * Y and Z are emitted loses X and then receives Y and Z.
     */
    private val _communicationStatusFlow: MutableSharedFlow<CommunicationStatus> =
        MutableSharedFlow(
            replay = 1,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    override val communicationStatusFlow: Flow<CommunicationStatus> = _communicationStatusFlow

    private val _deviceListFlow: MutableSharedFlow<SanitizerDevice> = MutableSharedFlow(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override val deviceListFlow: Flow<SanitizerDevice> = _deviceListFlow

    private val _dataReceivedFlow: MutableSharedFlow<DataValue> = MutableSharedFlow(
        replay = 1, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override val dataReceivedFlow: Flow<DataValue> = _dataReceivedFlow

    private val _bootloaderModeFlow: MutableSharedFlow<Boolean> = MutableSharedFlow(
        replay = 1, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override val bootloaderModeFlow: Flow<Boolean> = _bootloaderModeFlow

    companion object {
        private const val TAG = "CommandObserverImpl"
    }
}
