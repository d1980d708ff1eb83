package com.velnelin.measure

/**
 * Each constant converts from its own unit into every volume flow rate unit. The gallon units
 * go through liters per hour, which holds the direct factors.
 */
enum class VolumeFlowRateUnit(
    override val id: Long,
    override val symbol: String
) : BaseUnit {
    LITER_PER_HOUR(MeasurementUnitConstants.ID_LITER_PER_HOUR.id, MeasurementUnitConstants.ID_LITER_PER_HOUR.symbol) {

        override fun toLiterPerHour(sourceValue: Double): Double {
            return sourceValue
        }

        override fun toGallonUKPerHour(sourceValue: Double): Double {
            return sourceValue / L_PER_GAL_UK
        }

        override fun toGallonUSAPerHour(sourceValue: Double): Double {
            return sourceValue / L_PER_GAL_US
        }

    },
    GALLON_UK_PER_HOUR(MeasurementUnitConstants.ID_GALLON_UK_PER_HOUR.id, MeasurementUnitConstants.ID_GALLON_UK_PER_HOUR.symbol) {

        override fun toLiterPerHour(sourceValue: Double): Double {
            return sourceValue * L_PER_GAL_UK
        }

        override fun toGallonUKPerHour(sourceValue: Double): Double {
            return sourceValue
        }

        override fun toGallonUSAPerHour(sourceValue: Double): Double {
            return LITER_PER_HOUR.toGallonUSAPerHour(toLiterPerHour(sourceValue))
        }

    },
    GALLON_USA_PER_HOUR(MeasurementUnitConstants.ID_GALLON_USA_PER_HOUR.id, MeasurementUnitConstants.ID_GALLON_USA_PER_HOUR.symbol) {

        override fun toLiterPerHour(sourceValue: Double): Double {
            return sourceValue * L_PER_GAL_US
        }

        override fun toGallonUKPerHour(sourceValue: Double): Double {
            return LITER_PER_HOUR.toGallonUKPerHour(toLiterPerHour(sourceValue))
        }

        override fun toGallonUSAPerHour(sourceValue: Double): Double {
            return sourceValue
        }

    };

    // Converts a value given in sourceUnit into this unit
    fun convert(sourceValue: Double, sourceUnit: VolumeFlowRateUnit): Double {
        // The receiver is the target unit and sourceUnit does the arithmetic.
        val converted = when (this) {
            LITER_PER_HOUR -> sourceUnit.toLiterPerHour(sourceValue)
            GALLON_UK_PER_HOUR -> sourceUnit.toGallonUKPerHour(sourceValue)
            GALLON_USA_PER_HOUR -> sourceUnit.toGallonUSAPerHour(sourceValue)
        }
        return converted
    }

    abstract fun toLiterPerHour(sourceValue: Double): Double

    abstract fun toGallonUKPerHour(sourceValue: Double): Double

    abstract fun toGallonUSAPerHour(sourceValue: Double): Double

    companion object {
        // Imperial and US liquid gallons, exact by definition.
        private const val L_PER_GAL_UK = 4.54609
        private const val L_PER_GAL_US = 3.785411784
    }
}
