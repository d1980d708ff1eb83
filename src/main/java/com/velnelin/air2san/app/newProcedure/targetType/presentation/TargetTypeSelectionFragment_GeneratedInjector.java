/*
 * Declares one injection method taking a TargetTypeSelectionFragment, for a Dagger component to
 * implement.
 */
package com.velnelin.air2san.app.newProcedure.targetType.presentation;

public interface TargetTypeSelectionFragment_GeneratedInjector {
  void injectTargetTypeSelectionFragment(TargetTypeSelectionFragment targetTypeSelectionFragment);
}
