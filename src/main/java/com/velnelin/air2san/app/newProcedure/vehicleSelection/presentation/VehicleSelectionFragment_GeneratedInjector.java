/*
 * Declares one injection method taking a VehicleSelectionFragment, for a Dagger component to
 * implement.
 */
package com.velnelin.air2san.app.newProcedure.vehicleSelection.presentation;

public interface VehicleSelectionFragment_GeneratedInjector {
  void injectVehicleSelectionFragment(VehicleSelectionFragment vehicleSelectionFragment);
}
