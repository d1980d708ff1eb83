/*
 * Drives the state of the device pairing screen. beginPairing checks that Bluetooth and location
 * are on, then starts the scan-and-connect helper for the stored target name. Helper statuses
 * arrive through a source registered in init and are turned into PairingProcess values that the
 * screen observes. While a pairing runs, module listeners report Bluetooth or location being
 * switched off. setTargetDevice must be called before beginPairing, and the isPairing flag
 * controls both back navigation and listener cleanup.
 */
package com.velnelin.air2san.app.ootb.pairing.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.velnelin.air2san.app.ootb.pairing.domain.model.PairingActivityStatus
import com.velnelin.air2san.app.ootb.pairing.domain.model.PairingProcess
import com.velnelin.air2san.core.data.interfaces.ScanAndConnectionHelperObserver
import com.velnelin.air2san.core.data.usecase.DisconnectUseCase
import com.velnelin.air2san.core.domain.model.CommunicationStatus
import com.velnelin.air2san.core.domain.providers.BluetoothModuleManager
import com.velnelin.air2san.core.domain.providers.BluetoothModuleStatus
import com.velnelin.air2san.core.domain.providers.BluetoothStatusChangeListener
import com.velnelin.air2san.core.domain.providers.LocationModuleManager
import com.velnelin.air2san.core.domain.providers.LocationModuleStatus
import com.velnelin.air2san.core.domain.providers.LocationStatusChangeListener
import com.velnelin.air2san.core.domain.service.CommunicatorService
import com.velnelin.air2san.core.domain.service.HelperStatus
import com.velnelin.air2san.core.domain.service.ScanAndConnectionHelper
import com.velnelin.air2san.core.presentation.BaseViewModel
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.extensions.LiveEvent
import com.velnelin.air2san.extensions.invert
import com.velnelin.air2san.utils.logs.AppLog
import javax.inject.Inject

class PairingViewModel @Inject constructor(private val bluetoothModuleObserver: BluetoothModuleManager,
                                           private val gpsModuleObserver: LocationModuleManager,
                                           private val scanAndConnectionHelper: ScanAndConnectionHelper,
                                           private val scanAndConnectionHelperObserver: ScanAndConnectionHelperObserver,
                                           private val communicationService: CommunicatorService,
                                           private val disconnectUseCase: DisconnectUseCase) : BaseViewModel() {

  companion object {
    private const val TAG = "PairingViewModel"
  }

  /**
   * Set by beginPairing and cleared by unRegisterModuleStatusObserver. While it is true,
   * onBackPressed does nothing and onCleared removes the module listeners.
   */
  private var isPairing = false

  /**
   * Device name handed to the helper. While it is null, beginPairing starts nothing.
   */
  private var target: String? = null
  /**
   * A mediator, so it can take direct status writes and also follow the helper's status LiveData
   * added in init.
   */
  private val _status: MediatorLiveData<PairingProcess> = MediatorLiveData()
  private val _shouldGoBack = LiveEvent<Boolean>()

  val activityStatus: LiveData<PairingProcess>
    get() = _status

  val shouldGoBack: LiveData<Boolean>
    get() = _shouldGoBack

  /**
   * Only the Off status matters here: it reports BluetoothOff to the screen. Every other status,
   * including null, falls into the empty branch.
   */
  private val bluetoothListener = object : BluetoothStatusChangeListener {
    override fun onModuleStatusChanged(oldStatus: BluetoothModuleStatus?, newStatus: BluetoothModuleStatus?) {
      when (newStatus) {
        BluetoothModuleStatus.Off -> {
          _status.value = PairingProcess(PairingActivityStatus.BluetoothOff)
          if (isPairing) {
            isPairing = isPairing.invert()
          }
        }
        else -> {
        }
      }
    }

  }

  /**
   * As with Bluetooth, only Off is acted on, and it reports GPSOff.
   */
  private val gpsListener = object : LocationStatusChangeListener {
    override fun onNewLocationStatus(oldStatus: LocationModuleStatus?, newStatus: LocationModuleStatus?) {
      when (newStatus) {
        LocationModuleStatus.Off -> {
          _status.value = PairingProcess(PairingActivityStatus.GPSOff)
          if (isPairing) {
            isPairing = isPairing.invert()
          }
        }
        else -> {
        }
      }
    }
  }

  /**
   * Uses postValue, which hands the update to the main thread. It then detaches both module
   * listeners and clears isPairing.
   */
  private fun clearPairingStatus() {
    _status.postValue(PairingProcess(PairingActivityStatus.PairingFailed))
    unRegisterModuleStatusObserver()
  }

  /**
   * Listeners are removed here only if a pairing is still marked as running. Success and failure
   * have already removed them.
   */
  override fun onCleared() {
    super.onCleared()
    if (isPairing) {
      unRegisterModuleStatusObserver()
    }
  }

  private fun unRegisterModuleStatusObserver() {
    isPairing = false
    bluetoothModuleObserver.removeListener(bluetoothListener)
    gpsModuleObserver.removeListener(gpsListener)
  }

  private fun registerModuleStatusObserver() {
    bluetoothModuleObserver.addListener(bluetoothListener)
    gpsModuleObserver.addListener(gpsListener)
  }

  /**
   * Starts in Idle. Because postValue is used, the value is delivered on the main thread after the
   * constructor returns.
   */
  init {
    _status.postValue(PairingProcess(PairingActivityStatus.Idle))
    // Maps the scan/connection helper status onto the pairing screen status
    _status.addSource(scanAndConnectionHelperObserver.scanAndConnectionStatus) { status ->
      when (status) {
        HelperStatus.Connecting -> _status.value = PairingProcess(PairingActivityStatus.PairingConnecting)
        HelperStatus.Searching -> _status.value = PairingProcess(PairingActivityStatus.PairingSearchingDevice)
        // A search timeout and a connection failure both end as PairingFailed and stop watching
        // the modules.
        HelperStatus.SearchTimeout, HelperStatus.ConnectionFailed -> {
          AppLog.e(TAG, "Error while connecting to the device")
          clearPairingStatus()
        }
        // On success the module listeners are removed, so a later Bluetooth or location switch-off
        // no longer changes the shown status.
        HelperStatus.Connected -> {
          AppLog.e(TAG, "Successfully paired device")
          _status.value = PairingProcess(PairingActivityStatus.PairingCompleted)
          unRegisterModuleStatusObserver()
        }
        else -> {
        }
      }
    }
  }

  fun enableBluetooth() {
    bluetoothModuleObserver.enableModule()
  }

  fun enableGPS() {
    gpsModuleObserver.enableModule()
  }

  /**
   * The checks run in order, so with both Bluetooth and location off only BluetoothOff is posted.
   * Bluetooth also counts as off while TurningOff, but location counts only when Off. Listeners
   * are registered before the helper starts, so a module switching off during the scan is
   * reported.
   */
  fun beginPairing() {
    when {
      bluetoothModuleObserver.getModuleStatus() == BluetoothModuleStatus.Off ||
              bluetoothModuleObserver.getModuleStatus() == BluetoothModuleStatus.TurningOff -> _status.postValue(PairingProcess(PairingActivityStatus.BluetoothOff))
      gpsModuleObserver.getModuleStatus() == LocationModuleStatus.Off -> _status.postValue(PairingProcess(PairingActivityStatus.GPSOff))
      else -> target?.let {
        isPairing = true
        registerModuleStatusObserver()
        scanAndConnectionHelper.beginProcess(it)
      }
    }
  }

  /**
   * While a pairing runs, the back press is ignored. Otherwise any open connection is closed
   * through the use case before the go-back event is emitted.
   */
  fun onBackPressed() {
    if (!isPairing) {
      if (communicationService.communicationStatus == CommunicationStatus.Connected) {
        disconnectUseCase(None())
      }
      _shouldGoBack.value = true
    }
  }

  /**
   * Only stores the name. beginPairing reads it later, so this must come first.
   */
  fun setTargetDevice(targetName: String?) {
    target = targetName
  }
}
