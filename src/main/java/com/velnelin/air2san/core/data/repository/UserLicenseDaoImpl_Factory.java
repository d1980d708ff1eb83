/*
 * Supplies UserLicenseDaoImpl objects, which need no dependencies, through one shared factory.
 */
package com.velnelin.air2san.core.data.repository;

import dagger.internal.Factory;

public final class UserLicenseDaoImpl_Factory implements Factory<UserLicenseDaoImpl> {
  @Override
  public UserLicenseDaoImpl get() {
    return newInstance();
  }

  public static UserLicenseDaoImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserLicenseDaoImpl newInstance() {
    return new UserLicenseDaoImpl();
  }

  /**
   * Built on the first create() call, and JVM class initialisation keeps it to a single instance.
   */
  private static final class InstanceHolder {
    private static final UserLicenseDaoImpl_Factory INSTANCE = new UserLicenseDaoImpl_Factory();
  }
}
