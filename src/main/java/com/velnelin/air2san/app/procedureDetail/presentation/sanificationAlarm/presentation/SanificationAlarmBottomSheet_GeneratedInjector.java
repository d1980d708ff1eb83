/*
 * Declares the single method injectSanificationAlarmBottomSheet, which accepts a
 * SanificationAlarmBottomSheet instance.
 */
package com.velnelin.air2san.app.procedureDetail.presentation.sanificationAlarm.presentation;

public interface SanificationAlarmBottomSheet_GeneratedInjector {
  void injectSanificationAlarmBottomSheet(SanificationAlarmBottomSheet sanificationAlarmBottomSheet);
}
