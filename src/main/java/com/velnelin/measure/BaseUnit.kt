/*
 * Gives every measurement unit enum a shared numeric id and symbol, and maps an id back to its
 * enum constant. Enums such as AccelerationUnit and AreaUnit take both values from one
 * MeasurementUnitConstants entry per constant, and getByID compares against those same entries. So
 * for any constant listed in the lookup, getByID(unit.id) returns that unit. The result is typed
 * only as BaseUnit, so callers must narrow it to the concrete enum before using that enum's
 * conversion methods.
 */
package com.velnelin.measure

/**
 * Implemented by enum classes whose constants pass id and symbol through their constructors.
 */
interface BaseUnit {

    /**
     * @return the identification number of the unit.
     */
    val id: Long

    /**
     * @return the symbol of the unit.
     */
    val symbol: String

    companion object {

        /**
         * It allows to get the [BaseUnit] of interest using the input ID.
         *
         * @param id the ID of a [BaseUnit]
         * @return the [BaseUnit] object of interest or null if the ID doesn't match with
         * all the measurement values.
         */
        @JvmStatic
        fun getByID(id: Long): BaseUnit? {
            // Branches are tested top to bottom and the first equal id wins, so if two entries
            // ever shared an id, the earlier unit family in this list would be returned. Any id
            // not listed falls through to else and gives null rather than throwing, so callers
            // must handle null.
            return when (id) {
                // Example: AccelerationUnit.METER_PER_SQUARE_SECOND.id comes from
                // ID_METER_PER_SQUARE_SECOND.id, so passing that id matches this first branch and
                // returns the same constant.
                MeasurementUnitConstants.ID_METER_PER_SQUARE_SECOND.id -> AccelerationUnit.METER_PER_SQUARE_SECOND
                MeasurementUnitConstants.ID_YARDS_PER_SQUARE_SECOND.id -> AccelerationUnit.YARDS_PER_SQUARE_SECOND

                // Units are grouped by family. A unit added to any family enum is not reachable by
                // id until a branch for it is added here.
                MeasurementUnitConstants.ID_MILLIGRAM_PER_CYCLE.id -> CycleMassFlowRateUnit.MILLIGRAM_PER_CYCLE
                MeasurementUnitConstants.ID_GRAIN_PER_CYCLE.id -> CycleMassFlowRateUnit.GRAIN_PER_CYCLE

                MeasurementUnitConstants.ID_METERS.id -> DistanceUnit.METERS
                MeasurementUnitConstants.ID_KILOMETERS.id -> DistanceUnit.KILOMETERS
                MeasurementUnitConstants.ID_CENTIMETERS.id -> DistanceUnit.CENTIMETERS
                MeasurementUnitConstants.ID_MILLIMETERS.id -> DistanceUnit.MILLIMETERS
                MeasurementUnitConstants.ID_MICROMETERS.id -> DistanceUnit.MICROMETERS
                MeasurementUnitConstants.ID_NANOMETERS.id -> DistanceUnit.NANOMETERS
                MeasurementUnitConstants.ID_MILES.id -> DistanceUnit.MILES
                MeasurementUnitConstants.ID_YARDS.id -> DistanceUnit.YARDS
                MeasurementUnitConstants.ID_FEETS.id -> DistanceUnit.FEETS
                MeasurementUnitConstants.ID_INCHS.id -> DistanceUnit.INCHS

                MeasurementUnitConstants.ID_GRAM_PER_SECOND.id -> MassFlowRateUnit.GRAM_PER_SECOND
                MeasurementUnitConstants.ID_GRAM_PER_HOUR.id -> MassFlowRateUnit.GRAM_PER_HOUR
                MeasurementUnitConstants.ID_KILOGRAM_PER_SECOND.id -> MassFlowRateUnit.KILOGRAM_PER_SECOND
                MeasurementUnitConstants.ID_KILOGRAM_PER_HOUR.id -> MassFlowRateUnit.KILOGRAM_PER_HOUR
                MeasurementUnitConstants.ID_OUNCE_PER_SECOND.id -> MassFlowRateUnit.OUNCE_PER_SECOND
                MeasurementUnitConstants.ID_OUNCE_PER_HOUR.id -> MassFlowRateUnit.OUNCE_PER_HOUR
                MeasurementUnitConstants.ID_POUND_PER_SECOND.id -> MassFlowRateUnit.POUND_PER_SECOND
                MeasurementUnitConstants.ID_POUND_PER_HOUR.id -> MassFlowRateUnit.POUND_PER_HOUR

                MeasurementUnitConstants.ID_KILOPASCAL.id -> PressureUnit.KILOPASCAL
                MeasurementUnitConstants.ID_PSI.id -> PressureUnit.PSI
                MeasurementUnitConstants.ID_BAR.id -> PressureUnit.BAR
                MeasurementUnitConstants.ID_MILLIBAR.id -> PressureUnit.MILLIBAR

                MeasurementUnitConstants.ID_METERS_PER_SECOND.id -> SpeedUnit.METERS_PER_SECOND
                MeasurementUnitConstants.ID_KILOMETERS_PER_HOUR.id -> SpeedUnit.KILOMETERS_PER_HOUR
                MeasurementUnitConstants.ID_MILES_PER_HOUR.id -> SpeedUnit.MILES_PER_HOUR

                MeasurementUnitConstants.ID_CELSIUS.id -> TemperatureUnit.CELSIUS
                MeasurementUnitConstants.ID_FAHRENHEIT.id -> TemperatureUnit.FAHRENHEIT

                MeasurementUnitConstants.ID_LITER_PER_HOUR.id -> VolumeFlowRateUnit.LITER_PER_HOUR
                MeasurementUnitConstants.ID_GALLON_UK_PER_HOUR.id -> VolumeFlowRateUnit.GALLON_UK_PER_HOUR
                MeasurementUnitConstants.ID_GALLON_USA_PER_HOUR.id -> VolumeFlowRateUnit.GALLON_USA_PER_HOUR

                MeasurementUnitConstants.ID_LITER.id -> VolumeUnit.LITER
                MeasurementUnitConstants.ID_GALLON_UK.id -> VolumeUnit.GALLON_UK
                MeasurementUnitConstants.ID_GALLON_USA.id -> VolumeUnit.GALLON_USA
                MeasurementUnitConstants.ID_CUBIC_CENTIMETER.id -> VolumeUnit.CUBIC_CENTIMETER
                MeasurementUnitConstants.ID_CUBIC_METER.id -> VolumeUnit.CUBIC_METER
                MeasurementUnitConstants.ID_CUBIC_FOOT.id -> VolumeUnit.CUBIC_FOOT

                // These ids match the values AreaUnit passes to its constructor, so SQUARE_FOOT.id
                // looks up SQUARE_FOOT.
                MeasurementUnitConstants.ID_SQUARE_METER.id -> AreaUnit.SQUARE_METER
                MeasurementUnitConstants.ID_SQUARE_FOOT.id -> AreaUnit.SQUARE_FOOT

                MeasurementUnitConstants.ID_GRAM.id -> MassUnit.GRAM
                MeasurementUnitConstants.ID_KILOGRAM.id -> MassUnit.KILOGRAM
                MeasurementUnitConstants.ID_OUNCE.id -> MassUnit.OUNCE
                MeasurementUnitConstants.ID_POUND.id -> MassUnit.POUND

                else -> null
            }
        }
    }
}
