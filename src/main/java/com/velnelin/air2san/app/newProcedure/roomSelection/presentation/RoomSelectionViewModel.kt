/*
 * Backs the room selection screen. At construction it starts two use cases: one loads the generic
 * info shown in the title, and one loads a map from each RoomType to a pair of
 * AmbientDimensionValue. Each successful result is published through MutableLiveData, while a
 * failure is only logged. User actions go out as LiveEvent streams: a back press or an extra-large
 * room becomes a status, and any other room is emitted as the selected type.
 */
package com.velnelin.air2san.app.newProcedure.roomSelection.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velnelin.air2san.app.newProcedure.roomSelection.domain.model.RoomSelectionStatus
import com.velnelin.air2san.app.newProcedure.roomSelection.domain.usecase.GetRoomBaseInfoForTitle
import com.velnelin.air2san.app.newProcedure.roomSelection.domain.usecase.GetRoomSelectionsUseCase
import com.velnelin.air2san.app.newProcedure.roomSelection.domain.usecase.RoomGenericInfo
import com.velnelin.air2san.core.domain.model.AmbientDimensionValue
import com.velnelin.air2san.core.domain.model.RoomType
import com.velnelin.air2san.core.presentation.BaseViewModel
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.extensions.LiveEvent
import com.velnelin.air2san.utils.logs.AppLog

import javax.inject.Inject

class RoomSelectionViewModel @Inject constructor(
    private val getRoomSelectionsUseCase: GetRoomSelectionsUseCase,
    private val getRoomBaseInfoForTitle: GetRoomBaseInfoForTitle
): BaseViewModel() {

    companion object {
        private const val TAG = "RoomSelectionViewModel"
    }

    /**
     * status and roomTypeSelected carry per-action events. The two MutableLiveData hold loaded
     * data, which LiveData hands again to any observer that subscribes later.
     */
    private val _status = LiveEvent<RoomSelectionStatus>()
    private val _roomTypeSelected = LiveEvent<RoomType>()
    /**
     * Each room type maps to a pair of dimension values. What the first and second stand for is
     * not fixed in this class.
     */
    private val _roomValuesLiveData = MutableLiveData<Map<RoomType, Pair<AmbientDimensionValue, AmbientDimensionValue>>>()
    private val _roomGenericInfo = MutableLiveData<RoomGenericInfo>()

    ///////////////////////////////////////////////////////////////////////////
    // Exposed LiveData
    ///////////////////////////////////////////////////////////////////////////
    val status: LiveData<RoomSelectionStatus>
        get() = _status

    val roomTypeSelected: LiveData<RoomType>
        get() = _roomTypeSelected

    val roomValuesLiveData: LiveData<Map<RoomType, Pair<AmbientDimensionValue, AmbientDimensionValue>>>
        get() = _roomValuesLiveData

    val roomGenericInfo: LiveData<RoomGenericInfo>
        get() = _roomGenericInfo

    ///////////////////////////////////////////////////////////////////////////
    // Init
    ///////////////////////////////////////////////////////////////////////////
    init {
        // The callback assigns value directly, which LiveData allows only on the main thread, so
        // the use case must deliver its result there.
        getRoomBaseInfoForTitle.invoke(None()) {
            if (it is Result.Success) {
                _roomGenericInfo.value = it.result
            } else {
                // Any result that is not Success is cast to Result.Error. On failure the LiveData
                // stays empty and its observers receive nothing.
                AppLog.w(TAG, "Error while loading room generic info: %1\$s", (it as Result.Error).error)
            }
        }
        // The two loads are started independently, and nothing here orders their results.
        getRoomSelectionsUseCase.invoke(None()) {
            if (it is Result.Success) {
                _roomValuesLiveData.value = it.result
            } else {
                AppLog.w(TAG, "Error while loading room types: %1\$s", (it as Result.Error).error)
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Methods
    ///////////////////////////////////////////////////////////////////////////
    fun onBackPressed() {
        // Back navigation goes through the status stream rather than being done here, leaving the
        // screen to act on GoBack.
        _status.value = RoomSelectionStatus.GoBack
    }

    fun setRoom(roomType: RoomType) {
        // For example, ExtraLarge emits the BigRoom status and leaves roomTypeSelected untouched.
        // Every other type is forwarded unchanged as the selection.
        if (roomType == RoomType.ExtraLarge) {
            _status.value = RoomSelectionStatus.BigRoom
        } else {
            _roomTypeSelected.value = roomType
        }
    }
}
