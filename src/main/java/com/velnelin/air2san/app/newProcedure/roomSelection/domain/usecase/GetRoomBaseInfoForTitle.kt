/*
 * Builds the title info for the room screen and always returns it as a success. The result holds
 * the symbol of the local volume unit and a fixed base height converted into local units.
 */
package com.velnelin.air2san.app.newProcedure.roomSelection.domain.usecase

import com.velnelin.air2san.core.data.usecase.ApiBaseUseCase
import com.velnelin.air2san.core.domain.providers.MeasureConverter
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import javax.inject.Inject

class GetRoomBaseInfoForTitle @Inject constructor(private val measureConverter: MeasureConverter) :
    ApiBaseUseCase<RoomGenericInfo, None>() {
    override suspend fun executeOnBackground(parameters: None): Result<RoomGenericInfo> {
        // Only the symbol text is kept, because the fragment inserts it directly into the
        // disclaimer string.
        val mcUnit = measureConverter.localVolumeUnit.symbol
        // Base room height of 2.7 m, expressed in the local unit
        val baseHeightMeters = measureConverter.convertMetersToLocal(2.7)
        return Result.Success(RoomGenericInfo(mcUnit, baseHeightMeters))
    }
}
