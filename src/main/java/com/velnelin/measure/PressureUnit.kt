/*
 * Converts pressure readings between kilopascal, psi, bar and millibar. Each constant carries its
 * id and symbol from MeasurementUnitConstants through BaseUnit. Each constant implements one
 * abstract method per target unit, and convert calls the method named after the target on the
 * source constant. Millibar is reached only through bar, and MILLIBAR reaches kilopascal and psi
 * by first turning itself into bar and handing the result to BAR.
 */
package com.velnelin.measure

enum class PressureUnit(
    override val id: Long,
    override val symbol: String
) : BaseUnit {
    KILOPASCAL(MeasurementUnitConstants.ID_KILOPASCAL.id, MeasurementUnitConstants.ID_KILOPASCAL.symbol) {

        override fun toKiloPascal(sourceValue: Double): Double {
            return sourceValue
        }

        override fun toPSI(sourceValue: Double): Double {
            // The same P is divided back out in PSI.toKiloPascal, so kilopascal and psi convert as
            // a matched pair.
            return sourceValue * P
        }

        override fun toBar(sourceValue: Double): Double {
            return sourceValue / KP
        }

        override fun toMillibar(sourceValue: Double): Double {
            // Goes through bar first: 250 kPa becomes 2.5 bar, then 2500 mbar.
            return toBar(sourceValue) * MB
        }

    },

    PSI(MeasurementUnitConstants.ID_PSI.id, MeasurementUnitConstants.ID_PSI.symbol) {

        override fun toKiloPascal(sourceValue: Double): Double {
            return sourceValue / P
        }

        override fun toPSI(sourceValue: Double): Double {
            return sourceValue
        }

        override fun toBar(sourceValue: Double): Double {
            // Bar and psi use the pair PSI_TO_BAR and BAR_TO_PSI directly instead of passing
            // through kilopascal.
            return sourceValue * PSI_TO_BAR
        }

        override fun toMillibar(sourceValue: Double): Double {
            return toBar(sourceValue) * MB
        }

    },

    BAR(MeasurementUnitConstants.ID_BAR.id, MeasurementUnitConstants.ID_BAR.symbol) {

        override fun toKiloPascal(sourceValue: Double): Double {
            return sourceValue * KP
        }

        override fun toPSI(sourceValue: Double): Double {
            return sourceValue * BAR_TO_PSI
        }

        override fun toBar(sourceValue: Double): Double {
            return sourceValue
        }

        override fun toMillibar(sourceValue: Double): Double {
            return sourceValue * MB
        }

    },

    MILLIBAR(MeasurementUnitConstants.ID_MILLIBAR.id, MeasurementUnitConstants.ID_MILLIBAR.symbol) {

        override fun toKiloPascal(sourceValue: Double): Double {
            // Delegates to BAR so the bar factors live in one place: 1500 mbar becomes 1.5 bar,
            // then 150 kPa.
            return BAR.toKiloPascal(toBar(sourceValue))
        }

        override fun toPSI(sourceValue: Double): Double {
            return BAR.toPSI(toBar(sourceValue))
        }

        override fun toBar(sourceValue: Double): Double {
            return sourceValue / MB
        }

        override fun toMillibar(sourceValue: Double): Double {
            return sourceValue
        }

    };

    // Converts a value given in sourceUnit into this unit
    fun convert(sourceValue: Double, sourceUnit: PressureUnit): Double {
        // The target (this) selects which method runs, and the source constant supplies the
        // factor: PSI.convert(100.0, BAR) runs BAR.toPSI(100.0) and gives 1450.38.
        val converted = when (this) {
            KILOPASCAL -> sourceUnit.toKiloPascal(sourceValue)
            PSI -> sourceUnit.toPSI(sourceValue)
            BAR -> sourceUnit.toBar(sourceValue)
            MILLIBAR -> sourceUnit.toMillibar(sourceValue)
        }
        return converted
    }

    abstract fun toKiloPascal(sourceValue: Double): Double

    abstract fun toPSI(sourceValue: Double): Double

    abstract fun toBar(sourceValue: Double): Double

    abstract fun toMillibar(sourceValue: Double): Double

    companion object {
        private const val P = 0.14503773773
        /**
         * KP and MB are Int constants, and multiplying or dividing a Double by them stays in
         * Double arithmetic, so nothing is truncated.
         */
        private const val KP = 100
        private const val MB = 1000
        private const val PSI_TO_BAR = 0.0689476
        private const val BAR_TO_PSI = 14.5038

    }
}
