package com.velnelin.air2san.app.dashboarddetail.presentation.sanificationcompleted.domain.model

/**
 * Told by the completed-sanification sheet when the user asks to export the report.
 */
interface SanificationCompletedSheetCallback {
    fun onGenerateReport()
}
