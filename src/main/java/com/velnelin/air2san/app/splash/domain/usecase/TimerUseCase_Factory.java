/*
 * Creates TimerUseCase objects with no dependencies; create() returns a single lazily initialized
 * factory, and get() returns a new use case each time.
 */
package com.velnelin.air2san.app.splash.domain.usecase;

import dagger.internal.Factory;

public final class TimerUseCase_Factory implements Factory<TimerUseCase> {
  @Override
  public TimerUseCase get() {
    return newInstance();
  }

  public static TimerUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimerUseCase newInstance() {
    return new TimerUseCase();
  }

  /**
   * The JVM initializes this holder on first access, giving one lazily created factory.
   */
  private static final class InstanceHolder {
    private static final TimerUseCase_Factory INSTANCE = new TimerUseCase_Factory();
  }
}
