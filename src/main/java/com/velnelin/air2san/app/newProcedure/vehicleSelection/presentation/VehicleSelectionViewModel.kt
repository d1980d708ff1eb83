/*
 * Holds the state of the vehicle selection screen. On construction it asks the use case for a map
 * of vehicle types to ambient dimension values and publishes it through vehicleValuesLiveData.
 * Callers then report choices through beginProcedure and onBackPressed, which post targets to
 * navTarget. targetSanificationData must be assigned before beginProcedure gets a type other than
 * BigVehicle, or the lateinit read throws.
 */
package com.velnelin.air2san.app.newProcedure.vehicleSelection.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velnelin.air2san.app.newProcedure.vehicleSelection.domain.model.VehicleSelectionActivityTarget
import com.velnelin.air2san.app.newProcedure.vehicleSelection.domain.usecase.GetVehicleSelectionsUseCase
import com.velnelin.air2san.core.data.model.TargetSanificationData
import com.velnelin.air2san.core.domain.model.AmbientDimensionValue
import com.velnelin.air2san.core.domain.model.VehicleType
import com.velnelin.air2san.core.presentation.BaseViewModel
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.extensions.LiveEvent
import com.velnelin.air2san.utils.logs.AppLog
import javax.inject.Inject

class VehicleSelectionViewModel @Inject constructor(
  private val getVehicleSelectionsUseCase: GetVehicleSelectionsUseCase) : BaseViewModel() {

  private val _navTarget = LiveEvent<VehicleSelectionActivityTarget>()
  private val _vehicleValuesLiveData = MutableLiveData<Map<VehicleType, AmbientDimensionValue>>()
  lateinit var targetSanificationData: TargetSanificationData

  fun onBackPressed() {
    _navTarget.value = VehicleSelectionActivityTarget.NavigateUp
  }
  init {
    getVehicleSelectionsUseCase.invoke(params = None()) {
      when (it) {
        is Result.Success -> {
          _vehicleValuesLiveData.value = it.result
        }
        is Result.Error -> {
          // On failure the map is never set, so observers of vehicleValuesLiveData get no value.
          AppLog.w(TAG, "Error while loading vehicle data: %1\$s", it.error)
        }
      }
    }
  }

  /**
   * BigVehicle leads to a further selection step and leaves the data untouched; any other type
   * first writes its dimension into the data and then requests StartProcedure.
   */
  fun beginProcedure(type: VehicleType) {
    if (type == VehicleType.BigVehicle) {
      _navTarget.value = VehicleSelectionActivityTarget.BigVehicleSelection
    } else {
      // Changes the instance held in targetSanificationData in place and does not replace it.
      targetSanificationData.apply {
        deferredStart = 0
        ambientDimension = type.dimension
      }
      _navTarget.value = VehicleSelectionActivityTarget.StartProcedure
    }
  }

  companion object {
    private const val TAG = "VehicleSelectionViewModel"
  }

  // region Getters

  val navTarget: LiveData<VehicleSelectionActivityTarget>
    get() = _navTarget

  val vehicleValuesLiveData: LiveData<Map<VehicleType, AmbientDimensionValue>>
    get() = _vehicleValuesLiveData
  // endregion
}
