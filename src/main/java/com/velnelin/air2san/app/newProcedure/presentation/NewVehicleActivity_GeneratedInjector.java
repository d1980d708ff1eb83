/*
 * Declares the method Dagger's component implements to fill the injected members of a
 * NewVehicleActivity.
 */
package com.velnelin.air2san.app.newProcedure.presentation;

public interface NewVehicleActivity_GeneratedInjector {
  void injectNewVehicleActivity(NewVehicleActivity newVehicleActivity);
}
