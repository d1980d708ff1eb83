/*
 * Lists the navigation outcomes the vehicle selection screen reacts to; Undefined triggers no
 * move.
 */
package com.velnelin.air2san.app.newProcedure.vehicleSelection.domain.model

enum class VehicleSelectionActivityTarget {
    Undefined,
    NavigateUp,
    StartProcedure,
    BigVehicleSelection;
}
