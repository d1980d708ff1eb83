/*
 * Declares the one call that fills in the injected members of an existing VehicleFormFragment.
 */
package com.velnelin.air2san.app.report.vehicleFormFragment;

public interface VehicleFormFragment_GeneratedInjector {
  void injectVehicleFormFragment(VehicleFormFragment vehicleFormFragment);
}
