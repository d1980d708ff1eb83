/*
 * Supplies MaintenanceDataDaoImpl objects, which have no dependencies. The factory itself holds no
 * state, so a single copy serves all create() callers.
 */
package com.velnelin.air2san.core.data.repository;

import dagger.internal.Factory;

public final class MaintenanceDataDaoImpl_Factory implements Factory<MaintenanceDataDaoImpl> {
  @Override
  public MaintenanceDataDaoImpl get() {
    return newInstance();
  }

  public static MaintenanceDataDaoImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MaintenanceDataDaoImpl newInstance() {
    return new MaintenanceDataDaoImpl();
  }

  /**
   * Class initialisation of this holder creates that single copy exactly once.
   */
  private static final class InstanceHolder {
    private static final MaintenanceDataDaoImpl_Factory INSTANCE = new MaintenanceDataDaoImpl_Factory();
  }
}
