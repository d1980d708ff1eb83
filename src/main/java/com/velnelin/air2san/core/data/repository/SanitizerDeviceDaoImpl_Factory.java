/*
 * Supplies SanitizerDeviceDaoImpl objects, which take no inputs. Every get() makes a new DAO,
 * while create() always returns the same factory.
 */
package com.velnelin.air2san.core.data.repository;

import dagger.internal.Factory;

public final class SanitizerDeviceDaoImpl_Factory implements Factory<SanitizerDeviceDaoImpl> {
  @Override
  public SanitizerDeviceDaoImpl get() {
    return newInstance();
  }

  public static SanitizerDeviceDaoImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SanitizerDeviceDaoImpl newInstance() {
    return new SanitizerDeviceDaoImpl();
  }

  /**
   * The holder idiom gives a lazy, once-only INSTANCE without synchronisation.
   */
  private static final class InstanceHolder {
    private static final SanitizerDeviceDaoImpl_Factory INSTANCE = new SanitizerDeviceDaoImpl_Factory();
  }
}
