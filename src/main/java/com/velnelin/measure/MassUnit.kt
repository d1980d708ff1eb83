/*
 * Converts masses between grams, kilograms, ounces and pounds, using the same dispatch as the flow
 * rate units. Convert on the target constant runs the matching to-method of the source constant.
 * Constants other than GRAM reach other units by way of GRAM.
 */
package com.velnelin.measure

/**
 * Each constant converts from its own unit into every mass unit. Units other than GRAM go
 * through grams, and GRAM holds the direct factors.
 */
enum class MassUnit(
    override val id: Long,
    override val symbol: String
) : BaseUnit {
    GRAM(MeasurementUnitConstants.ID_GRAM.id, MeasurementUnitConstants.ID_GRAM.symbol) {

        override fun toGram(sourceValue: Double): Double {
            return sourceValue
        }

        override fun toKilogram(sourceValue: Double): Double {
            // Divides by 1000: 2500 g gives 2.5 kg.
            return sourceValue / G_PER_KG
        }

        override fun toOunce(sourceValue: Double): Double {
            return sourceValue / G_PER_OZ
        }

        override fun toPound(sourceValue: Double): Double {
            return sourceValue / G_PER_LB
        }

    },
    KILOGRAM(MeasurementUnitConstants.ID_KILOGRAM.id, MeasurementUnitConstants.ID_KILOGRAM.symbol) {

        override fun toGram(sourceValue: Double): Double {
            return sourceValue * G_PER_KG
        }

        override fun toKilogram(sourceValue: Double): Double {
            return sourceValue
        }

        override fun toOunce(sourceValue: Double): Double {
            // Two steps: 1 kg gives 1000 g, then about 35.27 oz.
            return GRAM.toOunce(toGram(sourceValue))
        }

        override fun toPound(sourceValue: Double): Double {
            return GRAM.toPound(toGram(sourceValue))
        }

    },
    OUNCE(MeasurementUnitConstants.ID_OUNCE.id, MeasurementUnitConstants.ID_OUNCE.symbol) {

        override fun toGram(sourceValue: Double): Double {
            return sourceValue * G_PER_OZ
        }

        override fun toKilogram(sourceValue: Double): Double {
            return GRAM.toKilogram(toGram(sourceValue))
        }

        override fun toOunce(sourceValue: Double): Double {
            return sourceValue
        }

        override fun toPound(sourceValue: Double): Double {
            // 1 oz gives 28.349523125 g, then 0.0625 lb (a sixteenth of a pound), up to Double
            // rounding.
            return GRAM.toPound(toGram(sourceValue))
        }

    },
    POUND(MeasurementUnitConstants.ID_POUND.id, MeasurementUnitConstants.ID_POUND.symbol) {

        override fun toGram(sourceValue: Double): Double {
            return sourceValue * G_PER_LB
        }

        override fun toKilogram(sourceValue: Double): Double {
            return GRAM.toKilogram(toGram(sourceValue))
        }

        override fun toOunce(sourceValue: Double): Double {
            return GRAM.toOunce(toGram(sourceValue))
        }

        override fun toPound(sourceValue: Double): Double {
            return sourceValue
        }

    };

    // Converts a value given in sourceUnit into this unit
    fun convert(sourceValue: Double, sourceUnit: MassUnit): Double {
        // The receiver is the target unit and sourceUnit does the arithmetic.
        val converted = when (this) {
            // The when is exhaustive over the four constants, so adding a constant means a branch
            // here and an override of a new abstract method in each constant. POUND.convert(2.0,
            // KILOGRAM) runs KILOGRAM.toPound(2.0): 2000 g, then about 4.409 lb.
            GRAM -> sourceUnit.toGram(sourceValue)
            KILOGRAM -> sourceUnit.toKilogram(sourceValue)
            OUNCE -> sourceUnit.toOunce(sourceValue)
            POUND -> sourceUnit.toPound(sourceValue)
        }
        return converted
    }

    /**
     * Each method takes a value in the implementing constant's own unit.
     */
    abstract fun toGram(sourceValue: Double): Double

    abstract fun toKilogram(sourceValue: Double): Double

    abstract fun toOunce(sourceValue: Double): Double

    abstract fun toPound(sourceValue: Double): Double

    companion object {
        private const val G_PER_KG = 1000.0
        // Avoirdupois ounce and pound, exact by definition.
        private const val G_PER_OZ = 28.349523125
        /**
         * Exactly 16 × G_PER_OZ.
         */
        private const val G_PER_LB = 453.59237
    }
}
