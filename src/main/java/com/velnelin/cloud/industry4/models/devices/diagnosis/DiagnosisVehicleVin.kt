/*
 * Pairs a vehicle VIN with its VinSource, which Moshi writes as "val" and "source".
 */
package com.velnelin.cloud.industry4.models.devices.diagnosis

import com.squareup.moshi.Json
import com.velnelin.cloud.industry4.models.enums.VinSource

data class DiagnosisVehicleVin(
                          @Json(name = "val") val vin: String,
                            @Json(name = "source") val vinSource: VinSource) {



}
