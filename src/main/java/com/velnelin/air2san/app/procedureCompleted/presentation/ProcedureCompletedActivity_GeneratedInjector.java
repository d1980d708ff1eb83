/*
 * Declares the one method a Dagger component implements to fill ProcedureCompletedActivity's
 * injected members.
 */
package com.velnelin.air2san.app.procedureCompleted.presentation;

public interface ProcedureCompletedActivity_GeneratedInjector {
  void injectProcedureCompletedActivity(ProcedureCompletedActivity procedureCompletedActivity);
}
