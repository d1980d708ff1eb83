/*
 * Maps each ambient setting to the integer code exposed through IntegerEnum's value.
 */
package com.velnelin.cloud.industry4.models.devices.air2san.telemetry.enums

import com.velnelin.cloud.industry4.models.utils.IntegerEnum

enum class Air2sanAmbient (override val value: Int) : IntegerEnum{
    Vehicle(0),
    Room(1),
    BigVehicle(2);
}
