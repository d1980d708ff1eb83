/*
 * Supplies DealerDataDaoImpl objects, which need no constructor arguments, through one shared
 * factory.
 */
package com.velnelin.air2san.core.data.repository;

import dagger.internal.Factory;

public final class DealerDataDaoImpl_Factory implements Factory<DealerDataDaoImpl> {
  @Override
  public DealerDataDaoImpl get() {
    return newInstance();
  }

  public static DealerDataDaoImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DealerDataDaoImpl newInstance() {
    return new DealerDataDaoImpl();
  }

  /**
   * JVM class loading initialises this once, on the first create() call, so INSTANCE needs no
   * locking.
   */
  private static final class InstanceHolder {
    private static final DealerDataDaoImpl_Factory INSTANCE = new DealerDataDaoImpl_Factory();
  }
}
