/*
 * For every RoomType constant, builds a pair of area and volume values. Each value holds the
 * room's metric figure next to the same figure converted into the user's local units. The map is
 * filled in one pass and always returned as a success. The fragment reads the first element of
 * each pair as the area and the second as the volume.
 */
package com.velnelin.air2san.app.newProcedure.roomSelection.domain.usecase

import com.velnelin.air2san.core.data.usecase.ApiBaseUseCase
import com.velnelin.air2san.core.domain.model.AmbientDimensionValue
import com.velnelin.air2san.core.domain.model.LocalMeasure
import com.velnelin.air2san.core.domain.model.RoomType
import com.velnelin.air2san.core.domain.providers.MeasureConverter
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.measure.AreaUnit
import com.velnelin.measure.VolumeUnit
import javax.inject.Inject

class GetRoomSelectionsUseCase @Inject constructor(private val measureConverter: MeasureConverter) :
    ApiBaseUseCase<Map<RoomType, Pair<AmbientDimensionValue, AmbientDimensionValue>>, None>() {
    override suspend fun executeOnBackground(parameters: None): Result<Map<RoomType, Pair<AmbientDimensionValue,
            AmbientDimensionValue>>> {
        val map =
            HashMap<RoomType, Pair<AmbientDimensionValue, AmbientDimensionValue>>()
        RoomType.values().forEach {
            val pair = AmbientDimensionValue(
                LocalMeasure(it.dimension.toDouble(), AreaUnit.SQUARE_METER),
                measureConverter.convertSquareMetersToLocal(it.dimension)
            ) to AmbientDimensionValue(
                LocalMeasure(it.cubicMetres.toDouble(), VolumeUnit.CUBIC_METER),
                measureConverter.convertCubicMetersToLocal(it.cubicMetres)
            )
            // Enum constants are distinct, so each room type ends up with exactly one entry.
            map[it] = pair
        }

        return Result.Success(map)
    }
}
