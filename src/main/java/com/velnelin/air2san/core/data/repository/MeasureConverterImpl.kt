/*
 * Converts metric area, volume, temperature and distance values into the measurement system picked
 * from the default locale's country. The constructor sets isUSSystem first, and init then sets up
 * the shared ValueConverter for that system. Every unit lookup and conversion goes through that
 * one converter, and each result is wrapped in a LocalMeasure together with its local unit.
 */
package com.velnelin.air2san.core.data.repository

import com.velnelin.air2san.core.domain.model.LocalMeasure
import com.velnelin.air2san.core.domain.providers.MeasureConverter
import com.velnelin.air2san.extensions.roundToNearestTen
import com.velnelin.measure.AreaUnit
import com.velnelin.measure.BaseUnit
import com.velnelin.measure.DistanceUnit
import com.velnelin.measure.MeasurementSystem
import com.velnelin.measure.TemperatureUnit
import com.velnelin.measure.ValueConverter
import com.velnelin.measure.VolumeUnit

import java.util.Locale

import javax.inject.Inject

class MeasureConverterImpl @Inject constructor() : MeasureConverter {

    private val converter: ValueConverter = ValueConverter()
    /**
     * Read once at construction, so a later locale change is not picked up; the match ignores
     * case, so a country of "us" also counts as US.
     */
    private var isUSSystem: Boolean = Locale.getDefault().country.let { country ->
        country.equals("US", ignoreCase = true) || country.equals("USA", ignoreCase = true)
    }

    /**
     * Runs after the property initializers above, so isUSSystem is already set when the system is
     * chosen here.
     */
    init {
        converter.let {
            if (isUSSystem) {
                it.setMeasurementSystem(MeasurementSystem.UnitedStates)
            } else {
                it.setMeasurementSystem(MeasurementSystem.International)
            }
        }
    }

    /**
     * Each local unit getter asks the converter for the unit that stands for the given metric unit
     * in its current system, and falls back to the metric unit itself when the converter returns
     * null.
     */
    override val localVolumeUnit: BaseUnit
        get() = converter.getMeasurementUnit(VolumeUnit.CUBIC_METER.id) ?: VolumeUnit.CUBIC_METER

    override val localAreaUnit: BaseUnit
        get() = converter.getMeasurementUnit(AreaUnit.SQUARE_METER.id) ?: AreaUnit.SQUARE_METER

    override val localTemperatureUnit: BaseUnit
        get() = converter.getMeasurementUnit(TemperatureUnit.CELSIUS.id) ?: TemperatureUnit.CELSIUS

    override val localMeterUnit: BaseUnit
        get() = converter.getMeasurementUnit(DistanceUnit.METERS.id) ?: DistanceUnit.METERS


    override fun convertSquareMetersToLocal(value: Int): LocalMeasure {
        val localValue = converter.convert(value.toDouble(), AreaUnit.SQUARE_METER.id)
        // Area and volume results are rounded to tens only in the US system; temperature and
        // distance results are never rounded.
        return LocalMeasure(if (isUSSystem) localValue.roundToNearestTen() else localValue, localAreaUnit)
    }

    override fun convertCubicMetersToLocal(value: Int): LocalMeasure {
        val localValue = converter.convert(value.toDouble(), VolumeUnit.CUBIC_METER.id)
        return LocalMeasure(if (isUSSystem) localValue.roundToNearestTen() else localValue, localVolumeUnit)
    }

    override fun convertTemperatureToLocal(value: Double): LocalMeasure {
        val localValue = converter.convert(value, TemperatureUnit.CELSIUS.id)
        return LocalMeasure(localValue, localTemperatureUnit)
    }

    override fun convertMetersToLocal(value: Double): LocalMeasure {
        val localValue = converter.convert(value, DistanceUnit.METERS.id)
        return LocalMeasure(localValue, localMeterUnit)
    }
}
