/*
 * Declares the one method that the Hilt component implements to inject dependencies into a
 * SanificationPreconditionFragment.
 */
package com.velnelin.air2san.app.newProcedure.sanificationPrecondition.presentation;

public interface SanificationPreconditionFragment_GeneratedInjector {
  void injectSanificationPreconditionFragment(
      SanificationPreconditionFragment sanificationPreconditionFragment);
}
