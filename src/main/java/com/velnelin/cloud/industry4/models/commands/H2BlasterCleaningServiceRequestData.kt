package com.velnelin.cloud.industry4.models.commands

import com.squareup.moshi.Json
import com.velnelin.cloud.industry4.models.base.ClientInfo
import com.velnelin.cloud.industry4.models.devices.h2blaster.report.enums.EngineDisplacementI40
import com.velnelin.cloud.industry4.models.devices.h2blaster.report.enums.EngineTypeI40
import com.velnelin.cloud.industry4.models.devices.h2blaster.report.enums.VehicleUsageTypeI40

/**
 * @property clientInfo Information about client
 * @property vehicleInfo Information about the vehicle
 * @property requestedDiagnosisUsage True to request diagnosis usage for the cleaning procedure
 * @property engineType The engine type
 * @property engineDisplacement The engine displacement
 * @property vehicleUsageType The vehicle usage type
 */
data class H2BlasterCleaningServiceRequestData(
    @Json(name = "csr") val clientInfo: ClientInfo,
    @Json(name = "vhc") val vehicleInfo: H2VehicleInfo,
    @Json(name = "obd") val requestedDiagnosisUsage: Boolean,
    @Json(name = "egt") val engineType: EngineTypeI40,
    @Json(name = "egd") val engineDisplacement: EngineDisplacementI40,
    @Json(name = "vut") val vehicleUsageType: VehicleUsageTypeI40
)
