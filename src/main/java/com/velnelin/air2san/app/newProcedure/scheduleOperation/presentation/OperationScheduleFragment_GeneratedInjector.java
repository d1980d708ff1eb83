/*
 * Declares the method that the Hilt component implements to inject an OperationScheduleFragment.
 */
package com.velnelin.air2san.app.newProcedure.scheduleOperation.presentation;

public interface OperationScheduleFragment_GeneratedInjector {
  void injectOperationScheduleFragment(OperationScheduleFragment operationScheduleFragment);
}
