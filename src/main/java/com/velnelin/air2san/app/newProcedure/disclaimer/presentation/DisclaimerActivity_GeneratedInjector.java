/*
 * Declares the method Hilt's component uses to inject DisclaimerActivity's dependencies.
 */
package com.velnelin.air2san.app.newProcedure.disclaimer.presentation;

public interface DisclaimerActivity_GeneratedInjector {
  void injectDisclaimerActivity(DisclaimerActivity disclaimerActivity);
}
