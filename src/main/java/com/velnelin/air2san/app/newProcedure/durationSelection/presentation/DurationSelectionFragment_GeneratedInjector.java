/*
 * Declares the method Hilt's component uses to inject DurationSelectionFragment's dependencies.
 */
package com.velnelin.air2san.app.newProcedure.durationSelection.presentation;

public interface DurationSelectionFragment_GeneratedInjector {
  void injectDurationSelectionFragment(DurationSelectionFragment durationSelectionFragment);
}
