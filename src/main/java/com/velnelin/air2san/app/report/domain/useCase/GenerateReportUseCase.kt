package com.velnelin.air2san.app.report.domain.useCase

import com.velnelin.air2san.app.report.domain.failure.InvalidReportPDFFile
import com.velnelin.air2san.core.domain.model.ReportInfo
import com.velnelin.air2san.core.domain.service.ReportService
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.core.usecase.QueuedUseCase
import com.velnelin.air2san.industry4.manager.Industry4Manager
import com.velnelin.air2san.industry4.sanificationMonitor.SanificationMonitor

import java.io.File

import javax.inject.Inject

class GenerateReportUseCase @Inject constructor(
    private val reportService: ReportService,
    private val industry4Manager: Industry4Manager,
    private val sanificationMonitor: SanificationMonitor
) : QueuedUseCase<File, ReportInfo>() {

    /**
     * Sanification data is read once, so the Industry4 send and the report get the same values.
     */
    override suspend fun executeOnBackground(params: ReportInfo): Result<File> {
        //Fornisco al generatore del report le informazioni ottenute dal sanificationMonitor
        val data = sanificationMonitor.getSanificationData()

        // Ora voglio passare data (SanificationData) all'interno del ReportInfo speicifico
        // Entra nei due casi informando il compilatore che restituisce un Report specifico
        // così che mi possa far entrare in vehicleReporInfo.sanificationData
        when (params) {
            is ReportInfo.VehicleReportInfo -> {
                // The Industry4 report is sent before the PDF is generated, so it goes out even if
                // generation later fails.
                industry4Manager.sendVehicleSanificationReport(
                    params.device,
                    params.lastSession,
                    params.vehiclePlate,
                    params.brand,
                    params.model,
                    params.client,
                    data
                )
                // This changes the caller's ReportInfo; sanificationData is set before
                // generateReport receives it.
                params.sanificationData = data
            }

            is ReportInfo.RoomReportInfo -> {
                industry4Manager.sendRoomSanificationReport(
                    params.device,
                    params.lastSession,
                    params.client,
                    params.ambientDescription,
                    params.roomNumber,
                    data
                )
                params.sanificationData = data
            }
        }

        val result = reportService.generateReport(params)

        if (result is Result.Success) {
            // Al costrutto Success ritorna un file, ora lo controllo
            val file = result.result
            // A Success whose file is missing, unreadable or zero bytes becomes an Error; an Error
            // result passes through unchanged.
            if (!file.exists() || !file.canRead() || file.length() <= 0) {
                return Result.Error(InvalidReportPDFFile())
            }
        }
        return result
    }
}
