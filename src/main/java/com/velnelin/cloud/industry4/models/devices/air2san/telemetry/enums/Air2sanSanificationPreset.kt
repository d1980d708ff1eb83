/*
 * Maps each sanification preset to an integer code, numbered 0 through 5, exposed through
 * IntegerEnum.
 */
package com.velnelin.cloud.industry4.models.devices.air2san.telemetry.enums

import com.velnelin.cloud.industry4.models.utils.IntegerEnum

enum class Air2sanSanificationPreset (override val value: Int) :  IntegerEnum{
    Standard(0),
    Mold(1),
    CoronaVirus(2),
    Smells(3),
    Bugs(4),
    MaxPower(5);
}
