/*
 * Enumerates three vehicle states, with no data or behaviour attached to any of them.
 */
package com.velnelin.air2san.app.newProcedure.domain.model

enum class NewVehicleStatus {
    Disconnected,
    Terminated,
    Scheduled,
}
