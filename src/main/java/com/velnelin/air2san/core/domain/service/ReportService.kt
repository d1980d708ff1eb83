/*
 * Generates a report file from the given report information, returning it wrapped in a Result.
 */
package com.velnelin.air2san.core.domain.service

import com.velnelin.air2san.core.domain.model.ReportInfo
import com.velnelin.air2san.core.usecase.Result
import java.io.File

interface ReportService {
    suspend fun generateReport(reportInfo: ReportInfo): Result<File>
}
