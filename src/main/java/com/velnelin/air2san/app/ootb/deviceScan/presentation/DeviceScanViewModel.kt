/*
 * Drives the device-scan screen by merging three inputs into one event stream of
 * PairingScanProcess values: the Bluetooth and location module listeners, the scan-and-connect
 * helper's status stream, and calls from the screen. The screen observes that stream and a
 * one-shot go-back event. It should call setTargetDevice before beginSearchForDevice so the target
 * reaches the start use case. Module-off events stop a running scan and show the reason, while
 * module-on events start the search again. Listeners are registered in init and removed in
 * onCleared.
 */
package com.velnelin.air2san.app.ootb.deviceScan.presentation

import androidx.lifecycle.LiveData

import com.velnelin.air2san.app.ootb.deviceScan.domain.model.PairingScanProcess
import com.velnelin.air2san.app.ootb.deviceScan.domain.useCase.StartSearchAndConnectUseCase
import com.velnelin.air2san.app.ootb.deviceScan.domain.useCase.StopSearchAndConnectUseCase
import com.velnelin.air2san.core.data.interfaces.ScanAndConnectionHelperObserver
import com.velnelin.air2san.core.data.usecase.DisconnectUseCase
import com.velnelin.air2san.core.domain.providers.BluetoothModuleManager
import com.velnelin.air2san.core.domain.providers.BluetoothModuleStatus
import com.velnelin.air2san.core.domain.providers.BluetoothStatusChangeListener
import com.velnelin.air2san.core.domain.providers.LocationModuleManager
import com.velnelin.air2san.core.domain.providers.LocationModuleStatus
import com.velnelin.air2san.core.domain.providers.LocationStatusChangeListener
import com.velnelin.air2san.core.domain.service.HelperStatus
import com.velnelin.air2san.core.presentation.BaseViewModel
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.extensions.LiveEvent
import com.velnelin.air2san.utils.logs.AppLog

import javax.inject.Inject

class DeviceScanViewModel @Inject constructor(private val bluetoothModuleObserver:BluetoothModuleManager,
                                              private val gpsModuleObserver: LocationModuleManager,
                                              private val scanAndConnectionHelperObserver: ScanAndConnectionHelperObserver,
                                              private val startSearchAndConnectUseCase: StartSearchAndConnectUseCase,
                                              private val stopSearchAndConnectUseCase: StopSearchAndConnectUseCase,
                                              private val disconnectUseCase: DisconnectUseCase): BaseViewModel() {

  companion object {
    val TAG = "DeviceScanViewModel"
  }


  /**
   * Device name passed to the start use case. It stays null until setTargetDevice is called, and a
   * change only takes effect at the next beginSearchForDevice.
   */
  private var target : String? = null

  /**
   * Single state the screen renders. It is written by the module listeners, by the helper stream,
   * and through postValue from the stop use case callback.
   */
  private val _status = LiveEvent<PairingScanProcess>()
  private val _shouldGoBack = LiveEvent<Boolean>()

  fun getActivityStatus(): LiveData<PairingScanProcess> = _status
  fun getShouldGoBack(): LiveData<Boolean> = _shouldGoBack


  private val bluetoothListener = object : BluetoothStatusChangeListener{
    override fun onModuleStatusChanged(oldStatus: BluetoothModuleStatus?, newStatus: BluetoothModuleStatus?) {
      if(newStatus == BluetoothModuleStatus.Off){
        AppLog.d(TAG, "Received bluetooth OFF, Stopping: ${_status.value}")
        // The first module turned off stays the shown reason, until a stopped scan reports Idle; a
        // later Bluetooth off does not overwrite GPSOff. The scan is stopped first, while its
        // status still says Scanning.
        if(_status.value != PairingScanProcess.GPSOff){
          stopScan()
          _status.value = PairingScanProcess.BluetoothOff
        }else{
          AppLog.w(TAG, "Event bluetooth off is ignored because status is already GPS off")
        }
      }else if (newStatus == BluetoothModuleStatus.On){
        AppLog.d(TAG, "Received bluetooth On, Starting")
        // BluetoothOn is shown only briefly, because beginSearchForDevice runs right after it and
        // replaces it with GPSOff if location is still off.
        _status.value = PairingScanProcess.BluetoothOn
        beginSearchForDevice()
      }
    }

  }

  private val gpsListener = object : LocationStatusChangeListener {
    override fun onNewLocationStatus(oldStatus: LocationModuleStatus?, newStatus: LocationModuleStatus?) {
      if(newStatus == LocationModuleStatus.Off){
        AppLog.d(TAG, "Received GPS OFF, Stopping status: ${_status.value}")
        // Mirrors the Bluetooth case. A GPS off that arrives while BluetoothOff is shown is
        // ignored, so the screen keeps the first reason. stopScan again runs before the status
        // changes, since it only acts while Scanning.
        if(_status.value!= PairingScanProcess.BluetoothOff){
          stopScan()
          _status.value = PairingScanProcess.GPSOff
        }else{
          AppLog.w(TAG, "Event GPS off is ignored because status is already bluetooth off")
        }
      }else if(newStatus == LocationModuleStatus.On){
        AppLog.d(TAG, "Received GPS On, Starting")
        _status.value = PairingScanProcess.GPSOn
        beginSearchForDevice()
      }
    }
  }


  init {
    // Status starts as Idle, so stopScan and both listeners have a defined value to compare before
    // any event arrives.
    _status.value = PairingScanProcess.Idle
    bluetoothModuleObserver.addListener(bluetoothListener)
    gpsModuleObserver.addListener(gpsListener)

    // Each helper status goes through handleScanStatus, so helper updates and module events write
    // the same stream and the latest write wins.
    _status.addSource(scanAndConnectionHelperObserver.scanAndConnectionStatus) {
      handleScanStatus(it)
    }
  }

  private fun handleScanStatus(status: HelperStatus) {
    AppLog.d(TAG, "Received scan help status: %1\$s",status)
    // Maps helper statuses onto screen states. ConnectionFailed is shown as ConnectionTimeout, and
    // any status not listed leaves the current value unchanged.
    when(status){
      HelperStatus.SearchTimeout ->{
        _status.value = PairingScanProcess.ScanTimeout
      }
      HelperStatus.ConnectionFailed ->{
        _status.value = PairingScanProcess.ConnectionTimeout
      }
      HelperStatus.Connecting ->{
        _status.value = PairingScanProcess.Connecting
      }
      HelperStatus.Connected ->{
        _status.value = PairingScanProcess.Connected
      }
      HelperStatus.Searching ->{
        _status.value = PairingScanProcess.Scanning
      }
      else -> {}
    }
  }


  override fun onCleared() {
    // Removing both listeners stops module callbacks from writing to a view model that has been
    // cleared.
    bluetoothModuleObserver.removeListener(bluetoothListener)
    gpsModuleObserver.removeListener(gpsListener)
    super.onCleared()
  }

  private fun stopScan() {
    // Stops a scan only when the status reads Scanning and does nothing in any other state. Idle
    // is posted only when the stop use case reports back, so it can land after the caller's own
    // status write.
    if(_status.value == PairingScanProcess.Scanning){
      stopSearchAndConnectUseCase.invoke(None()){
        _status.postValue(PairingScanProcess.Idle)
      }
    }
  }


  fun beginSearchForDevice(){
    AppLog.i(TAG, "About to start search process")
    // Bluetooth is checked before location, so with both off the screen shows BluetoothOff. The
    // start use case runs only when neither check returns early, and its result is only logged.
    if(bluetoothModuleObserver.getModuleStatus() == BluetoothModuleStatus.Off){
      _status.value = PairingScanProcess.BluetoothOff
      return
    }
    if(gpsModuleObserver.getModuleStatus() == LocationModuleStatus.Off){
      _status.value = PairingScanProcess.GPSOff
      return
    }


    startSearchAndConnectUseCase.invoke(this.target){
      if (it is Result.Error)
        AppLog.e(TAG, "Error while starting scan and connect process %1\$s", it.error)
      else if(it is Result.Success)
        AppLog.d(TAG, "Start process Success")
    }
  }

  fun setTargetDevice(targetName: String?){
    this.target = targetName

  }

  fun backPressed(){
    // Back is ignored while Connecting or Connected. From any other state, a running scan is
    // stopped, the go-back event fires, and the disconnect use case is invoked without a result
    // callback.
    when(_status.value){
      PairingScanProcess.Connected,
      PairingScanProcess.Connecting -> {
        return
      }
      else -> {
        stopScan()
        _shouldGoBack.value = true
        disconnectUseCase.invoke(None())
      }
    }
  }

  fun enableLocationModule() {
    // Only asks the manager to enable the module. A resulting On status comes back through
    // gpsListener, which sets GPSOn and calls beginSearchForDevice.
    gpsModuleObserver.enableModule()
  }

  fun enableBluetoothModule() {
    // Like the location case: an On status reported by the manager comes back through
    // bluetoothListener, which sets BluetoothOn and calls beginSearchForDevice.
    bluetoothModuleObserver.enableModule()
  }
}
