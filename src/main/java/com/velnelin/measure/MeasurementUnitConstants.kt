/*
 * Maps each supported measurement unit to a numeric id and a display symbol, grouped by quantity
 * such as distance, pressure or temperature. A companion map, built once from all entries, lets
 * callers turn a stored id back into its unit through findById.
 */
package com.velnelin.measure

/**
 * Ids run from 0 to 45 in declaration order, with no gaps or repeats, so each id names exactly one
 * entry.
 */
enum class MeasurementUnitConstants(val id: Long, val symbol: String) {
    // Acceleration
    ID_METER_PER_SQUARE_SECOND(0, "m/s²"),
    ID_YARDS_PER_SQUARE_SECOND(1, "yd/s²"),

    // Consumption
    ID_MILLIGRAM_PER_CYCLE(2, "mg/cycle"),
    ID_GRAIN_PER_CYCLE(3, "gr/cycle"),

    // Distance
    ID_METERS(4, "m"),
    ID_KILOMETERS(5, "km"),
    ID_CENTIMETERS(6, "cm"),
    ID_MILLIMETERS(7, "mm"),
    ID_MICROMETERS(8, "μm"),
    ID_NANOMETERS(9, "nm"),
    ID_MILES(10, "mi"),
    ID_YARDS(11, "yd"),
    ID_FEETS(12, "ft"),
    ID_INCHS(13, "in"),

    // Flow Per Time
    ID_GRAM_PER_SECOND(14, "g/s"),
    ID_GRAM_PER_HOUR(15, "g/h"),
    ID_KILOGRAM_PER_SECOND(16, "kg/s"),
    ID_KILOGRAM_PER_HOUR(17, "kg/h"),
    ID_OUNCE_PER_SECOND(18, "oz/s"),
    ID_OUNCE_PER_HOUR(19, "oz/h"),
    ID_POUND_PER_SECOND(20, "lb/s"),
    ID_POUND_PER_HOUR(21, "lb/h"),

    // Pressure
    ID_KILOPASCAL(22, "kPa"),
    ID_PSI(23, "psi"),
    ID_BAR(24, "bar"),
    ID_MILLIBAR(25, "mbar"),

    // Speed
    ID_METERS_PER_SECOND(26, "m/s"),
    ID_KILOMETERS_PER_HOUR(27, "km/h"),
    ID_MILES_PER_HOUR(28, "mph"),

    // Temperature
    ID_CELSIUS(29, "°C"),
    ID_FAHRENHEIT(30, "°F"),

    // Volume Per Time
    ID_LITER_PER_HOUR(31, "l/h"),
    ID_GALLON_UK_PER_HOUR(32, "galUK/h"),
    ID_GALLON_USA_PER_HOUR(33, "galUS/h"),

    // Volume
    ID_LITER(34, "l"),
    ID_GALLON_UK(35, "galUK"),
    ID_GALLON_USA(36, "galUS"),
    ID_CUBIC_CENTIMETER(37, "cm³"),

    // Mass
    ID_GRAM(38, "g"),
    ID_KILOGRAM(39, "kg"),
    ID_OUNCE(40, "oz"),
    ID_POUND(41, "lb"),

    // Capacity
    ID_CUBIC_METER(42, "m³"),
    ID_CUBIC_FOOT(43, "ft³"),

    // Area
    ID_SQUARE_METER(44, "m²"),
    ID_SQUARE_FOOT(45, "ft²");

    companion object {
        private val unitsList = HashMap<Long, MeasurementUnitConstants>()

        /**
         * The companion is initialized after every entry exists, so values() yields all 46 units
         * here.
         */
        init {
            values().forEach {
                unitsList[it.id] = it
            }
        }

        /**
         * Lookup is a plain map get: findById(23) returns ID_PSI, while any id outside 0 to 45
         * returns null.
         */
        fun findById(unitID: Long): MeasurementUnitConstants? = unitsList[unitID]
    }
}
