/*
 * Drives the pairing-completed screen: it looks up the device by name, then its dealer, and turns
 * the device's activation flag into a status. Every status change goes through updateStatus, which
 * drops repeats and then fills the title, description, button text and badge from string
 * resources. Back press and start-using both disconnect. Back waits for the disconnect callback
 * before emitting shouldGoBack, while start-using sets Exit without waiting. currentDealer is
 * assigned inside the dealer callback before the status is set, so the UnlockFailed texts can read
 * it.
 */
package com.velnelin.air2san.app.ootb.pairingcompleted.presentation

import android.content.Context
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velnelin.air2san.R
import com.velnelin.air2san.app.ootb.pairingcompleted.domain.model.PairingCompletedStatus
import com.velnelin.air2san.app.ootb.pairingcompleted.domain.usecase.GetDealerByDeviceUseCase
import com.velnelin.air2san.app.ootb.pairingcompleted.domain.usecase.GetDeviceBySerialUseCase
import com.velnelin.air2san.core.data.usecase.DisconnectUseCase
import com.velnelin.air2san.core.domain.model.DealerData
import com.velnelin.air2san.core.domain.service.CommunicatorService
import com.velnelin.air2san.core.presentation.BaseViewModel
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.extensions.LiveEvent
import com.velnelin.air2san.utils.logs.AppLog
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class PairingCompletedViewModel
@Inject
constructor(
        @ApplicationContext private val context: Context,
        private val communicatorService: CommunicatorService,
        private val disconnectUseCase: DisconnectUseCase,
        private val getDealerByDeviceUseCase: GetDealerByDeviceUseCase,
        private val getDeviceUseCase: GetDeviceBySerialUseCase
) :
        BaseViewModel(){

    companion object {
      private const val TAG = "PairingCompletedViewModel"
    }

    private val _shouldGoBack = LiveEvent<Boolean>()
    private val _status = MutableLiveData<PairingCompletedStatus>()
    private val _title = MutableLiveData<String>()
    private val _description = MutableLiveData<String>()
    private val _buttonText = MutableLiveData<String>()
    // The badge starts hidden, and only UnlockFailed makes it visible; nothing here hides it
    // again.
    private val _badgeVisible = MutableLiveData(View.GONE)

    // Starts as Undefined, so the first Unlocked or UnlockFailed always counts as a change.
    private var _currentStatus = PairingCompletedStatus.Undefined

    // Stays null when the dealer lookup fails or has not yet returned.
    internal var currentDealer: DealerData? = null

    val shouldGoBack: LiveData<Boolean> get() = _shouldGoBack
    val status: LiveData<PairingCompletedStatus> get() = _status
    val title: LiveData<String> get() = _title
    val description: LiveData<String> get() = _description
    val buttonText: LiveData<String> get() = _buttonText
    val badgeVisible: LiveData<Int> get() = _badgeVisible

    fun loadData(deviceName: String) {
        // Two nested lookups: the device found by name is passed to the dealer lookup. On a device
        // error the failure is only logged, the status stays Undefined and no texts are set.
        getDeviceUseCase(deviceName){ targetDeviceResult ->
          when(targetDeviceResult) {
            is Result.Success -> {
                getDealerByDeviceUseCase(targetDeviceResult.result) { dealer ->
                       currentDealer = if (dealer is Result.Success) {
                           dealer.result
                       } else {
                           null
                       }
                  if (targetDeviceResult.result.isActivated)
                    updateStatus(PairingCompletedStatus.Unlocked)
                  else
                    updateStatus(PairingCompletedStatus.UnlockFailed)
                }
            }
            is Result.Error -> {
              AppLog.e(TAG, "Invalid target device: %1\$s error: %2\$s", deviceName, targetDeviceResult.error)
            }
          }
        }
    }

    @VisibleForTesting
    internal fun updateStatus(newStatus: PairingCompletedStatus){
        // For example, calling loadData twice for the same activated device gives Unlocked twice,
        // and the second is ignored.
        if (_currentStatus != newStatus) {
           _currentStatus = newStatus
            // The status is published before the texts are filled, so status observers fire first.
            _status.value = _currentStatus
            reactToStatusChanged()
        }
    }

    private fun reactToStatusChanged(){
        // Exit and Undefined leave the texts as they were.
        when(_currentStatus){
            PairingCompletedStatus.Unlocked -> {
                _title.value        = context.getString(R.string.pairing_completed_title)
                _description.value  = context.getString(R.string.pairing_completed_description)
                _buttonText.value   = context.getString(R.string.button_begin_use)
            }
            PairingCompletedStatus.UnlockFailed ->{
                _badgeVisible.value = View.VISIBLE
                _title.value        = context.getString(R.string.pairing_completed_locked_title)
                _buttonText.value   = context.getString(R.string.exit)

                // Any dealerDirectSales value other than false picks the first description, while
                // an explicit false or a missing dealer picks the second.
                if (currentDealer != null && currentDealer!!.dealerDirectSales != false)
                    _description.value = context.getString(R.string.pairing_completed_locked_description1)
                else
                    _description.value = context.getString(R.string.pairing_completed_locked_description2)
            }
            else -> Unit
        }
    }

    fun onBackPressed(){
        // Go back only once the disconnect has completed
        disconnectUseCase(None()){
            _shouldGoBack.value = true
        }
    }

    fun onStartUsingDevice(){

        // Request disconnect before exiting
        if (communicatorService.currentDevice != null)
            disconnectUseCase(None())
      // Exit is handled by the fragment, and a second tap sets nothing because the status is
      // unchanged.
      updateStatus(PairingCompletedStatus.Exit)
    }
}
