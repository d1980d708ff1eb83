/*
 * Maps integer codes to vehicle usage categories, and turns any code it doesn't know into
 * Undefined rather than failing.
 */
package com.velnelin.cloud.industry4.models.devices.h2blaster.report.enums

import com.velnelin.cloud.industry4.models.utils.IntegerEnum

enum class VehicleUsageTypeI40(override val value: Int) : IntegerEnum {
    Undefined(-1),
    City(0),
    NonPrimaryRoads(1),
    Motorway(2);

    companion object {
        /**
         * For example, getByValue(2) gives Motorway, while -1 and 5 both reach the else branch and
         * give Undefined.
         */
        fun getByValue(value: Int): VehicleUsageTypeI40 = when (value) {
            City.value -> City
            NonPrimaryRoads.value -> NonPrimaryRoads
            Motorway.value -> Motorway
            else -> Undefined
        }
    }
}
