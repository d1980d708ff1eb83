/*
 * Converts volumes among liters, UK and US gallons, cubic centimeters, cubic meters and cubic
 * feet. Each constant carries its id and symbol from MeasurementUnitConstants through BaseUnit.
 * Every constant implements one abstract method per target unit, and convert invokes the method
 * named after the target on the source constant, so the source decides which factor applies. Most
 * pairs use a direct factor from the companion object. The two gallon units reach each other
 * through liters, and cubic centimeters and cubic feet reach each other through cubic meters.
 */
package com.velnelin.measure

enum class VolumeUnit(
    override val id: Long,
    override val symbol: String
) : BaseUnit {
    LITER(MeasurementUnitConstants.ID_LITER.id, MeasurementUnitConstants.ID_LITER.symbol) {

        override fun toLiter(sourceValue: Double): Double {
            return sourceValue
        }

        override fun toGallonUK(sourceValue: Double): Double {
            // G_UK and G_US are multiplied here and divided back out in the gallon constants'
            // toLiter, so liter and gallon conversions stay a matched pair.
            return sourceValue * G_UK
        }

        override fun toGallonUSA(sourceValue: Double): Double {
            return sourceValue * G_US
        }

        override fun toCubicCentimeter(sourceValue: Double): Double {
            return sourceValue * L_TO_CC
        }

        override fun toCubicMeter(sourceValue: Double): Double {
            // M3_TO_L serves both directions, divided here and multiplied in CUBIC_METER.toLiter,
            // so 2500 L gives 2.5 m³.
            return sourceValue / M3_TO_L
        }

        override fun toCubicFoot(sourceValue: Double): Double {
            return sourceValue / F3_TO_L
        }

    },
    GALLON_UK(MeasurementUnitConstants.ID_GALLON_UK.id, MeasurementUnitConstants.ID_GALLON_UK.symbol) {

        override fun toLiter(sourceValue: Double): Double {
            return sourceValue / G_UK
        }

        override fun toGallonUK(sourceValue: Double): Double {
            return sourceValue
        }

        override fun toGallonUSA(sourceValue: Double): Double {
            // No direct UK-to-US factor exists, so the value goes to liters first and LITER
            // applies G_US, and GALLON_USA.toGallonUK mirrors this path.
            return LITER.toGallonUSA(toLiter(sourceValue))
        }

        override fun toCubicCentimeter(sourceValue: Double): Double {
            // CC_TO_G_UK is the factor CUBIC_CENTIMETER.toGallonUK multiplies by, so dividing by
            // it here goes the other way.
            return sourceValue / CC_TO_G_UK
        }

        override fun toCubicMeter(sourceValue: Double): Double {
            return sourceValue / M3_TO_G_UK
        }

        override fun toCubicFoot(sourceValue: Double): Double {
            // The gallon constants reach cubic meters and cubic feet by dividing by the factors
            // that CUBIC_METER and CUBIC_FOOT multiply by, which keeps each pair on the same
            // number.
            return sourceValue / F3_TO_G_UK
        }

    },
    GALLON_USA(MeasurementUnitConstants.ID_GALLON_USA.id, MeasurementUnitConstants.ID_GALLON_USA.symbol) {

        override fun toLiter(sourceValue: Double): Double {
            return sourceValue / G_US
        }

        override fun toGallonUK(sourceValue: Double): Double {
            return LITER.toGallonUK(toLiter(sourceValue))
        }

        override fun toGallonUSA(sourceValue: Double): Double {
            return sourceValue
        }

        override fun toCubicCentimeter(sourceValue: Double): Double {
            return sourceValue / CC_TO_G_US
        }

        override fun toCubicMeter(sourceValue: Double): Double {
            return sourceValue / M3_TO_G_US
        }

        override fun toCubicFoot(sourceValue: Double): Double {
            return sourceValue / F3_TO_G_US
        }

    },
    CUBIC_CENTIMETER(MeasurementUnitConstants.ID_CUBIC_CENTIMETER.id, MeasurementUnitConstants.ID_CUBIC_CENTIMETER.symbol) {

        override fun toLiter(sourceValue: Double): Double {
            // L_TO_CC is an Int, and dividing a Double by it stays in floating point, so 750 cc
            // gives 0.75 L.
            return sourceValue / L_TO_CC
        }

        override fun toGallonUK(sourceValue: Double): Double {
            return sourceValue * CC_TO_G_UK
        }

        override fun toGallonUSA(sourceValue: Double): Double {
            return sourceValue * CC_TO_G_US
        }

        override fun toCubicCentimeter(sourceValue: Double): Double {
            return sourceValue
        }

        override fun toCubicMeter(sourceValue: Double): Double {
            return sourceValue / M3_TO_CC
        }

        override fun toCubicFoot(sourceValue: Double): Double {
            // Passes through cubic meters: 500 cc becomes 0.0005 m³, then about 0.01766 ft³.
            return toCubicMeter(sourceValue) * M3_TO_F3
        }

    },
    CUBIC_METER(MeasurementUnitConstants.ID_CUBIC_METER.id, MeasurementUnitConstants.ID_CUBIC_METER.symbol) {

        override fun toLiter(sourceValue: Double): Double {
            return sourceValue * M3_TO_L
        }

        override fun toGallonUK(sourceValue: Double): Double {
            return sourceValue * M3_TO_G_UK
        }

        override fun toGallonUSA(sourceValue: Double): Double {
            return sourceValue * M3_TO_G_US
        }

        override fun toCubicCentimeter(sourceValue: Double): Double {
            return sourceValue * M3_TO_CC
        }

        override fun toCubicMeter(sourceValue: Double): Double {
            return sourceValue
        }

        override fun toCubicFoot(sourceValue: Double): Double {
            return sourceValue * M3_TO_F3
        }

    },
    CUBIC_FOOT(MeasurementUnitConstants.ID_CUBIC_FOOT.id, MeasurementUnitConstants.ID_CUBIC_FOOT.symbol) {

        override fun toLiter(sourceValue: Double): Double {
            // 3 ft³ times F3_TO_L gives 84.9504 L, and LITER.toCubicFoot divides by the same
            // factor.
            return sourceValue * F3_TO_L
        }

        override fun toGallonUK(sourceValue: Double): Double {
            return sourceValue * F3_TO_G_UK
        }

        override fun toGallonUSA(sourceValue: Double): Double {
            return sourceValue * F3_TO_G_US
        }

        override fun toCubicCentimeter(sourceValue: Double): Double {
            // Mirrors CUBIC_CENTIMETER.toCubicFoot by going through cubic meters, so both
            // directions share M3_TO_F3 and M3_TO_CC.
            return toCubicMeter(sourceValue) * M3_TO_CC
        }

        override fun toCubicMeter(sourceValue: Double): Double {
            return sourceValue / M3_TO_F3
        }

        override fun toCubicFoot(sourceValue: Double): Double {
            return sourceValue
        }

    };


    // Converts a value given in sourceUnit into this unit
    fun convert(sourceValue: Double, sourceUnit: VolumeUnit): Double {
        // Example: CUBIC_METER.convert(2000.0, LITER) runs LITER.toCubicMeter(2000.0) and returns
        // 2.0.
        val converted = when (this) {
            LITER -> sourceUnit.toLiter(sourceValue)
            GALLON_UK -> sourceUnit.toGallonUK(sourceValue)
            GALLON_USA -> sourceUnit.toGallonUSA(sourceValue)
            CUBIC_CENTIMETER -> sourceUnit.toCubicCentimeter(sourceValue)
            CUBIC_METER -> sourceUnit.toCubicMeter(sourceValue)
            CUBIC_FOOT -> sourceUnit.toCubicFoot(sourceValue)
        }
        return converted
    }

    abstract fun toLiter(sourceValue: Double): Double

    abstract fun toGallonUK(sourceValue: Double): Double

    abstract fun toGallonUSA(sourceValue: Double): Double

    abstract fun toCubicCentimeter(sourceValue: Double): Double

    abstract fun toCubicMeter(sourceValue: Double): Double

    abstract fun toCubicFoot(sourceValue: Double): Double


    companion object {
        private const val G_UK = 0.219969248299
        private const val G_US = 0.2641720523581
        private const val L_TO_CC = 1000
        private const val M3_TO_F3 = 35.3146667
        private const val CC_TO_G_UK = 0.000219969
        private const val CC_TO_G_US = 0.000264172
        private const val F3_TO_L = 28.3168
        private const val F3_TO_G_US = 7.48052
        private const val F3_TO_G_UK = 6.22884
        /**
         * M3_TO_CC and the other whole-number factors are Int constants that mix with Double
         * values without truncation, since the Double operand sets the result type.
         */
        private const val M3_TO_CC = 1000000
        private const val M3_TO_L = 1000
        private const val M3_TO_G_US = 264.17205124156
        private const val M3_TO_G_UK = 219.96924829909

    }
}
