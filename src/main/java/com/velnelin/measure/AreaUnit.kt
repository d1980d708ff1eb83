package com.velnelin.measure

/**
 * Each constant overrides both conversions, to m² and to ft², so every unit can reach every other.
 */
enum class AreaUnit(override val id: Long,
                    override val symbol: String) : BaseUnit {

    /**
     * Class identifying m² unit
     */
    SQUARE_METER(
        MeasurementUnitConstants.ID_SQUARE_METER.id,
        MeasurementUnitConstants.ID_SQUARE_METER.symbol
    ) {
        override fun toSquareMeter(sourceValue: Double): Double {
            return sourceValue
        }

        override fun toSquareFoot(sourceValue: Double): Double {
            // Multiplying by M2_TO_F2 gives square feet, so 10 m² becomes 107.64 ft².
            return sourceValue * M2_TO_F2
        }
    },

    /**
     * Class identifying ft² unit
     */
    SQUARE_FOOT(
        MeasurementUnitConstants.ID_SQUARE_FOOT.id,
        MeasurementUnitConstants.ID_SQUARE_FOOT.symbol
    ) {
        override fun toSquareMeter(sourceValue: Double): Double {
            // Inverse of the m² to ft² conversion, so 107.64 ft² gives back 10 m².
            return sourceValue / M2_TO_F2
        }

        override fun toSquareFoot(sourceValue: Double): Double {
            return sourceValue
        }
    };

    /**
     * Subclasses need to implement these bidirectional conversions:
     *
     * * SQUARE_METER
     * * SQUARE_FOOT
     *
     * @param sourceValue the value to convert
     * @return the converted value
     */
    open fun toSquareMeter(sourceValue: Double): Double
    {
        throw RuntimeException("STUB");
    }
    open fun toSquareFoot(sourceValue: Double): Double
    {
        throw RuntimeException("STUB");
    }

    /**
     * Conversion between two different area units.
     *
     * @param sourceValue the value to convert
     * @param sourceUnit  given area unit
     * @return the converted value
     */
    fun convert(sourceValue: Double,
                sourceUnit: AreaUnit): Double {
        // The receiver is the target unit and sourceUnit does the arithmetic.
        val converted = when (this) {
            SQUARE_METER -> sourceUnit.toSquareMeter(sourceValue)
            SQUARE_FOOT -> sourceUnit.toSquareFoot(sourceValue)
        }
        return converted
    }

    companion object {
        /**
         * One shared factor for both directions keeps the two conversions consistent with each
         * other.
         */
        private const val M2_TO_F2 = 10.764
    }

}
