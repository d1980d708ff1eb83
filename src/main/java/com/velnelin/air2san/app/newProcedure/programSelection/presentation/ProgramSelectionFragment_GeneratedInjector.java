/*
 * Declares the method Dagger's component implements to inject a ProgramSelectionFragment's
 * members.
 */
package com.velnelin.air2san.app.newProcedure.programSelection.presentation;

public interface ProgramSelectionFragment_GeneratedInjector {
  void injectProgramSelectionFragment(ProgramSelectionFragment programSelectionFragment);
}
