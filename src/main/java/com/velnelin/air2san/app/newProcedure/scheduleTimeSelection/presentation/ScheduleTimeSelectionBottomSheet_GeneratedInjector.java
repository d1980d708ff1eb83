/*
 * Declares the method that the Hilt component implements to inject a
 * ScheduleTimeSelectionBottomSheet.
 */
package com.velnelin.air2san.app.newProcedure.scheduleTimeSelection.presentation;

public interface ScheduleTimeSelectionBottomSheet_GeneratedInjector {
  void injectScheduleTimeSelectionBottomSheet(
      ScheduleTimeSelectionBottomSheet scheduleTimeSelectionBottomSheet);
}
