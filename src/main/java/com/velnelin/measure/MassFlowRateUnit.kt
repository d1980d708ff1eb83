/*
 * Converts mass flow rates between eight units: grams, kilograms, ounces and pounds, each per
 * second and per hour. A caller picks the target constant and calls its convert with the value and
 * the source constant; convert chooses which of the eight abstract to-methods to run, and runs it
 * on the source constant. Only GRAM_PER_SECOND applies the companion factors for every target.
 * Each other constant knows only its own factor to grams per second and hands the rest to
 * GRAM_PER_SECOND, so any conversion takes at most two steps. No state is kept, and NaN or
 * infinite input comes out as NaN or infinity through plain Double arithmetic.
 */
package com.velnelin.measure

/**
 * Each constant converts from its own unit into every mass flow rate unit. Units other than
 * GRAM_PER_SECOND go through grams per second, which holds the direct factors.
 */
enum class MassFlowRateUnit(
    override val id: Long,
    override val symbol: String
) : BaseUnit {
    /**
     * The hub applies the factors directly; for example toKilogramPerHour(2.0) gives 2 / 1000 *
     * 3600 = 7.2.
     */
    GRAM_PER_SECOND(MeasurementUnitConstants.ID_GRAM_PER_SECOND.id, MeasurementUnitConstants.ID_GRAM_PER_SECOND.symbol) {

        override fun toGramPerSecond(sourceValue: Double): Double {
            return sourceValue
        }

        // A second is 1/3600 of an hour, so the rate scales up: 1 g/s is 3600 g/h.
        override fun toGramPerHour(sourceValue: Double): Double {
            return sourceValue * S_PER_H
        }

        override fun toKilogramPerSecond(sourceValue: Double): Double {
            return sourceValue / G_PER_KG
        }

        // Divides to kilograms first, then scales to hours: 5 g/s gives 0.005 kg/s, then 18 kg/h.
        override fun toKilogramPerHour(sourceValue: Double): Double {
            return sourceValue / G_PER_KG * S_PER_H
        }

        // 28.349523125 g/s is exactly 1 oz/s before Double rounding.
        override fun toOuncePerSecond(sourceValue: Double): Double {
            return sourceValue / G_PER_OZ
        }

        // Same order as the kilogram case: 28.349523125 g/s gives 1 oz/s, then 3600 oz/h.
        override fun toOuncePerHour(sourceValue: Double): Double {
            return sourceValue / G_PER_OZ * S_PER_H
        }

        override fun toPoundPerSecond(sourceValue: Double): Double {
            return sourceValue / G_PER_LB
        }

        // For instance 453.59237 g/s gives 1 lb/s, and so 3600 lb/h.
        override fun toPoundPerHour(sourceValue: Double): Double {
            return sourceValue / G_PER_LB * S_PER_H
        }

    },
    /**
     * Only toGramPerSecond holds a factor of its own; every other target is reached by converting
     * to grams per second and delegating to GRAM_PER_SECOND.
     */
    GRAM_PER_HOUR(MeasurementUnitConstants.ID_GRAM_PER_HOUR.id, MeasurementUnitConstants.ID_GRAM_PER_HOUR.symbol) {

        override fun toGramPerSecond(sourceValue: Double): Double {
            // An hour holds 3600 seconds, so 7200 g/h becomes 2 g/s.
            return sourceValue / S_PER_H
        }

        override fun toGramPerHour(sourceValue: Double): Double {
            // Same-unit conversions return the input untouched, with no round trip through grams
            // per second and so no rounding.
            return sourceValue
        }

        override fun toKilogramPerSecond(sourceValue: Double): Double {
            // Two steps: 3,600,000 g/h becomes 1000 g/s, then 1 kg/s.
            return GRAM_PER_SECOND.toKilogramPerSecond(toGramPerSecond(sourceValue))
        }

        override fun toKilogramPerHour(sourceValue: Double): Double {
            // Goes through grams per second even though only the mass changes: 1000 g/h gives
            // 1/3.6 g/s, then 1 kg/h, which may differ from 1 in the last bits.
            return GRAM_PER_SECOND.toKilogramPerHour(toGramPerSecond(sourceValue))
        }

        override fun toOuncePerSecond(sourceValue: Double): Double {
            return GRAM_PER_SECOND.toOuncePerSecond(toGramPerSecond(sourceValue))
        }

        override fun toOuncePerHour(sourceValue: Double): Double {
            return GRAM_PER_SECOND.toOuncePerHour(toGramPerSecond(sourceValue))
        }

        override fun toPoundPerSecond(sourceValue: Double): Double {
            return GRAM_PER_SECOND.toPoundPerSecond(toGramPerSecond(sourceValue))
        }

        override fun toPoundPerHour(sourceValue: Double): Double {
            return GRAM_PER_SECOND.toPoundPerHour(toGramPerSecond(sourceValue))
        }

    },
    /**
     * Multiplies by 1000 to reach grams per second, then delegates like the other non-hub units.
     */
    KILOGRAM_PER_SECOND(MeasurementUnitConstants.ID_KILOGRAM_PER_SECOND.id, MeasurementUnitConstants.ID_KILOGRAM_PER_SECOND.symbol) {

        override fun toGramPerSecond(sourceValue: Double): Double {
            return sourceValue * G_PER_KG
        }

        override fun toGramPerHour(sourceValue: Double): Double {
            // 1 kg/s becomes 1000 g/s, then 3,600,000 g/h.
            return GRAM_PER_SECOND.toGramPerHour(toGramPerSecond(sourceValue))
        }

        override fun toKilogramPerSecond(sourceValue: Double): Double {
            return sourceValue
        }

        override fun toKilogramPerHour(sourceValue: Double): Double {
            // 1 kg/s gives 1000 g/s, which GRAM_PER_SECOND turns back into 1 kg/s and then 3600
            // kg/h.
            return GRAM_PER_SECOND.toKilogramPerHour(toGramPerSecond(sourceValue))
        }

        override fun toOuncePerSecond(sourceValue: Double): Double {
            return GRAM_PER_SECOND.toOuncePerSecond(toGramPerSecond(sourceValue))
        }

        override fun toOuncePerHour(sourceValue: Double): Double {
            return GRAM_PER_SECOND.toOuncePerHour(toGramPerSecond(sourceValue))
        }

        override fun toPoundPerSecond(sourceValue: Double): Double {
            return GRAM_PER_SECOND.toPoundPerSecond(toGramPerSecond(sourceValue))
        }

        override fun toPoundPerHour(sourceValue: Double): Double {
            return GRAM_PER_SECOND.toPoundPerHour(toGramPerSecond(sourceValue))
        }

    },
    KILOGRAM_PER_HOUR(MeasurementUnitConstants.ID_KILOGRAM_PER_HOUR.id, MeasurementUnitConstants.ID_KILOGRAM_PER_HOUR.symbol) {

        override fun toGramPerSecond(sourceValue: Double): Double {
            // Multiplies before dividing: 3.6 kg/h gives 3600 g, then 1 g/s.
            return sourceValue * G_PER_KG / S_PER_H
        }

        override fun toGramPerHour(sourceValue: Double): Double {
            return GRAM_PER_SECOND.toGramPerHour(toGramPerSecond(sourceValue))
        }

        override fun toKilogramPerSecond(sourceValue: Double): Double {
            return GRAM_PER_SECOND.toKilogramPerSecond(toGramPerSecond(sourceValue))
        }

        override fun toKilogramPerHour(sourceValue: Double): Double {
            return sourceValue
        }

        override fun toOuncePerSecond(sourceValue: Double): Double {
            return GRAM_PER_SECOND.toOuncePerSecond(toGramPerSecond(sourceValue))
        }

        override fun toOuncePerHour(sourceValue: Double): Double {
            return GRAM_PER_SECOND.toOuncePerHour(toGramPerSecond(sourceValue))
        }

        override fun toPoundPerSecond(sourceValue: Double): Double {
            return GRAM_PER_SECOND.toPoundPerSecond(toGramPerSecond(sourceValue))
        }

        override fun toPoundPerHour(sourceValue: Double): Double {
            return GRAM_PER_SECOND.toPoundPerHour(toGramPerSecond(sourceValue))
        }

    },
    OUNCE_PER_SECOND(MeasurementUnitConstants.ID_OUNCE_PER_SECOND.id, MeasurementUnitConstants.ID_OUNCE_PER_SECOND.symbol) {

        override fun toGramPerSecond(sourceValue: Double): Double {
            // 1 oz/s is 28.349523125 g/s.
            return sourceValue * G_PER_OZ
        }

        override fun toGramPerHour(sourceValue: Double): Double {
            return GRAM_PER_SECOND.toGramPerHour(toGramPerSecond(sourceValue))
        }

        override fun toKilogramPerSecond(sourceValue: Double): Double {
            return GRAM_PER_SECOND.toKilogramPerSecond(toGramPerSecond(sourceValue))
        }

        override fun toKilogramPerHour(sourceValue: Double): Double {
            return GRAM_PER_SECOND.toKilogramPerHour(toGramPerSecond(sourceValue))
        }

        override fun toOuncePerSecond(sourceValue: Double): Double {
            return sourceValue
        }

        override fun toOuncePerHour(sourceValue: Double): Double {
            // The ounce factor is applied and then removed: 1 oz/s gives 28.349523125 g/s, then 1
            // oz/s and 3600 oz/h, exact only up to Double rounding.
            return GRAM_PER_SECOND.toOuncePerHour(toGramPerSecond(sourceValue))
        }

        override fun toPoundPerSecond(sourceValue: Double): Double {
            return GRAM_PER_SECOND.toPoundPerSecond(toGramPerSecond(sourceValue))
        }

        override fun toPoundPerHour(sourceValue: Double): Double {
            return GRAM_PER_SECOND.toPoundPerHour(toGramPerSecond(sourceValue))
        }

    },
    OUNCE_PER_HOUR(MeasurementUnitConstants.ID_OUNCE_PER_HOUR.id, MeasurementUnitConstants.ID_OUNCE_PER_HOUR.symbol) {

        override fun toGramPerSecond(sourceValue: Double): Double {
            // Both the ounce factor and the hour are applied: 3600 oz/h gives 28.349523125 g/s.
            return sourceValue * G_PER_OZ / S_PER_H
        }

        override fun toGramPerHour(sourceValue: Double): Double {
            return GRAM_PER_SECOND.toGramPerHour(toGramPerSecond(sourceValue))
        }

        override fun toKilogramPerSecond(sourceValue: Double): Double {
            return GRAM_PER_SECOND.toKilogramPerSecond(toGramPerSecond(sourceValue))
        }

        override fun toKilogramPerHour(sourceValue: Double): Double {
            return GRAM_PER_SECOND.toKilogramPerHour(toGramPerSecond(sourceValue))
        }

        override fun toOuncePerSecond(sourceValue: Double): Double {
            return GRAM_PER_SECOND.toOuncePerSecond(toGramPerSecond(sourceValue))
        }

        override fun toOuncePerHour(sourceValue: Double): Double {
            return sourceValue
        }

        override fun toPoundPerSecond(sourceValue: Double): Double {
            return GRAM_PER_SECOND.toPoundPerSecond(toGramPerSecond(sourceValue))
        }

        override fun toPoundPerHour(sourceValue: Double): Double {
            return GRAM_PER_SECOND.toPoundPerHour(toGramPerSecond(sourceValue))
        }

    },
    POUND_PER_SECOND(MeasurementUnitConstants.ID_POUND_PER_SECOND.id, MeasurementUnitConstants.ID_POUND_PER_SECOND.symbol) {

        override fun toGramPerSecond(sourceValue: Double): Double {
            // 1 lb/s is 453.59237 g/s.
            return sourceValue * G_PER_LB
        }

        override fun toGramPerHour(sourceValue: Double): Double {
            return GRAM_PER_SECOND.toGramPerHour(toGramPerSecond(sourceValue))
        }

        override fun toKilogramPerSecond(sourceValue: Double): Double {
            return GRAM_PER_SECOND.toKilogramPerSecond(toGramPerSecond(sourceValue))
        }

        override fun toKilogramPerHour(sourceValue: Double): Double {
            return GRAM_PER_SECOND.toKilogramPerHour(toGramPerSecond(sourceValue))
        }

        override fun toOuncePerSecond(sourceValue: Double): Double {
            // A pound is 16 ounces, so 1 lb/s gives 453.59237 g/s and then 16 oz/s.
            return GRAM_PER_SECOND.toOuncePerSecond(toGramPerSecond(sourceValue))
        }

        override fun toOuncePerHour(sourceValue: Double): Double {
            return GRAM_PER_SECOND.toOuncePerHour(toGramPerSecond(sourceValue))
        }

        override fun toPoundPerSecond(sourceValue: Double): Double {
            return sourceValue
        }

        override fun toPoundPerHour(sourceValue: Double): Double {
            return GRAM_PER_SECOND.toPoundPerHour(toGramPerSecond(sourceValue))
        }

    },
    POUND_PER_HOUR(MeasurementUnitConstants.ID_POUND_PER_HOUR.id, MeasurementUnitConstants.ID_POUND_PER_HOUR.symbol) {

        override fun toGramPerSecond(sourceValue: Double): Double {
            // For instance 3600 lb/h gives 453.59237 g/s.
            return sourceValue * G_PER_LB / S_PER_H
        }

        override fun toGramPerHour(sourceValue: Double): Double {
            return GRAM_PER_SECOND.toGramPerHour(toGramPerSecond(sourceValue))
        }

        override fun toKilogramPerSecond(sourceValue: Double): Double {
            return GRAM_PER_SECOND.toKilogramPerSecond(toGramPerSecond(sourceValue))
        }

        override fun toKilogramPerHour(sourceValue: Double): Double {
            return GRAM_PER_SECOND.toKilogramPerHour(toGramPerSecond(sourceValue))
        }

        override fun toOuncePerSecond(sourceValue: Double): Double {
            return GRAM_PER_SECOND.toOuncePerSecond(toGramPerSecond(sourceValue))
        }

        override fun toOuncePerHour(sourceValue: Double): Double {
            return GRAM_PER_SECOND.toOuncePerHour(toGramPerSecond(sourceValue))
        }

        override fun toPoundPerSecond(sourceValue: Double): Double {
            // 3600 lb/h gives 453.59237 g/s, then 1 lb/s.
            return GRAM_PER_SECOND.toPoundPerSecond(toGramPerSecond(sourceValue))
        }

        override fun toPoundPerHour(sourceValue: Double): Double {
            return sourceValue
        }

    };

    // Converts a value given in sourceUnit into this unit
    fun convert(sourceValue: Double, sourceUnit: MassFlowRateUnit): Double {
        // The receiver is the target unit and sourceUnit does the arithmetic.
        val converted = when (this) {
            // The when covers every constant, so it has no else branch. A new constant needs a
            // branch here, a new abstract method below and an override of that method in every
            // constant, or the enum does not compile. For example, KILOGRAM_PER_HOUR.convert(1.0,
            // GRAM_PER_SECOND) takes the KILOGRAM_PER_HOUR branch and returns
            // GRAM_PER_SECOND.toKilogramPerHour(1.0) = 3.6.
            GRAM_PER_SECOND -> sourceUnit.toGramPerSecond(sourceValue)
            GRAM_PER_HOUR -> sourceUnit.toGramPerHour(sourceValue)
            KILOGRAM_PER_SECOND -> sourceUnit.toKilogramPerSecond(sourceValue)
            KILOGRAM_PER_HOUR -> sourceUnit.toKilogramPerHour(sourceValue)
            OUNCE_PER_SECOND -> sourceUnit.toOuncePerSecond(sourceValue)
            OUNCE_PER_HOUR -> sourceUnit.toOuncePerHour(sourceValue)
            POUND_PER_SECOND -> sourceUnit.toPoundPerSecond(sourceValue)
            POUND_PER_HOUR -> sourceUnit.toPoundPerHour(sourceValue)
        }
        // Same-unit requests reach the source's identity override, so convert(x, this) returns x
        // unchanged.
        return converted
    }

    /**
     * Each abstract method takes a value in the implementing constant's own unit and returns it in
     * the unit its name gives; all eight constants override all eight methods.
     */
    abstract fun toGramPerSecond(sourceValue: Double): Double

    abstract fun toGramPerHour(sourceValue: Double): Double

    abstract fun toKilogramPerSecond(sourceValue: Double): Double

    abstract fun toKilogramPerHour(sourceValue: Double): Double

    abstract fun toOuncePerSecond(sourceValue: Double): Double

    abstract fun toOuncePerHour(sourceValue: Double): Double

    abstract fun toPoundPerSecond(sourceValue: Double): Double

    abstract fun toPoundPerHour(sourceValue: Double): Double

    /**
     * The constants are private to the enum, but the constant bodies sit inside it and so can read
     * these factors.
     */
    companion object {
        /**
         * Seconds per hour; multiplying a per-second rate by it gives the per-hour rate.
         */
        private const val S_PER_H = 3600.0
        private const val G_PER_KG = 1000.0
        // Avoirdupois ounce and pound, exact by definition.
        private const val G_PER_OZ = 28.349523125
        /**
         * Exactly 16 times G_PER_OZ (16 × 28.349523125 = 453.59237), so the pound and ounce
         * conversions agree.
         */
        private const val G_PER_LB = 453.59237
    }
}
