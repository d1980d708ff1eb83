package com.velnelin.air2san.core.domain.model

/*
* These are specific reporting models and should be used based on what are the fields required to be displayed on the
* desired report.
* */
sealed class ReportInfo {

    /**
     * Only device, plate and last session are required; brand, model and client may be omitted.
     */
    data class VehicleReportInfo(
        val device: SanitizerDevice,
        val vehiclePlate: String,
        val brand: String? = null,
        val model: String? = null,
        val client: String? = null,
        val lastSession: LastSession,

        // Nullable: the sanification data may not be available yet.
        var sanificationData: SanificationData? = null,
    ) : ReportInfo()

    /**
     * Here client and ambient description are required; only room number is optional.
     */
    data class RoomReportInfo(
        val device: SanitizerDevice,
        val client: String,
        val ambientDescription: String,
        val roomNumber: String? = null,
        val lastSession: LastSession,

        // Nullable: the sanification data may not be available yet.
        var sanificationData: SanificationData? = null,
    ) : ReportInfo()
}
