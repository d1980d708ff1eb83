/*
 * Supplies MeasureConverterImpl objects, which take no constructor arguments, through a single
 * stateless factory.
 */
package com.velnelin.air2san.core.data.repository;

import dagger.internal.Factory;

public final class MeasureConverterImpl_Factory implements Factory<MeasureConverterImpl> {
  @Override
  public MeasureConverterImpl get() {
    return newInstance();
  }

  public static MeasureConverterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MeasureConverterImpl newInstance() {
    return new MeasureConverterImpl();
  }

  /**
   * Created lazily when create() first reads it, and the JVM guarantees it is created only once.
   */
  private static final class InstanceHolder {
    private static final MeasureConverterImpl_Factory INSTANCE = new MeasureConverterImpl_Factory();
  }
}
