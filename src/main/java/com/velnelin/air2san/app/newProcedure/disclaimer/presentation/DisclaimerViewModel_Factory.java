/*
 * Creates DisclaimerViewModel objects, which need no dependencies. The factory therefore keeps no
 * providers, and one shared factory instance serves every caller.
 */
package com.velnelin.air2san.app.newProcedure.disclaimer.presentation;

import dagger.internal.Factory;

public final class DisclaimerViewModel_Factory implements Factory<DisclaimerViewModel> {
  @Override
  public DisclaimerViewModel get() {
    return newInstance();
  }

  public static DisclaimerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DisclaimerViewModel newInstance() {
    return new DisclaimerViewModel();
  }

  /**
   * INSTANCE is built on the first create() call through class initialization, which runs once.
   */
  private static final class InstanceHolder {
    private static final DisclaimerViewModel_Factory INSTANCE = new DisclaimerViewModel_Factory();
  }
}
