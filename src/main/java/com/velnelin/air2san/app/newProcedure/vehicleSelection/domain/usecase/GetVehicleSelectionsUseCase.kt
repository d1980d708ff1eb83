/*
 * Builds a map from every VehicleType constant to its volume, paired as a cubic-meter measure and
 * the same volume converted by MeasureConverter into local units. The whole map is wrapped in
 * Result.Success, and no failure result is produced.
 */
package com.velnelin.air2san.app.newProcedure.vehicleSelection.domain.usecase

import com.velnelin.air2san.core.data.usecase.ApiBaseUseCase
import com.velnelin.air2san.core.domain.model.AmbientDimensionValue
import com.velnelin.air2san.core.domain.model.LocalMeasure
import com.velnelin.air2san.core.domain.model.VehicleType
import com.velnelin.air2san.core.domain.providers.MeasureConverter
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.measure.VolumeUnit

import javax.inject.Inject

class GetVehicleSelectionsUseCase @Inject constructor(
    private val measureConverter: MeasureConverter
): ApiBaseUseCase<Map<VehicleType, AmbientDimensionValue>, None>() {
    override suspend fun executeOnBackground(params: None): Result<Map<VehicleType, AmbientDimensionValue>> {
        val map: MutableMap<VehicleType, AmbientDimensionValue> = hashMapOf()
        // Iterating entries gives each constant exactly one map entry.
        VehicleType.entries.forEach { type ->
            // The big vehicle option starts from the van dimension
            val dimensions = if(type != VehicleType.BigVehicle)
                type.dimension
            else
                VehicleType.Van.dimension
            // The same number feeds both fields: the raw cubic-meter measure and the converted
            // one, which the fragment rounds for display.
            map[type] = AmbientDimensionValue(
                LocalMeasure(dimensions.toDouble(), VolumeUnit.CUBIC_METER),
                measureConverter.convertCubicMetersToLocal(dimensions)
            )
        }
        return Result.Success(map)
    }
}
