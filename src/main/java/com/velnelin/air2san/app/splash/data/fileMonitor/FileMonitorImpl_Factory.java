/*
 * Hands out new FileMonitorImpl objects through Dagger's Factory interface, using one shared,
 * argument-free factory instance returned by create().
 */
package com.velnelin.air2san.app.splash.data.fileMonitor;

import dagger.internal.Factory;

public final class FileMonitorImpl_Factory implements Factory<FileMonitorImpl> {
  @Override
  public FileMonitorImpl get() {
    return newInstance();
  }

  public static FileMonitorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileMonitorImpl newInstance() {
    return new FileMonitorImpl();
  }

  /**
   * Loaded only when create() first touches INSTANCE, so the single factory exists only once it is
   * needed.
   */
  private static final class InstanceHolder {
    private static final FileMonitorImpl_Factory INSTANCE = new FileMonitorImpl_Factory();
  }
}
