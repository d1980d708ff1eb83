/*
 * Holds the state of the custom ambient dimension screen. It loads the room title info once and
 * loads the dimension choices for the ambient type in the received TargetSanificationData. It also
 * turns the chosen index into an image scale. Assigning targetSanificationData starts the choice
 * load, which stores the value range, publishes the list and resets the selection to the first
 * entry; after that, each selection change recomputes imageDimension. moveOn and onBackPressed
 * report the next step through status.
 */
package com.velnelin.air2san.app.newProcedure.customAmbientDimension.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.velnelin.air2san.app.newProcedure.customAmbientDimension.domain.model.AmbientDimension
import com.velnelin.air2san.app.newProcedure.customAmbientDimension.domain.model.CustomDimensionFragmentData
import com.velnelin.air2san.app.newProcedure.customAmbientDimension.domain.model.CustomDimensionStatus
import com.velnelin.air2san.app.newProcedure.customAmbientDimension.domain.usecase.GetCustomSelection
import com.velnelin.air2san.app.newProcedure.roomSelection.domain.usecase.GetRoomBaseInfoForTitle
import com.velnelin.air2san.app.newProcedure.roomSelection.domain.usecase.RoomGenericInfo
import com.velnelin.air2san.core.data.model.TargetSanificationData
import com.velnelin.air2san.core.domain.model.AmbientType
import com.velnelin.air2san.core.presentation.BaseViewModel
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.extensions.LiveEvent
import com.velnelin.air2san.extensions.forceRefresh
import com.velnelin.air2san.utils.logs.AppLog

import javax.inject.Inject

class CustomAmbientDimensionViewModel @Inject constructor(
    private val getCustomSelection: GetCustomSelection,
    private val getRoomBaseInfoForTitle: GetRoomBaseInfoForTitle
) : BaseViewModel() {

    companion object {
        private const val TAG = "CustomAmbientDimensionViewModel"
        /**
         * These are the image scale bounds: the lowest choice value maps to 0.7 and the highest to
         * 1.3.
         */
        private const val minDimension = 0.7f
        private const val maxDimension = 1.3f
    }

    /**
     * Every assignment reruns the choice load, even one with the same value. Assigning null leaves
     * the current state untouched.
     */
    var targetSanificationData: TargetSanificationData? = null
        set(value) {
            field = value
            updateData()
        }

    private val _status = LiveEvent<CustomDimensionFragmentData>()

    private val _pickerValue = MediatorLiveData<List<AmbientDimension>>()

    val dimensionSelected = MutableLiveData<Int>()

    private val _imageDimension = MutableLiveData<Float>()

    val status: LiveData<CustomDimensionFragmentData>
        get() = _status

    val pickerValue: LiveData<List<AmbientDimension>>
        get() = _pickerValue

    val imageDimension: LiveData<Float>
        get() = _imageDimension

    private val _roomGenericInfo = MutableLiveData<RoomGenericInfo>()

    val roomGenericInfo: LiveData<RoomGenericInfo>
        get() = _roomGenericInfo
    /**
     * This is the range of the choice values. Both bounds stay 0 until a load succeeds.
     */
    private var maxAmbientValue = 0
    private var minAmbientValue = 0
    private var ambient = AmbientType.Undefined

    init {
        getRoomBaseInfoForTitle(None()) {
            if (it is Result.Success) {
                _roomGenericInfo.value = it.result
            } else {
                AppLog.w(
                        TAG,
                        "Error while loading room generic info: %1\$s",
                        (it as Result.Error).error
                )
            }
        }

        // Scale the image linearly between minDimension and maxDimension according to the selected value
        _pickerValue.addSource(dimensionSelected) {
            // The source is only observed while pickerValue has an active observer, so
            // imageDimension only updates then. Worked example: with minAmbientValue 10,
            // maxAmbientValue 40 and a chosen value of 25, the scale is 0.7 + 15 × 0.6 / 30 = 1.0.
            val selection = getSelection()
            _imageDimension.value = minDimension + (selection - minAmbientValue) * (maxDimension - minDimension) / (
                    maxAmbientValue - minAmbientValue)
        }
    }

    private fun updateData() {
        targetSanificationData?.let { data ->
            ambient = data.ambientType
            getCustomSelection(ambient) {
                if (it is Result.Success) {
                    // The range is stored before the list is published and the index is reset.
                    // That way the scale computed for index 0 already uses the new bounds.
                    maxAmbientValue = it.result.maxValue
                    minAmbientValue = it.result.minValue
                    _pickerValue.value = it.result.choices
                    dimensionSelected.value = 0
                } else {
                    AppLog.w(
                            TAG,
                            "Error while loading custom ambient (%1\$s) list: %2\$s",
                            ambient,
                            (it as Result.Error).error
                    )
                }
            }
        }
    }

    /**
     * dimensionSelected holds an index into the choices. This returns the value of that choice, or
     * 0 when no index or no list is set yet.
     */
    private fun getSelection(): Int {
        return dimensionSelected.value?.let { index ->
            _pickerValue.value?.let { list ->
                list[index]?.value
            }
        } ?: 0
    }

    /**
     * Room ambients go on to scheduling, and every other type goes straight to the procedure. The
     * chosen value travels with the status.
     */
    fun moveOn() {
        _status.value = CustomDimensionFragmentData(
                if (ambient == AmbientType.Room) CustomDimensionStatus.StartSchedule else CustomDimensionStatus.StartProcedure,
                getSelection()
        )
    }

    override fun onActivityResumed() {
        super.onActivityResumed()
        _pickerValue.forceRefresh()
        dimensionSelected.forceRefresh()
    }

    fun onBackPressed() {
        // Going back carries no selected value.
        _status.value = CustomDimensionFragmentData(CustomDimensionStatus.GoBack)
    }
}
