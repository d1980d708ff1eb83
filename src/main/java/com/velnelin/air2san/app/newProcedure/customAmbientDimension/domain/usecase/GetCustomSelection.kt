/*
 * Builds the dimension choices shown in a picker, with labels in the user's local units from
 * MeasureConverter. A vehicle gets volumes only, in steps of 5 cubic meters. Any other ambient
 * type gets three fixed pairs of volume and area. Each AmbientDimension keeps the raw cubic-meter
 * number as its value, and only its label is converted.
 */
package com.velnelin.air2san.app.newProcedure.customAmbientDimension.domain.usecase

import com.velnelin.air2san.app.newProcedure.customAmbientDimension.domain.model.AmbientDimension
import com.velnelin.air2san.app.newProcedure.customAmbientDimension.domain.model.CustomAmbientChoices
import com.velnelin.air2san.core.data.usecase.ApiBaseUseCase
import com.velnelin.air2san.core.domain.model.AmbientType
import com.velnelin.air2san.core.domain.providers.MeasureConverter
import com.velnelin.air2san.core.usecase.Result
import javax.inject.Inject
import kotlin.math.roundToInt

class GetCustomSelection @Inject constructor(
    private val measureConverter: MeasureConverter
): ApiBaseUseCase<CustomAmbientChoices, AmbientType>() {

    override suspend fun executeOnBackground(params: AmbientType): Result<CustomAmbientChoices> {
        val localizedVolumeUnit = measureConverter.localVolumeUnit.symbol
        val localizedAreaUnit = measureConverter.localAreaUnit.symbol;

        if (params == AmbientType.Vehicle) {
            // Filtering 13..120 keeps 15, 20, and so on up to 120, which is 22 entries, so 13
            // itself never appears in the list.
            val pickerValues = (13..120).filter { it % 5 == 0 }.map {
                val converted = measureConverter.convertCubicMetersToLocal(it);
                // The value stays in cubic meters and the label shows the converted volume rounded
                // to a whole number, followed by the local symbol.
                return@map AmbientDimension(it, "${converted.value.roundToInt()} $localizedVolumeUnit")
            }

            return Result.Success(CustomAmbientChoices(120, 13, pickerValues));
        }

        // Each pair is cubic meters to square meters. For example, 95 to 35 keeps 95 as the value,
        // and its label is built from the converted 35 and 95.
        val pickerValues = listOf(95 to 35, 110 to 40, 120 to 45)
            .map { convertAmbientDimension(it, localizedVolumeUnit, localizedAreaUnit) }

        return Result.Success(CustomAmbientChoices(120, 95, pickerValues))
    }

    /**
     * Convert cubic meters and square meters values to local units.
     * @param dimensions a sample pair of cubic meters/square meters
     * @return an ambient dimension entity
     */
    private fun convertAmbientDimension(
        dimensions: Pair<Int, Int>,
        localizedVolumeUnit: String,
        localizedAreaUnit: String
    ): AmbientDimension {
        val volume = measureConverter.convertCubicMetersToLocal(dimensions.first);
        val area = measureConverter.convertSquareMetersToLocal(dimensions.second);

        return AmbientDimension(
            dimensions.first,
            "${area.value.roundToInt()} $localizedAreaUnit (${volume.value.roundToInt()} $localizedVolumeUnit)*"
        );
    }
}
