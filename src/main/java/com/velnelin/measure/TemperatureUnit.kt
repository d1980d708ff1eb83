/*
 * Converts temperatures between Celsius and Fahrenheit, where convert calls the method named after
 * the target unit on the source constant.
 */
package com.velnelin.measure

enum class TemperatureUnit(
    override val id: Long,
    override val symbol: String
) : BaseUnit {
    CELSIUS(MeasurementUnitConstants.ID_CELSIUS.id, MeasurementUnitConstants.ID_CELSIUS.symbol) {

        override fun toCelsius(sourceValue: Double): Double {
            return sourceValue
        }

        override fun toFahrenheit(sourceValue: Double): Double {
            // sourceValue is a Double, so the multiply by 9 and divide by 5 happen in floating
            // point: 100 °C gives 212 °F.
            return sourceValue * 9 / 5 + 32
        }

    },
    FAHRENHEIT(MeasurementUnitConstants.ID_FAHRENHEIT.id, MeasurementUnitConstants.ID_FAHRENHEIT.symbol) {

        override fun toCelsius(sourceValue: Double): Double {
            // Inverse of the Celsius formula: 212 °F minus 32 is 180, and 180 times 5 over 9 gives
            // 100 °C.
            return (sourceValue - 32) * 5 / 9
        }

        override fun toFahrenheit(sourceValue: Double): Double {
            return sourceValue
        }

    };


    // Converts a value given in sourceUnit into this unit
    fun convert(sourceValue: Double, sourceUnit: TemperatureUnit): Double {
        val converted = when (this) {
            CELSIUS -> sourceUnit.toCelsius(sourceValue)
            FAHRENHEIT -> sourceUnit.toFahrenheit(sourceValue)
        }
        return converted
    }

    abstract fun toCelsius(sourceValue: Double): Double

    abstract fun toFahrenheit(sourceValue: Double): Double

}
