/*
 * Converts the app's ambient type to the cloud telemetry enum, returning null for any AmbientType
 * other than Room, Vehicle and BigVehicle; callers must handle that null.
 */
package com.velnelin.air2san.extensions

import com.velnelin.air2san.core.domain.model.AmbientType
import com.velnelin.cloud.industry4.models.devices.air2san.telemetry.enums.Air2sanAmbient

fun AmbientType.toIndustryType(): Air2sanAmbient? {
    return when (this) {
        AmbientType.Room -> Air2sanAmbient.Room
        AmbientType.Vehicle -> Air2sanAmbient.Vehicle
        AmbientType.BigVehicle -> Air2sanAmbient.BigVehicle
        else -> null
    }
}
