/*
 * Checks that a ValueConverter set to one measurement system turns a value, given with a unit id,
 * into that system's unit. It also checks that the converter reports the target unit and its
 * symbol, and formats results with a given precision under the default locale. Ids with no
 * conversion, or already in the target system, pass through unchanged.
 */
package com.velnelin.measure

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Locale

class ValueConverterTest {

    private fun converter(system: MeasurementSystem) = ValueConverter().setMeasurementSystem(system)

    /**
     * JUnit 4 makes a new test instance for each method, so these converters, and anything added
     * to them, never carry over between tests.
     */
    private val us = converter(MeasurementSystem.UnitedStates)
    private val metric = converter(MeasurementSystem.International)

    @Test
    fun volumeGoesToGallonsAndBack() {
        // 10 L × 0.26417205 gal/L gives 2.6417205 US gallons, and the metric converter below takes
        // that value back to 10 L.
        assertEquals(2.6417205, us.convert(10.0, VolumeUnit.LITER.id), 1e-6)
        assertEquals(VolumeUnit.GALLON_USA, us.getMeasurementUnit(VolumeUnit.LITER.id))
        assertEquals(10.0, metric.convert(2.6417205236, VolumeUnit.GALLON_USA.id), 1e-6)
        assertEquals(VolumeUnit.LITER, metric.getMeasurementUnit(VolumeUnit.GALLON_USA.id))

        val uk = converter(MeasurementSystem.ImperialUK)
        // The UK gallon is larger, so 10 L gives only 2.1996925 galUK, and galUK is the symbol
        // reported for a liter's target.
        assertEquals(2.1996925, uk.convert(10.0, VolumeUnit.LITER.id), 1e-6)
        assertEquals("galUK", uk.getMeasurementUnitString(VolumeUnit.LITER.id))
        assertEquals(10.0, metric.convert(2.1996924830, VolumeUnit.GALLON_UK.id), 1e-6)

        // 1 m³ is 35.3146667 ft³, and the metric converter takes it back to 1 m³ within 1e-9.
        assertEquals(35.3146667, us.convert(1.0, VolumeUnit.CUBIC_METER.id), 1e-6)
        assertEquals(1.0, metric.convert(35.3146667, VolumeUnit.CUBIC_FOOT.id), 1e-9)
    }

    @Test
    fun temperatureGoesToFahrenheitAndBack() {
        // F = C × 9/5 + 32, so 100 gives 212, and -40 is the one point where both scales agree.
        assertEquals(212.0, us.convert(100.0, TemperatureUnit.CELSIUS.id), 1e-9)
        assertEquals(-40.0, us.convert(-40.0, TemperatureUnit.CELSIUS.id), 1e-9)
        assertEquals("°F", us.getMeasurementUnitString(TemperatureUnit.CELSIUS.id))
        assertEquals(100.0, metric.convert(212.0, TemperatureUnit.FAHRENHEIT.id), 1e-9)
        assertEquals("°C", metric.getMeasurementUnitString(TemperatureUnit.FAHRENHEIT.id))
    }

    @Test
    fun pressureGoesToPsiAndBackToMillibar() {
        assertEquals(14.5037738, us.convert(100.0, PressureUnit.KILOPASCAL.id), 1e-6)
        // The 1e-9 tolerance pins the millibar factor at 0.0145038 psi per mbar, coarser than the
        // kilopascal one. Going back, 14.5037738 / 0.0145038 ≈ 999.9985, hence the 0.01 tolerance
        // on the metric side.
        assertEquals(14.5038, us.convert(1000.0, PressureUnit.MILLIBAR.id), 1e-9)
        assertEquals(PressureUnit.PSI, us.getMeasurementUnit(PressureUnit.KILOPASCAL.id))
        // The metric side maps psi to millibar, not back to kilopascal.
        assertEquals(1000.0, metric.convert(14.5037738, PressureUnit.PSI.id), 0.01)
        assertEquals(PressureUnit.MILLIBAR, metric.getMeasurementUnit(PressureUnit.PSI.id))
    }

    @Test
    fun distanceGoesToFeetAndMilesAndBack() {
        assertEquals(3280.8399, us.convert(1000.0, DistanceUnit.METERS.id), 1e-4)
        assertEquals(DistanceUnit.FEETS, us.getMeasurementUnit(DistanceUnit.METERS.id))
        // Kilometers go to miles, not feet: 1.609344 km is exactly one international mile.
        assertEquals(1.0, us.convert(1.609344, DistanceUnit.KILOMETERS.id), 1e-12)
        assertEquals(1000.0, metric.convert(3280.839895, DistanceUnit.FEETS.id), 1e-6)
        assertEquals(1.609344, metric.convert(1.0, DistanceUnit.MILES.id), 1e-12)
        // Metric meters have no conversion, so the unit comes from BaseUnit.getByID.
        assertEquals(DistanceUnit.METERS, metric.getMeasurementUnit(DistanceUnit.METERS.id))
    }

    @Test
    fun unitEnumsConvertKeepingTheFraction() {
        // The receiver is the target unit and the argument is the source, so 1000 m in feet is
        // 3280.84 and 1 inch in meters is 0.0254.
        assertEquals(3280.8399, DistanceUnit.FEETS.convert(1000.0, DistanceUnit.METERS), 1e-4)
        assertEquals(0.0254, DistanceUnit.METERS.convert(1.0, DistanceUnit.INCHS), 1e-9)
        assertEquals(0.0929, AreaUnit.SQUARE_METER.convert(1.0, AreaUnit.SQUARE_FOOT), 1e-4)
        assertEquals(0.9144, AccelerationUnit.METER_PER_SQUARE_SECOND.convert(1.0, AccelerationUnit.YARDS_PER_SQUARE_SECOND), 1e-4)
        // One US gallon is about 0.8327 UK gallons, and 500 cm³ is 0.5 L.
        assertEquals(0.8327, VolumeUnit.GALLON_UK.convert(1.0, VolumeUnit.GALLON_USA), 1e-4)
        assertEquals(0.5, VolumeUnit.LITER.convert(500.0, VolumeUnit.CUBIC_CENTIMETER), 1e-9)
    }

    @Test
    fun formattedConvertUsesPrecisionAndLocale() {
        // The default locale is JVM-wide, so it is saved here and restored in finally to leave
        // other tests' formatting unchanged.
        val saved = Locale.getDefault()
        try {
            Locale.setDefault(Locale.US)
            assertEquals("212.0", us.convert(100.0, TemperatureUnit.CELSIUS.id, 1))
            Locale.setDefault(Locale.ITALY)
            // Under the Italian locale the decimal separator is a comma, and precision 2 rounds
            // 3280.8399 to 3280,84.
            assertEquals("3280,84", us.convert(1000.0, DistanceUnit.METERS.id, 2))
        } finally {
            Locale.setDefault(saved)
        }
    }

    @Test
    fun unknownOrSameSystemUnitsAreLeftAlone() {
        // Unknown id: the value passes through and there is no unit.
        assertEquals(42.5, us.convert(42.5, 999L), 0.0)
        assertNull(us.getMeasurementUnit(999L))
        assertNull(us.getMeasurementUnitString(999L))
        // Already in the target system: unchanged, and the unit is the source unit.
        assertEquals(98.6, us.convert(98.6, TemperatureUnit.FAHRENHEIT.id), 0.0)
        assertEquals(100.0, metric.convert(100.0, PressureUnit.KILOPASCAL.id), 0.0)
        // Metric volume and area keep their own units, which come from BaseUnit.getByID.
        assertEquals(VolumeUnit.CUBIC_METER, metric.getMeasurementUnit(VolumeUnit.CUBIC_METER.id))
        assertEquals("m²", metric.getMeasurementUnitString(AreaUnit.SQUARE_METER.id))
    }

    @Test(expected = IllegalStateException::class)
    fun customConversionRefusesABuiltInId() {
        // A mile's id already has a built-in conversion, so adding a custom one for it must throw
        // IllegalStateException.
        metric.addCustomConversion(DistanceUnit.MILES.id, DistanceUnit.METERS) { it * 1609.344 }
    }
}
