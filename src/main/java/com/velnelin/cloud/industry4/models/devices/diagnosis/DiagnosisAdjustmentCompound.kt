/*
 * Groups a list of diagnosis adjustments with two counters read from the regs_adas and regs_std
 * keys, stored as given rather than computed from the list.
 */
package com.velnelin.cloud.industry4.models.devices.diagnosis

import com.squareup.moshi.Json

data class DiagnosisAdjustmentCompound (
        @Json(name = "regs_adas")
        val totalAdasAdjustments: Int,
        @Json(name = "regs_std")
        val totalStandardAdjustments: Int,
        @Json(name = "val")
        val adjustmentList: List<DiagnosisAdjustment>
)
