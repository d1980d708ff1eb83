/*
 * Supplies AppStatusObserverImpl objects, which take no arguments, from one shared factory
 * obtained through create().
 */
package com.velnelin.air2san.core.data.service;

import dagger.internal.Factory;

public final class AppStatusObserverImpl_Factory implements Factory<AppStatusObserverImpl> {
  @Override
  public AppStatusObserverImpl get() {
    return newInstance();
  }

  public static AppStatusObserverImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppStatusObserverImpl newInstance() {
    return new AppStatusObserverImpl();
  }

  /**
   * JVM class initialisation creates this lazily and only once, when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final AppStatusObserverImpl_Factory INSTANCE = new AppStatusObserverImpl_Factory();
  }
}
