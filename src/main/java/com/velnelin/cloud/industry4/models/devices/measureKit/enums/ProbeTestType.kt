/*
 * Lists the probe test kinds, each with an integer value from 0 to 5 in declaration order.
 */
package com.velnelin.cloud.industry4.models.devices.measureKit.enums

import com.velnelin.cloud.industry4.models.utils.IntegerEnum

enum class ProbeTestType(override val value: Int):IntegerEnum {
    Oscilloscope(0),
    BatteryProbe(1),
    PressureProbe(2),
    Tnet(3),
    Multimeter(4),
    KVAnalysis(5)
}
