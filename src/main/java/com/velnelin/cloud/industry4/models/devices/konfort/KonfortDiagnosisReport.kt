/*
 * Holds one Konfort diagnosis report, with three required fields and optional measurements and
 * check results. The Moshi Json annotations map each property to a short key when Moshi handles
 * the class. The constructor is private, so callers fill a mutable Builder and call build(), which
 * rejects a report missing any required field.
 */
package com.velnelin.cloud.industry4.models.devices.konfort

import com.squareup.moshi.Json
import com.velnelin.cloud.industry4.models.devices.konfort.enums.KonfortReportResult

/**
 * Because the constructor is private, Builder.build() is the only way shown to create an instance
 * with these values.
 */
data class KonfortDiagnosisReport private constructor(

	@Json(name = "rfg") val refrigerantType: String,
	@Json(name = "sha") val reportSha: String,
	@Json(name = "ts") val reportTimestamp: Long,

	@Json(name = "rfl") val loadedRefrigerant: Int? = null,
	@Json(name = "rfr") val recoveredRefrigerant: Int? = null,
	@Json(name = "od") val dischargedOil: Int? = null,
	@Json(name = "vat") val vacuumPhaseDurationInMinutes: Int? = null,
	@Json(name = "vap") val vacuumPhasePressure: Int? = null,
	@Json(name = "oi") val injectedOil: Int? = null,
	@Json(name = "uvi") val injectedUvTracer: Int? = null,

	@Json(name = "etb") val externalTemperatureBefore: Int? = null,
	@Json(name = "ctb") val vehicleTemperatureBefore: Int? = null,
	@Json(name = "crb") val preCheckResult: KonfortReportResult? = null,

	@Json(name = "eta") val externalTemperatureAfter: Int? = null,
	@Json(name = "cta") val vehicleTemperatureAfter: Int? = null,
	@Json(name = "cra") val postCheckResult: KonfortReportResult? = null
) {

	companion object {
		class Builder {

			/**
			 * Every builder property is a nullable var, so values can be set in any order and left
			 * unset. Only these three are checked by build().
			 */
			var refrigerantType: String? = null
			var reportSha: String? = null
			var reportTimestamp: Long? = null

			/**
			 * Optional values are copied to the report as they are; an unset one stays null rather
			 * than becoming zero.
			 */
			var loadedRefrigerant: Int? = null
			var recoveredRefrigerant: Int? = null
			var dischargedOil: Int? = null
			var vacuumPhaseDurationInMinutes: Int? = null
			var vacuumPhasePressure: Int? = null
			var injectedOil: Int? = null
			var injectedUvTracer: Int? = null

			var externalTemperatureBefore: Int? = null
			var vehicleTemperatureBefore: Int? = null
			var preCheckResult: KonfortReportResult? = null

			var externalTemperatureAfter: Int? = null
			var vehicleTemperatureAfter: Int? = null
			var postCheckResult: KonfortReportResult? = null

			@Throws(IllegalArgumentException::class)
			fun build(): KonfortDiagnosisReport {

				// The checks run in this order, so if several required fields are missing, only
				// the first one is reported. For example, with both refrigerantType and reportSha
				// null, the exception names the refrigerant.
				if(refrigerantType == null) {
					throw IllegalArgumentException("You should specify a type of refrigerant")
				}
				if(reportSha == null) {
					throw IllegalArgumentException("Report sha cannot be null")
				}
				if(reportTimestamp == null) {
					throw IllegalArgumentException("Report timestamp cannot be null")
				}

				return KonfortDiagnosisReport(
					refrigerantType = refrigerantType!!,
					reportSha = reportSha!!,
					reportTimestamp = reportTimestamp!!,
					loadedRefrigerant = loadedRefrigerant,
					recoveredRefrigerant = recoveredRefrigerant,
					dischargedOil = dischargedOil,
					vacuumPhaseDurationInMinutes = vacuumPhaseDurationInMinutes,
					vacuumPhasePressure = vacuumPhasePressure,
					injectedOil = injectedOil,
					injectedUvTracer = injectedUvTracer,
					externalTemperatureBefore = externalTemperatureBefore,
					vehicleTemperatureBefore = vehicleTemperatureBefore,
					preCheckResult = preCheckResult,
					externalTemperatureAfter = externalTemperatureAfter,
					vehicleTemperatureAfter = vehicleTemperatureAfter,
					postCheckResult = postCheckResult
				)
			}
		}
	}
}
