/*
 * Converts speeds between meters per second, kilometers per hour and miles per hour. Convert on
 * the target constant runs the source constant's matching method. The two other constants convert
 * through METERS_PER_SECOND.
 */
package com.velnelin.measure

/**
 * Each constant converts from its own unit into every speed unit. Units other than
 * METERS_PER_SECOND go through meters per second, which holds the direct factors.
 */
enum class SpeedUnit(
    override val id: Long,
    override val symbol: String
) : BaseUnit {
    METERS_PER_SECOND(MeasurementUnitConstants.ID_METERS_PER_SECOND.id, MeasurementUnitConstants.ID_METERS_PER_SECOND.symbol) {

        override fun toMetersPerSecond(sourceValue: Double): Double {
            return sourceValue
        }

        override fun toKilometersPerHour(sourceValue: Double): Double {
            // In an hour, 1 m/s covers 3600 m, or 3.6 km, so 10 m/s gives 36 km/h.
            return sourceValue * KMH_PER_MS
        }

        override fun toMilesPerHour(sourceValue: Double): Double {
            // 0.44704 m/s is 1 mph, so 10 m/s gives about 22.37 mph.
            return sourceValue / MS_PER_MPH
        }

    },
    KILOMETERS_PER_HOUR(MeasurementUnitConstants.ID_KILOMETERS_PER_HOUR.id, MeasurementUnitConstants.ID_KILOMETERS_PER_HOUR.symbol) {

        override fun toMetersPerSecond(sourceValue: Double): Double {
            return sourceValue / KMH_PER_MS
        }

        override fun toKilometersPerHour(sourceValue: Double): Double {
            return sourceValue
        }

        override fun toMilesPerHour(sourceValue: Double): Double {
            // 100 km/h gives about 27.78 m/s, then about 62.14 mph.
            return METERS_PER_SECOND.toMilesPerHour(toMetersPerSecond(sourceValue))
        }

    },
    MILES_PER_HOUR(MeasurementUnitConstants.ID_MILES_PER_HOUR.id, MeasurementUnitConstants.ID_MILES_PER_HOUR.symbol) {

        override fun toMetersPerSecond(sourceValue: Double): Double {
            // 60 mph gives 26.8224 m/s.
            return sourceValue * MS_PER_MPH
        }

        override fun toKilometersPerHour(sourceValue: Double): Double {
            return METERS_PER_SECOND.toKilometersPerHour(toMetersPerSecond(sourceValue))
        }

        override fun toMilesPerHour(sourceValue: Double): Double {
            return sourceValue
        }

    };

    // Converts a value given in sourceUnit into this unit
    fun convert(sourceValue: Double, sourceUnit: SpeedUnit): Double {
        // The receiver is the target unit and sourceUnit does the arithmetic.
        val converted = when (this) {
            // The when is exhaustive, so a new constant needs its own branch here and an override
            // of a new abstract method in every constant.
            METERS_PER_SECOND -> sourceUnit.toMetersPerSecond(sourceValue)
            KILOMETERS_PER_HOUR -> sourceUnit.toKilometersPerHour(sourceValue)
            MILES_PER_HOUR -> sourceUnit.toMilesPerHour(sourceValue)
        }
        return converted
    }

    abstract fun toMetersPerSecond(sourceValue: Double): Double

    abstract fun toKilometersPerHour(sourceValue: Double): Double

    abstract fun toMilesPerHour(sourceValue: Double): Double

    companion object {
        /**
         * Multiplying m/s by this factor gives km/h; dividing km/h by it gives m/s.
         */
        private const val KMH_PER_MS = 3.6
        // 1609.344 m / 3600 s, exact.
        private const val MS_PER_MPH = 0.44704
    }
}
