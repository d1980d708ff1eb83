/*
 * Builds the title and detail texts for the pairing-failure screen and handles leaving it. The
 * title is formatted once at construction with the current device's name. The detail text is set
 * later, when the fragment passes in the error code. onExit disconnects a connection that is open
 * or still opening, then sets shouldGoBack, which the fragment observes to navigate.
 */
package com.velnelin.air2san.app.ootb.pairingfailed.presentation

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velnelin.air2san.R
import com.velnelin.air2san.core.data.usecase.DisconnectUseCase
import com.velnelin.air2san.core.domain.model.CommunicationStatus
import com.velnelin.air2san.core.domain.service.CommunicatorService
import com.velnelin.air2san.core.presentation.BaseViewModel
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.extensions.formatLocalizeString
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class PairingFailedViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val communicatorService: CommunicatorService,
    private val disconnectUseCase: DisconnectUseCase
) : BaseViewModel() {

    private val _title = MutableLiveData<String>()
    private val _detailMessage = MutableLiveData<String>()
    private val _shouldGoBack = MutableLiveData<Boolean>()

    val titleMessage: LiveData<String>
        get() = _title
    val detailMessage: LiveData<String>
        get() = _detailMessage
    val shouldGoBack: LiveData<Boolean>
        get() = _shouldGoBack

    init {
        val title = context.getString(R.string.pairing_failed_title)
        // With no current device, the title is formatted with an empty device name.
        val deviceName = communicatorService.currentDevice?.deviceName ?: ""
        _title.value = title.formatLocalizeString(deviceName)
    }

    fun onExit() {
        if (communicatorService.communicationStatus == CommunicationStatus.Connected ||
            communicatorService.communicationStatus == CommunicationStatus.Connecting) {
            // Disconnect if a connection is open or being opened
            disconnectUseCase(None())
        }

        // This is set whether or not a disconnect was started, so the screen always closes after
        // an exit.
        _shouldGoBack.value = true
    }

    fun setErrorCode(code: String) {
        // For example, a missing argument gives the code "-1", which is formatted into the
        // description text.
        _detailMessage.value = context.getString(R.string.pairing_failed_description).formatLocalizeString(code)
    }
}
