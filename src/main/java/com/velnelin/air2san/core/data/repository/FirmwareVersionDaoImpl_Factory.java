/*
 * Supplies argument-free FirmwareVersionDaoImpl objects. create() returns one shared factory,
 * while get() still builds a new DAO on every call.
 */
package com.velnelin.air2san.core.data.repository;

import dagger.internal.Factory;

public final class FirmwareVersionDaoImpl_Factory implements Factory<FirmwareVersionDaoImpl> {
  @Override
  public FirmwareVersionDaoImpl get() {
    return newInstance();
  }

  public static FirmwareVersionDaoImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirmwareVersionDaoImpl newInstance() {
    return new FirmwareVersionDaoImpl();
  }

  /**
   * Lazy holder: INSTANCE is built once, thread-safely, when create() first runs.
   */
  private static final class InstanceHolder {
    private static final FirmwareVersionDaoImpl_Factory INSTANCE = new FirmwareVersionDaoImpl_Factory();
  }
}
