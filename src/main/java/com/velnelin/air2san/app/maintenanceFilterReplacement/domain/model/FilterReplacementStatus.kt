/*
 * Statuses of a filter replacement that the screen turns into dialogs or a page being opened.
 */
package com.velnelin.air2san.app.maintenanceFilterReplacement.domain.model

enum class FilterReplacementStatus {
    Undefined,
    Processing,
    Validated,
    Failed,
    OpenManual
}
