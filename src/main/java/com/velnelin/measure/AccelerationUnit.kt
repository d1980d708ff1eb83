package com.velnelin.measure

/**
 * Enum with all the measurement units available for acceleration
 */
enum class AccelerationUnit(override val id: Long,
                            override val symbol: String) : BaseUnit {

    /**
     * Class identifying m/s^2 unit
     */
    METER_PER_SQUARE_SECOND(
        MeasurementUnitConstants.ID_METER_PER_SQUARE_SECOND.id,
        MeasurementUnitConstants.ID_METER_PER_SQUARE_SECOND.symbol
    ) {

        // Identity conversion, since the source is already in m/s^2.
        override fun toMetersPerSquareSecond(sourceValue: Double): Double {
            return sourceValue
        }

        override fun toYardsPerSquareSecond(sourceValue: Double): Double {
            // 1.09361 is yards per meter, so 2 m/s^2 becomes 2.18722 yd/s^2.
            return sourceValue * 1.09361
        }
    },

    /**
     * Class identifying yd/s^2 unit
     */
    YARDS_PER_SQUARE_SECOND(
        MeasurementUnitConstants.ID_YARDS_PER_SQUARE_SECOND.id,
        MeasurementUnitConstants.ID_YARDS_PER_SQUARE_SECOND.symbol
    ) {

        override fun toMetersPerSquareSecond(sourceValue: Double): Double {
            // Divides by the same factor used in the opposite direction, so 1.09361 yd/s^2 gives
            // back 1.0 m/s^2 and a round trip returns the start value up to rounding.
            return sourceValue / 1.09361
        }

        // Identity conversion for yd/s^2.
        override fun toYardsPerSquareSecond(sourceValue: Double): Double {
            return sourceValue
        }
    };

    /**
     * Subclasses need to implement these bidirectional conversions:
     *
     * * METER_PER_SQUARE_SECOND
     * * YARDS_PER_SQUARE_SECOND
     *
     * @param sourceValue the value to convert
     * @return the converted value
     */
    open fun toMetersPerSquareSecond(sourceValue: Double): Double {
        throw RuntimeException("STUB");
    }

    open fun toYardsPerSquareSecond(sourceValue: Double): Double {
        throw RuntimeException("STUB");
    }

    /**
     * Conversion between two different acceleration units.
     *
     * @param sourceValue the value to convert
     * @param sourceUnit  given acceleration unit
     * @return the converted value
     */
    fun convert(sourceValue: Double,
                sourceUnit: AccelerationUnit): Double {
        // The receiver is the target unit and sourceUnit does the arithmetic.
        val converted = when (this) {
            METER_PER_SQUARE_SECOND -> sourceUnit.toMetersPerSquareSecond(sourceValue)
            YARDS_PER_SQUARE_SECOND -> sourceUnit.toYardsPerSquareSecond(sourceValue)
        }
        return converted
    }

}
