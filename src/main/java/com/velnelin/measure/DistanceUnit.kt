/*
 * Converts distances among ten metric and imperial units, and each constant takes its id and
 * symbol from MeasurementUnitConstants. convert picks the target from its receiver and calls the
 * source constant's matching to-method. A non-meter source turns the value into meters with its
 * own factor, then METERS scales it to the target. All factors live in the companion object, so
 * changing one changes every path that uses it. Converting a unit into itself returns the value
 * untouched.
 */
package com.velnelin.measure

/**
 * Each constant converts from its own unit into every distance unit. Units other than METERS
 * go through meters, and METERS holds the direct factors.
 */
enum class DistanceUnit(
    override val id: Long,
    override val symbol: String
) : BaseUnit {
    /**
     * The hub. Each method applies one factor: it multiplies for smaller metric units and divides
     * for kilometers and the imperial units.
     */
    METERS(MeasurementUnitConstants.ID_METERS.id, MeasurementUnitConstants.ID_METERS.symbol) {

        // Identity; any other constant's toMeters result reaches the caller with no further step.
        override fun toMeters(sourceValue: Double): Double {
            return sourceValue
        }

        // 2500 m / 1000 = 2.5 km.
        override fun toKilometers(sourceValue: Double): Double {
            return sourceValue / M_PER_KM
        }

        // 1.5 m * 100 = 150 cm.
        override fun toCentimeters(sourceValue: Double): Double {
            return sourceValue * CM_PER_M
        }

        // 0.25 m * 1000 = 250 mm.
        override fun toMillimeters(sourceValue: Double): Double {
            return sourceValue * MM_PER_M
        }

        // 0.002 m * 1e6 = 2000 micrometers.
        override fun toMicrometers(sourceValue: Double): Double {
            return sourceValue * UM_PER_M
        }

        // 3e-7 m * 1e9 is about 300 nm, off by double rounding.
        override fun toNanometers(sourceValue: Double): Double {
            return sourceValue * NM_PER_M
        }

        // 1000 m / 1609.344 is about 0.621 miles.
        override fun toMiles(sourceValue: Double): Double {
            return sourceValue / M_PER_MILE
        }

        // 1 m / 0.9144 is about 1.0936 yards.
        override fun toYards(sourceValue: Double): Double {
            return sourceValue / M_PER_YARD
        }

        // 3.048 m / 0.3048 is about 10 feet.
        override fun toFeets(sourceValue: Double): Double {
            return sourceValue / M_PER_FOOT
        }

        // 1 m / 0.0254 is about 39.37 inches.
        override fun toInchs(sourceValue: Double): Double {
            return sourceValue / M_PER_INCH
        }

    },
    /**
     * Only toMeters applies a factor. Every other target first calls this constant's own toMeters,
     * then hands the meters to METERS, so two roundings can stack.
     */
    KILOMETERS(MeasurementUnitConstants.ID_KILOMETERS.id, MeasurementUnitConstants.ID_KILOMETERS.symbol) {

        override fun toMeters(sourceValue: Double): Double {
            return sourceValue * M_PER_KM
        }

        override fun toKilometers(sourceValue: Double): Double {
            return sourceValue
        }

        override fun toCentimeters(sourceValue: Double): Double {
            // 2 km becomes 2000 m, then 200000 cm.
            return METERS.toCentimeters(toMeters(sourceValue))
        }

        override fun toMillimeters(sourceValue: Double): Double {
            return METERS.toMillimeters(toMeters(sourceValue))
        }

        // 3 km becomes 3000 m, then 3e9 micrometers.
        override fun toMicrometers(sourceValue: Double): Double {
            return METERS.toMicrometers(toMeters(sourceValue))
        }

        override fun toNanometers(sourceValue: Double): Double {
            return METERS.toNanometers(toMeters(sourceValue))
        }

        override fun toMiles(sourceValue: Double): Double {
            // 1 km becomes 1000 m, then about 0.621 miles.
            return METERS.toMiles(toMeters(sourceValue))
        }

        override fun toYards(sourceValue: Double): Double {
            return METERS.toYards(toMeters(sourceValue))
        }

        override fun toFeets(sourceValue: Double): Double {
            return METERS.toFeets(toMeters(sourceValue))
        }

        override fun toInchs(sourceValue: Double): Double {
            return METERS.toInchs(toMeters(sourceValue))
        }

    },
    /**
     * Same two-step pattern with a divide by 100 first. For 1 cm to mm, 1 / 100 = 0.01 m, and 0.01
     * * 1000 gives about 10.
     */
    CENTIMETERS(MeasurementUnitConstants.ID_CENTIMETERS.id, MeasurementUnitConstants.ID_CENTIMETERS.symbol) {

        override fun toMeters(sourceValue: Double): Double {
            return sourceValue / CM_PER_M
        }

        override fun toKilometers(sourceValue: Double): Double {
            // 250000 cm becomes 2500 m, then 2.5 km.
            return METERS.toKilometers(toMeters(sourceValue))
        }

        override fun toCentimeters(sourceValue: Double): Double {
            return sourceValue
        }

        override fun toMillimeters(sourceValue: Double): Double {
            return METERS.toMillimeters(toMeters(sourceValue))
        }

        override fun toMicrometers(sourceValue: Double): Double {
            return METERS.toMicrometers(toMeters(sourceValue))
        }

        override fun toNanometers(sourceValue: Double): Double {
            return METERS.toNanometers(toMeters(sourceValue))
        }

        override fun toMiles(sourceValue: Double): Double {
            return METERS.toMiles(toMeters(sourceValue))
        }

        override fun toYards(sourceValue: Double): Double {
            return METERS.toYards(toMeters(sourceValue))
        }

        override fun toFeets(sourceValue: Double): Double {
            return METERS.toFeets(toMeters(sourceValue))
        }

        override fun toInchs(sourceValue: Double): Double {
            return METERS.toInchs(toMeters(sourceValue))
        }

    },
    /**
     * Divides by 1000 to reach meters. For 25.4 mm, that gives 0.0254 m, and toInchs gives about
     * 1.
     */
    MILLIMETERS(MeasurementUnitConstants.ID_MILLIMETERS.id, MeasurementUnitConstants.ID_MILLIMETERS.symbol) {

        override fun toMeters(sourceValue: Double): Double {
            return sourceValue / MM_PER_M
        }

        override fun toKilometers(sourceValue: Double): Double {
            return METERS.toKilometers(toMeters(sourceValue))
        }

        override fun toCentimeters(sourceValue: Double): Double {
            return METERS.toCentimeters(toMeters(sourceValue))
        }

        override fun toMillimeters(sourceValue: Double): Double {
            return sourceValue
        }

        override fun toMicrometers(sourceValue: Double): Double {
            return METERS.toMicrometers(toMeters(sourceValue))
        }

        override fun toNanometers(sourceValue: Double): Double {
            return METERS.toNanometers(toMeters(sourceValue))
        }

        override fun toMiles(sourceValue: Double): Double {
            return METERS.toMiles(toMeters(sourceValue))
        }

        override fun toYards(sourceValue: Double): Double {
            return METERS.toYards(toMeters(sourceValue))
        }

        override fun toFeets(sourceValue: Double): Double {
            return METERS.toFeets(toMeters(sourceValue))
        }

        override fun toInchs(sourceValue: Double): Double {
            return METERS.toInchs(toMeters(sourceValue))
        }

    },
    /**
     * Divides by 1e6 to reach meters. For 1e6 micrometers, that gives 1 m, so toMillimeters gives
     * 1000.
     */
    MICROMETERS(MeasurementUnitConstants.ID_MICROMETERS.id, MeasurementUnitConstants.ID_MICROMETERS.symbol) {

        override fun toMeters(sourceValue: Double): Double {
            return sourceValue / UM_PER_M
        }

        override fun toKilometers(sourceValue: Double): Double {
            return METERS.toKilometers(toMeters(sourceValue))
        }

        override fun toCentimeters(sourceValue: Double): Double {
            return METERS.toCentimeters(toMeters(sourceValue))
        }

        override fun toMillimeters(sourceValue: Double): Double {
            return METERS.toMillimeters(toMeters(sourceValue))
        }

        override fun toMicrometers(sourceValue: Double): Double {
            return sourceValue
        }

        override fun toNanometers(sourceValue: Double): Double {
            return METERS.toNanometers(toMeters(sourceValue))
        }

        override fun toMiles(sourceValue: Double): Double {
            return METERS.toMiles(toMeters(sourceValue))
        }

        override fun toYards(sourceValue: Double): Double {
            return METERS.toYards(toMeters(sourceValue))
        }

        override fun toFeets(sourceValue: Double): Double {
            return METERS.toFeets(toMeters(sourceValue))
        }

        override fun toInchs(sourceValue: Double): Double {
            return METERS.toInchs(toMeters(sourceValue))
        }

    },
    /**
     * Divides by 1e9 to reach meters. For 5e9 nm, that gives 5 m, so toCentimeters gives 500.
     */
    NANOMETERS(MeasurementUnitConstants.ID_NANOMETERS.id, MeasurementUnitConstants.ID_NANOMETERS.symbol) {

        override fun toMeters(sourceValue: Double): Double {
            return sourceValue / NM_PER_M
        }

        override fun toKilometers(sourceValue: Double): Double {
            return METERS.toKilometers(toMeters(sourceValue))
        }

        override fun toCentimeters(sourceValue: Double): Double {
            return METERS.toCentimeters(toMeters(sourceValue))
        }

        override fun toMillimeters(sourceValue: Double): Double {
            return METERS.toMillimeters(toMeters(sourceValue))
        }

        override fun toMicrometers(sourceValue: Double): Double {
            return METERS.toMicrometers(toMeters(sourceValue))
        }

        override fun toNanometers(sourceValue: Double): Double {
            return sourceValue
        }

        override fun toMiles(sourceValue: Double): Double {
            return METERS.toMiles(toMeters(sourceValue))
        }

        override fun toYards(sourceValue: Double): Double {
            return METERS.toYards(toMeters(sourceValue))
        }

        override fun toFeets(sourceValue: Double): Double {
            return METERS.toFeets(toMeters(sourceValue))
        }

        override fun toInchs(sourceValue: Double): Double {
            return METERS.toInchs(toMeters(sourceValue))
        }

    },
    /**
     * Multiplies by 1609.344 to reach meters. For 1 mile, toKilometers gives 1.609344, toYards
     * about 1760 and toFeets about 5280.
     */
    MILES(MeasurementUnitConstants.ID_MILES.id, MeasurementUnitConstants.ID_MILES.symbol) {

        override fun toMeters(sourceValue: Double): Double {
            return sourceValue * M_PER_MILE
        }

        override fun toKilometers(sourceValue: Double): Double {
            return METERS.toKilometers(toMeters(sourceValue))
        }

        override fun toCentimeters(sourceValue: Double): Double {
            return METERS.toCentimeters(toMeters(sourceValue))
        }

        override fun toMillimeters(sourceValue: Double): Double {
            return METERS.toMillimeters(toMeters(sourceValue))
        }

        override fun toMicrometers(sourceValue: Double): Double {
            return METERS.toMicrometers(toMeters(sourceValue))
        }

        override fun toNanometers(sourceValue: Double): Double {
            return METERS.toNanometers(toMeters(sourceValue))
        }

        override fun toMiles(sourceValue: Double): Double {
            return sourceValue
        }

        override fun toYards(sourceValue: Double): Double {
            return METERS.toYards(toMeters(sourceValue))
        }

        override fun toFeets(sourceValue: Double): Double {
            return METERS.toFeets(toMeters(sourceValue))
        }

        override fun toInchs(sourceValue: Double): Double {
            return METERS.toInchs(toMeters(sourceValue))
        }

    },
    /**
     * Multiplies by 0.9144 to reach meters. For 1 yard, toFeets gives about 3 and toInchs about
     * 36.
     */
    YARDS(MeasurementUnitConstants.ID_YARDS.id, MeasurementUnitConstants.ID_YARDS.symbol) {

        override fun toMeters(sourceValue: Double): Double {
            return sourceValue * M_PER_YARD
        }

        override fun toKilometers(sourceValue: Double): Double {
            return METERS.toKilometers(toMeters(sourceValue))
        }

        override fun toCentimeters(sourceValue: Double): Double {
            return METERS.toCentimeters(toMeters(sourceValue))
        }

        override fun toMillimeters(sourceValue: Double): Double {
            return METERS.toMillimeters(toMeters(sourceValue))
        }

        override fun toMicrometers(sourceValue: Double): Double {
            return METERS.toMicrometers(toMeters(sourceValue))
        }

        override fun toNanometers(sourceValue: Double): Double {
            return METERS.toNanometers(toMeters(sourceValue))
        }

        override fun toMiles(sourceValue: Double): Double {
            return METERS.toMiles(toMeters(sourceValue))
        }

        override fun toYards(sourceValue: Double): Double {
            return sourceValue
        }

        override fun toFeets(sourceValue: Double): Double {
            return METERS.toFeets(toMeters(sourceValue))
        }

        override fun toInchs(sourceValue: Double): Double {
            return METERS.toInchs(toMeters(sourceValue))
        }

    },
    /**
     * Multiplies by 0.3048 to reach meters. For 1 foot, toInchs gives about 12.
     */
    FEETS(MeasurementUnitConstants.ID_FEETS.id, MeasurementUnitConstants.ID_FEETS.symbol) {

        override fun toMeters(sourceValue: Double): Double {
            return sourceValue * M_PER_FOOT
        }

        override fun toKilometers(sourceValue: Double): Double {
            return METERS.toKilometers(toMeters(sourceValue))
        }

        override fun toCentimeters(sourceValue: Double): Double {
            return METERS.toCentimeters(toMeters(sourceValue))
        }

        override fun toMillimeters(sourceValue: Double): Double {
            return METERS.toMillimeters(toMeters(sourceValue))
        }

        override fun toMicrometers(sourceValue: Double): Double {
            return METERS.toMicrometers(toMeters(sourceValue))
        }

        override fun toNanometers(sourceValue: Double): Double {
            return METERS.toNanometers(toMeters(sourceValue))
        }

        override fun toMiles(sourceValue: Double): Double {
            return METERS.toMiles(toMeters(sourceValue))
        }

        override fun toYards(sourceValue: Double): Double {
            return METERS.toYards(toMeters(sourceValue))
        }

        override fun toFeets(sourceValue: Double): Double {
            return sourceValue
        }

        override fun toInchs(sourceValue: Double): Double {
            return METERS.toInchs(toMeters(sourceValue))
        }

    },
    /**
     * Multiplies by 0.0254 to reach meters. 12 inches become 0.3048 m, about 1 foot, and 63360
     * inches become 1609.344 m, about 1 mile.
     */
    INCHS(MeasurementUnitConstants.ID_INCHS.id, MeasurementUnitConstants.ID_INCHS.symbol) {

        override fun toMeters(sourceValue: Double): Double {
            return sourceValue * M_PER_INCH
        }

        override fun toKilometers(sourceValue: Double): Double {
            return METERS.toKilometers(toMeters(sourceValue))
        }

        override fun toCentimeters(sourceValue: Double): Double {
            return METERS.toCentimeters(toMeters(sourceValue))
        }

        override fun toMillimeters(sourceValue: Double): Double {
            return METERS.toMillimeters(toMeters(sourceValue))
        }

        override fun toMicrometers(sourceValue: Double): Double {
            return METERS.toMicrometers(toMeters(sourceValue))
        }

        override fun toNanometers(sourceValue: Double): Double {
            return METERS.toNanometers(toMeters(sourceValue))
        }

        override fun toMiles(sourceValue: Double): Double {
            return METERS.toMiles(toMeters(sourceValue))
        }

        override fun toYards(sourceValue: Double): Double {
            return METERS.toYards(toMeters(sourceValue))
        }

        override fun toFeets(sourceValue: Double): Double {
            return METERS.toFeets(toMeters(sourceValue))
        }

        override fun toInchs(sourceValue: Double): Double {
            return sourceValue
        }

    };

    // Converts a value given in sourceUnit into this unit
    fun convert(sourceValue: Double, sourceUnit: DistanceUnit): Double {
        // The receiver is the target unit and sourceUnit does the arithmetic.
        val converted = when (this) {
            // For example, METERS.convert(5.0, KILOMETERS) calls KILOMETERS.toMeters(5.0), which
            // gives 5000.
            METERS -> sourceUnit.toMeters(sourceValue)
            KILOMETERS -> sourceUnit.toKilometers(sourceValue)
            CENTIMETERS -> sourceUnit.toCentimeters(sourceValue)
            MILLIMETERS -> sourceUnit.toMillimeters(sourceValue)
            // MICROMETERS.convert(1.0, MILES) runs MILES.toMicrometers: 1609.344 m * 1e6, about
            // 1.609e9.
            MICROMETERS -> sourceUnit.toMicrometers(sourceValue)
            NANOMETERS -> sourceUnit.toNanometers(sourceValue)
            MILES -> sourceUnit.toMiles(sourceValue)
            YARDS -> sourceUnit.toYards(sourceValue)
            FEETS -> sourceUnit.toFeets(sourceValue)
            // The when has no else and is used as a value, so it must cover every constant. A new
            // constant without a branch here fails to compile.
            INCHS -> sourceUnit.toInchs(sourceValue)
        }
        return converted
    }

    /**
     * Every constant must override all ten abstract methods. Adding a unit means one new abstract
     * method here, an override in each constant, and a branch in convert.
     */
    abstract fun toMeters(sourceValue: Double): Double

    abstract fun toKilometers(sourceValue: Double): Double

    abstract fun toCentimeters(sourceValue: Double): Double

    abstract fun toMillimeters(sourceValue: Double): Double

    abstract fun toMicrometers(sourceValue: Double): Double

    abstract fun toNanometers(sourceValue: Double): Double

    abstract fun toMiles(sourceValue: Double): Double

    abstract fun toYards(sourceValue: Double): Double

    abstract fun toFeets(sourceValue: Double): Double

    abstract fun toInchs(sourceValue: Double): Double

    companion object {
        /**
         * Divided into meters by METERS.toKilometers and multiplied out by KILOMETERS.toMeters.
         */
        private const val M_PER_KM = 1000.0
        private const val CM_PER_M = 100.0
        private const val MM_PER_M = 1000.0
        private const val UM_PER_M = 1_000_000.0
        /**
         * 1 km is 1e12 nm, which a double still holds exactly.
         */
        private const val NM_PER_M = 1_000_000_000.0
        // International yard and pound (1959) definitions, exact.
        private const val M_PER_MILE = 1609.344
        /**
         * A foot is a third of this yard factor (0.3048), and an inch is a twelfth of a foot
         * (0.0254).
         */
        private const val M_PER_YARD = 0.9144
        private const val M_PER_FOOT = 0.3048
        private const val M_PER_INCH = 0.0254
    }
}
