/*
 * Pairs a report status with an optional output file and error message.
 */
package com.velnelin.air2san.app.report.domain.model

import java.io.File

data class ReportGenStatus(
    val status: ReportStatus,
    val outputFile: File? = null,
    val errorMessage: String? = null
)
