/*
 * Converts readings into LocalMeasure values expressed in local units, and exposes each target
 * unit as a BaseUnit.
 */
package com.velnelin.air2san.core.domain.providers

import com.velnelin.air2san.core.domain.model.LocalMeasure
import com.velnelin.measure.BaseUnit

interface MeasureConverter {
    val localAreaUnit: BaseUnit
    val localVolumeUnit: BaseUnit
    val localTemperatureUnit: BaseUnit
    fun convertTemperatureToLocal(value: Double): LocalMeasure
    /**
     * Area and volume inputs are whole Int values, while temperature and length accept Double.
     */
    fun convertSquareMetersToLocal(value: Int): LocalMeasure
    fun convertCubicMetersToLocal(value: Int): LocalMeasure
    fun convertMetersToLocal(value: Double): LocalMeasure
    val localMeterUnit: BaseUnit
}
