package com.velnelin.measure

import java.util.HashMap

/**
 * Support class to convert the input value based on the measurement system that
 * this instance has.
 */
class ValueConverter {
    /**
     * Receives the converted value together with the symbol of the measurement unit
     * the value has been converted to.
     */
    abstract inner class ConvertResultCallback {
        /**
         * measurementUnitID is null when the unit ID is neither registered here nor known to
         * BaseUnit.getByID.
         */
        abstract fun onResult(resultValue: Double, measurementUnitID: String?)
    }

    /**
     * Receives the converted and formatted value together with the symbol of the
     * measurement unit the value has been converted to.
     */
    abstract inner class ConvertResultFormattedCallback {
        abstract fun onFormattedResult(resultValue: String, measurementUnitID: String?)
    }

    private lateinit var measurementSystem: MeasurementSystem

    private val mLocale: MLocale = MLocale()

    /**
     * Stores the measurement unit of the result obtained by converting the given value with a possible measurement system.
     */
    private val mMeasurementUnitMap:MutableMap<Long, BaseUnit> = HashMap()

    /**
     * Stores the conversion function used to return the result from one measurement system to another
     * (measurement unit ID -> (double -> double) )
     */
    private val mConversionFunctionMap: MutableMap<Long, (Double) -> Double> = HashMap()

    /**
     * This block must stay below the two map declarations. Kotlin runs property initializers and
     * init blocks in source order, so moving it above them would make setMeasurementSystem use
     * maps that are not yet created.
     */
    init {
        setMeasurementSystem(MeasurementSystem.default)
    }

    /**
     * Converts the given value assuming it is in the given value unit with the desired
     * measurement system.
     *
     * @param aValue the value to convert
     * @param measurementUnitID the value measurement unit
     * @return the converted value. Returns directly the given
     *  value if appropriate functions could not be found to convert it.
     */
    @Synchronized
    fun convert(aValue: Double, measurementUnitID: Long): Double {
        // The map only holds source units of the current system, and the target units are not
        // keys. For example, in the UnitedStates system a value already in FAHRENHEIT has no
        // entry, so convert(98.6, FAHRENHEIT id) returns 98.6.
        val convertFunction = mConversionFunctionMap[measurementUnitID]
        return convertFunction?.invoke(aValue) ?: aValue
    }

    /**
     * Converts the given value assuming it is in the given value unit with the preferred
     * measurement system.
     *
     * @param aValue the value to convert to the given units
     * @param measurementUnitID the value measurement unit
     * @param precision Decimal places.
     * @return the converted value with the given units. Returns directly the given
     * value if appropriate functions could not be found to convert it.
     */
    @Synchronized
    fun convert(aValue: Double, measurementUnitID: Long, precision: Int): String {
        val convertFunction = mConversionFunctionMap[measurementUnitID]
        // Same lookup as the unformatted convert. Formatting applies to the converted value, or to
        // the untouched input when no function is registered.
        val value = convertFunction?.invoke(aValue) ?: aValue

        return mLocale.convertValueWithPrecision(value, precision)
    }

    /**
     * Converts the given value with the current measurement system and passes the result
     * to the given callback.
     *
     * @param aValue the value to convert to the given units
     * @param measurementUnitID the value measurement unit
     */
    @Synchronized
    fun convert(
        aValue: Double,
        measurementUnitID: Long,
        convertResultCallback: ConvertResultCallback
    ) {
        // Both calls take this instance's lock again, which JVM monitors allow. The callback also
        // runs while the lock is held, so other threads calling this converter wait until the
        // callback returns.
        convertResultCallback.onResult(
            convert(aValue, measurementUnitID),
            getMeasurementUnitString(measurementUnitID)
        )
    }

    /**
     * Converts the given value with the current measurement system and passes the
     * formatted result to the given callback.
     *
     * @param aValue the value to convert to the given units
     * @param measurementUnitID the value measurement unit
     * @param precision Decimal places.
     */
    @Synchronized
    fun convert(
        aValue: Double, measurementUnitID: Long,
        precision: Int,
        convertResultCallback: ConvertResultFormattedCallback
    ) {
        convertResultCallback.onFormattedResult(
            convert(aValue, measurementUnitID, precision),
            getMeasurementUnitString(measurementUnitID)
        )
    }

    @Synchronized
    fun getMeasurementUnitString(measurementUnitID: Long): String? {
        val measurementUnit = getMeasurementUnit(measurementUnitID)
        // Null when neither the conversion map nor BaseUnit.getByID knows the ID.
        return if (measurementUnit == null) {
            null
        } else measurementUnit?.symbol
    }

    @Synchronized
    fun getMeasurementUnit(measurementUnitID: Long): BaseUnit? {
        val baseUnit = mMeasurementUnitMap[measurementUnitID]
        // A unit with no registered conversion falls back to its own BaseUnit. The callback
        // variants then report the symbol of the unit the value is still in, matching the
        // unchanged value that convert returns.
        return baseUnit ?: BaseUnit.getByID(measurementUnitID)
    }


    /**
     * Each source ID holds at most one target and one function. A second registration for the same
     * ID overwrites both, so the two maps always stay paired key for key.
     */
    private fun addConversion(sourceMeasurementUnitId: Long, targetBaseUnit: BaseUnit, conversionFunction: (Double) -> Double): ValueConverter  {
        mMeasurementUnitMap[sourceMeasurementUnitId] = targetBaseUnit
        mConversionFunctionMap[sourceMeasurementUnitId] = conversionFunction

        return this
    }

    /**
     * Adds a custom conversion function.
     *
     * @param sourceMeasurementUnitId the id of the source measurement unit
     * @param targetBaseUnit the target base units
     * @param conversionFunction the conversion function
     * @throws IllegalStateException if a unit id is specified that is part of the system.
     */
    @Synchronized
    @Throws(IllegalStateException::class)
    fun addCustomConversion(
        sourceMeasurementUnitId: Long,
        targetBaseUnit: BaseUnit,
        conversionFunction: (Double) -> Double
    ) {
        // Only IDs that MeasurementUnitConstants knows are rejected. check throws
        // IllegalStateException with this message. Reusing an ID from an earlier custom conversion
        // is allowed and replaces that entry.
        check(MeasurementUnitConstants.findById(sourceMeasurementUnitId) == null) { "A measurement unit with the same ID already exists" }
        addConversion(sourceMeasurementUnitId, targetBaseUnit, conversionFunction)
    }

    /**
     * Set the measurement system for this instance. Notice that this
     * method clears all conversion functions registered so far.
     *
     * @param measurementSystem the desired measurement system
     * @return this instance of ValueConverter
     */
    @Synchronized
    fun setMeasurementSystem(measurementSystem: MeasurementSystem): ValueConverter  {

        this.measurementSystem = measurementSystem

        // We clear all lookup structures
        mConversionFunctionMap.clear()
        mMeasurementUnitMap.clear()
        // Any system other than UnitedStates and ImperialUK, including values added later, gets
        // the international mappings.
        if (this.measurementSystem == MeasurementSystem.UnitedStates) {
            initConversionFunctionsForUnitedStatesSystem()
        } else if (this.measurementSystem == MeasurementSystem.ImperialUK) {
            initConversionFunctionsForImperialSystem()
        } else  {
            initConversionFunctionsForInternationalSystem()
        }

        return this
    }

    private fun initConversionFunctionsForInternationalSystem() {
        // Maps imperial and US units to metric. Each source appears once, so the order of these
        // calls does not matter.
        addConversion(AreaUnit.SQUARE_FOOT.id, AreaUnit.SQUARE_METER)
        {
            AreaUnit.SQUARE_FOOT.toSquareMeter(it)
        }

        addConversion(TemperatureUnit.FAHRENHEIT.id, TemperatureUnit.CELSIUS)
        {
            TemperatureUnit.FAHRENHEIT.toCelsius(it)
        }
        addConversion(MassUnit.OUNCE.id, MassUnit.GRAM)
        {
            MassUnit.OUNCE.toGram(it)
        }
        addConversion(MassFlowRateUnit.OUNCE_PER_HOUR.id, MassFlowRateUnit.GRAM_PER_HOUR)
        {
            MassFlowRateUnit.OUNCE_PER_HOUR.toGramPerHour(it)
        }
        addConversion(MassFlowRateUnit.OUNCE_PER_SECOND.id, MassFlowRateUnit.GRAM_PER_SECOND)
        {
            MassFlowRateUnit.OUNCE_PER_SECOND.toGramPerSecond(it)
        }
        addConversion(MassUnit.POUND.id, MassUnit.KILOGRAM)
        {
            MassUnit.POUND.toKilogram(it)
        }
        addConversion(MassFlowRateUnit.POUND_PER_HOUR.id, MassFlowRateUnit.KILOGRAM_PER_HOUR)
        {
            MassFlowRateUnit.POUND_PER_HOUR.toKilogramPerHour(it)
        }
        addConversion(DistanceUnit.MILES.id, DistanceUnit.KILOMETERS)
        {
            DistanceUnit.MILES.toKilometers(it)
        }
        addConversion(DistanceUnit.FEETS.id, DistanceUnit.METERS)
        {
            DistanceUnit.FEETS.toMeters(it)
        }
        addConversion(SpeedUnit.MILES_PER_HOUR.id, SpeedUnit.KILOMETERS_PER_HOUR)
        {
            SpeedUnit.MILES_PER_HOUR.toKilometersPerHour(it)
        }
        // Only PSI maps into this system, with MILLIBAR as its target. KILOPASCAL has no entry
        // here, so kilopascal values stay in kilopascal.
        addConversion(PressureUnit.PSI.id, PressureUnit.MILLIBAR)
        {
            PressureUnit.PSI.toMillibar(it)
        }
        addConversion(VolumeUnit.GALLON_USA.id, VolumeUnit.LITER)
        {
            VolumeUnit.GALLON_USA.toLiter(it)
        }
        // Both gallon kinds map to LITER here. Converting back then depends on the system:
        // UnitedStates yields GALLON_USA and ImperialUK yields GALLON_UK.
        addConversion(VolumeUnit.GALLON_UK.id, VolumeUnit.LITER)
        {
            VolumeUnit.GALLON_UK.toLiter(it)
        }
        addConversion(VolumeUnit.CUBIC_FOOT.id, VolumeUnit.CUBIC_METER)
        {
            VolumeUnit.CUBIC_FOOT.toCubicMeter(it)
        }
        addConversion(VolumeFlowRateUnit.GALLON_UK_PER_HOUR.id, VolumeFlowRateUnit.LITER_PER_HOUR)
        {
            VolumeFlowRateUnit.GALLON_UK_PER_HOUR.toLiterPerHour(it)
        }
        addConversion(
            VolumeFlowRateUnit.GALLON_USA_PER_HOUR.id,
            VolumeFlowRateUnit.LITER_PER_HOUR
        )
        {
            VolumeFlowRateUnit.GALLON_USA_PER_HOUR.toLiterPerHour(it)
        }
        addConversion(
            AccelerationUnit.YARDS_PER_SQUARE_SECOND.id,
            AccelerationUnit.METER_PER_SQUARE_SECOND
        )
        {
            AccelerationUnit.YARDS_PER_SQUARE_SECOND.toMetersPerSquareSecond(it)
        }
        addConversion(
            CycleMassFlowRateUnit.GRAIN_PER_CYCLE.id,
            CycleMassFlowRateUnit.MILLIGRAM_PER_CYCLE
        )
        {
            CycleMassFlowRateUnit.GRAIN_PER_CYCLE.toMilligramPerCycle(it)
        }
    }

    private fun initConversionFunctionsForUnitedStatesSystem() {
        addConversion(AreaUnit.SQUARE_METER.id, AreaUnit.SQUARE_FOOT)
        {
            AreaUnit.SQUARE_METER.toSquareFoot(it)
        }
        addConversion(TemperatureUnit.CELSIUS.id, TemperatureUnit.FAHRENHEIT)
        {
            TemperatureUnit.CELSIUS.toFahrenheit(it)
        }
        addConversion(MassUnit.GRAM.id, MassUnit.OUNCE)
        {
            MassUnit.GRAM.toOunce(it)
        }
        addConversion(MassFlowRateUnit.GRAM_PER_HOUR.id, MassFlowRateUnit.OUNCE_PER_HOUR)
        {
            MassFlowRateUnit.GRAM_PER_HOUR.toOuncePerHour(it)
        }
        addConversion(MassFlowRateUnit.GRAM_PER_SECOND.id, MassFlowRateUnit.OUNCE_PER_SECOND)
        {
            MassFlowRateUnit.GRAM_PER_SECOND.toOuncePerSecond(it)
        }
        addConversion(MassUnit.KILOGRAM.id, MassUnit.POUND)
        {
            MassUnit.KILOGRAM.toPound(it)
        }
        addConversion(MassFlowRateUnit.KILOGRAM_PER_HOUR.id, MassFlowRateUnit.POUND_PER_HOUR)
        {
            MassFlowRateUnit.KILOGRAM_PER_HOUR.toPoundPerHour(it)
        }
        addConversion(DistanceUnit.KILOMETERS.id, DistanceUnit.MILES)
        {
            DistanceUnit.KILOMETERS.toMiles(it)
        }
        addConversion(DistanceUnit.METERS.id, DistanceUnit.FEETS)
        {
            DistanceUnit.METERS.toFeets(it)
        }
        addConversion(SpeedUnit.KILOMETERS_PER_HOUR.id, SpeedUnit.MILES_PER_HOUR)
        {
            SpeedUnit.KILOMETERS_PER_HOUR.toMilesPerHour(it)
        }
        // KILOPASCAL and MILLIBAR both map to PSI. A value converted to PSI cannot tell which of
        // the two it came from.
        addConversion(PressureUnit.KILOPASCAL.id, PressureUnit.PSI)
        {
            PressureUnit.KILOPASCAL.toPSI(it)
        }
        addConversion(PressureUnit.MILLIBAR.id, PressureUnit.PSI)
        {
            PressureUnit.MILLIBAR.toPSI(it)
        }
        // Unlike initConversionFunctionsForImperialSystem, liters go to US gallons here. The
        // liter-per-hour mapping below follows the same choice.
        addConversion(VolumeUnit.LITER.id, VolumeUnit.GALLON_USA)
        {
            VolumeUnit.LITER.toGallonUSA(it)
        }
        addConversion(VolumeUnit.CUBIC_METER.id, VolumeUnit.CUBIC_FOOT)
        {
            VolumeUnit.CUBIC_METER.toCubicFoot(it)
        }
        addConversion(VolumeFlowRateUnit.LITER_PER_HOUR.id, VolumeFlowRateUnit.GALLON_USA_PER_HOUR)
        {
            VolumeFlowRateUnit.LITER_PER_HOUR.toGallonUSAPerHour(it)
        }
        addConversion(
            AccelerationUnit.METER_PER_SQUARE_SECOND.id,
            AccelerationUnit.YARDS_PER_SQUARE_SECOND
        )
        {
            AccelerationUnit.METER_PER_SQUARE_SECOND.toYardsPerSquareSecond(it)
        }
        addConversion(
            CycleMassFlowRateUnit.MILLIGRAM_PER_CYCLE.id,
            CycleMassFlowRateUnit.GRAIN_PER_CYCLE
        )
        {
            CycleMassFlowRateUnit.MILLIGRAM_PER_CYCLE.toGrainPerCycle(it)
        }
    }

    private fun initConversionFunctionsForImperialSystem() {
        addConversion(AreaUnit.SQUARE_METER.id, AreaUnit.SQUARE_FOOT)
        {
            AreaUnit.SQUARE_METER.toSquareFoot(it)
        }

        addConversion(TemperatureUnit.CELSIUS.id, TemperatureUnit.FAHRENHEIT)
        { TemperatureUnit.CELSIUS.toFahrenheit(it) }
        addConversion(MassUnit.GRAM.id, MassUnit.OUNCE)
        { MassUnit.GRAM.toOunce(it) }
        addConversion(MassFlowRateUnit.GRAM_PER_HOUR.id, MassFlowRateUnit.OUNCE_PER_HOUR)
        {
            MassFlowRateUnit.GRAM_PER_HOUR.toOuncePerHour(it)
        }
        addConversion(MassFlowRateUnit.GRAM_PER_SECOND.id, MassFlowRateUnit.OUNCE_PER_SECOND)
        {
            MassFlowRateUnit.GRAM_PER_SECOND.toOuncePerSecond(it)
        }
        addConversion(MassUnit.KILOGRAM.id, MassUnit.POUND)
        {
            MassUnit.KILOGRAM.toPound(it)
        }
        addConversion(MassFlowRateUnit.KILOGRAM_PER_HOUR.id, MassFlowRateUnit.POUND_PER_HOUR)
        {
            MassFlowRateUnit.KILOGRAM_PER_HOUR.toPoundPerHour(it)
        }
        addConversion(DistanceUnit.KILOMETERS.id, DistanceUnit.MILES)
        {
            DistanceUnit.KILOMETERS.toMiles(it)
        }
        addConversion(DistanceUnit.METERS.id, DistanceUnit.FEETS)
        {
            DistanceUnit.METERS.toFeets(it)
        }
        addConversion(SpeedUnit.KILOMETERS_PER_HOUR.id, SpeedUnit.MILES_PER_HOUR)
        {
            SpeedUnit.KILOMETERS_PER_HOUR.toMilesPerHour(it)
        }
        addConversion(PressureUnit.KILOPASCAL.id, PressureUnit.PSI)
        {
            PressureUnit.KILOPASCAL.toPSI(it)
        }
        addConversion(PressureUnit.MILLIBAR.id, PressureUnit.PSI)
        {
            PressureUnit.MILLIBAR.toPSI(it)
        }
        // The volume and volume flow entries are the only ones that differ from
        // initConversionFunctionsForUnitedStatesSystem. Here they use UK gallons.
        addConversion(VolumeUnit.LITER.id, VolumeUnit.GALLON_UK)
        {
            VolumeUnit.LITER.toGallonUK(it)
        }
        addConversion(VolumeUnit.CUBIC_METER.id, VolumeUnit.CUBIC_FOOT)
        {
            VolumeUnit.CUBIC_METER.toCubicFoot(it)
        }
        addConversion(VolumeFlowRateUnit.LITER_PER_HOUR.id, VolumeFlowRateUnit.GALLON_UK_PER_HOUR)
        {
            VolumeFlowRateUnit.LITER_PER_HOUR.toGallonUKPerHour(it)
        }
        addConversion(
            AccelerationUnit.METER_PER_SQUARE_SECOND.id,
            AccelerationUnit.YARDS_PER_SQUARE_SECOND
        )
        {
            AccelerationUnit.METER_PER_SQUARE_SECOND.toYardsPerSquareSecond(it)
        }
        addConversion(
            CycleMassFlowRateUnit.MILLIGRAM_PER_CYCLE.id,
            CycleMassFlowRateUnit.GRAIN_PER_CYCLE
        )
        {
            CycleMassFlowRateUnit.MILLIGRAM_PER_CYCLE.toGrainPerCycle(it)
        }
    }
}
