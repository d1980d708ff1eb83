/*
 * Chooses the report form: Room opens the room form, otherwise the vehicle form.
 */
package com.velnelin.air2san.app.report.domain.model

enum class ReportType {
    Vehicle,
    Room
}
