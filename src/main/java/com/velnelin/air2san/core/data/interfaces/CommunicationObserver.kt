/*
 * Offers every communication channel twice, once as a Flow for coroutine collectors and once as
 * LiveData for lifecycle-aware observers. The channels are connection status, received data
 * values, discovered devices and bootloader mode.
 */
package com.velnelin.air2san.core.data.interfaces

import androidx.lifecycle.LiveData
import com.velnelin.air2san.core.domain.model.CommunicationStatus
import com.velnelin.air2san.core.domain.model.SanitizerDevice
import com.velnelin.air2san.core.domain.service.DataValue
import kotlinx.coroutines.flow.Flow

/**
 * Class in charge of communicating the data to the Observers through LiveData and Flow
 */
interface CommunicationObserver {
    val communicationStatusFlow: Flow<CommunicationStatus>
    val communicationStatusLiveData: LiveData<CommunicationStatus>
    val dataReceivedFlow: Flow<DataValue>
    val dataReceivedLiveData: LiveData<DataValue>
    /**
     * Each emission is one SanitizerDevice rather than a collection, so any device list must be
     * built by the observer.
     */
    val deviceListFlow: Flow<SanitizerDevice>
    val deviceListLiveData: LiveData<SanitizerDevice>
    val bootloaderModeFlow: Flow<Boolean>
    val bootloaderModeLiveData: LiveData<Boolean>
}
