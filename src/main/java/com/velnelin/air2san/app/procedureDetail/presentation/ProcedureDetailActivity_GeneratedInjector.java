/*
 * Declares the single method injectProcedureDetailActivity, taking a ProcedureDetailActivity
 * instance.
 */
package com.velnelin.air2san.app.procedureDetail.presentation;

public interface ProcedureDetailActivity_GeneratedInjector {
  void injectProcedureDetailActivity(ProcedureDetailActivity procedureDetailActivity);
}
