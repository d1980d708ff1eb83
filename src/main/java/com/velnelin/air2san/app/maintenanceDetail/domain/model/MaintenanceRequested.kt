/*
 * Names the actions the maintenance screen asks its activity to handle; ResetCounter triggers a
 * confirmation dialog.
 */
package com.velnelin.air2san.app.maintenanceDetail.domain.model

enum class MaintenanceRequested {
    ResetCounter
}
