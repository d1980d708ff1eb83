/*
 * Declares the method through which Hilt injects members into a SanificationCompletedBottomSheet
 * instance.
 */
package com.velnelin.air2san.app.dashboarddetail.presentation.sanificationcompleted.presentation;

public interface SanificationCompletedBottomSheet_GeneratedInjector {
  void injectSanificationCompletedBottomSheet(
      SanificationCompletedBottomSheet sanificationCompletedBottomSheet);
}
