/*
 * Supplies SanitizerPacketParserImpl objects, which need no dependencies, and create() hands back
 * one shared, stateless factory.
 */
package com.velnelin.air2san.core.data.providers;

import dagger.internal.Factory;

public final class SanitizerPacketParserImpl_Factory implements Factory<SanitizerPacketParserImpl> {
  @Override
  public SanitizerPacketParserImpl get() {
    return newInstance();
  }

  public static SanitizerPacketParserImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SanitizerPacketParserImpl newInstance() {
    return new SanitizerPacketParserImpl();
  }

  /**
   * The JVM initialises this holder once, on its first use in create(), which makes INSTANCE a
   * lazy, thread-safe singleton.
   */
  private static final class InstanceHolder {
    private static final SanitizerPacketParserImpl_Factory INSTANCE = new SanitizerPacketParserImpl_Factory();
  }
}
