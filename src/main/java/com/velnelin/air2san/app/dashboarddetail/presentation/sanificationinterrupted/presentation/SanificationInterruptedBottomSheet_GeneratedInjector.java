/*
 * Declares the method Hilt uses to inject members into a SanificationInterruptedBottomSheet
 * instance.
 */
package com.velnelin.air2san.app.dashboarddetail.presentation.sanificationinterrupted.presentation;

public interface SanificationInterruptedBottomSheet_GeneratedInjector {
  void injectSanificationInterruptedBottomSheet(
      SanificationInterruptedBottomSheet sanificationInterruptedBottomSheet);
}
