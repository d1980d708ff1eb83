/*
 * Supplies BuildTagsCheckerImpl objects through Dagger's Factory interface: create() returns one
 * shared factory, and get() builds a new checker with no arguments on every call.
 */
package com.velnelin.air2san.app.splash.data.buildtags;

import dagger.internal.Factory;

public final class BuildTagsCheckerImpl_Factory implements Factory<BuildTagsCheckerImpl> {
  @Override
  public BuildTagsCheckerImpl get() {
    return newInstance();
  }

  public static BuildTagsCheckerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuildTagsCheckerImpl newInstance() {
    return new BuildTagsCheckerImpl();
  }

  /**
   * The holder class is initialized by the JVM only on first use, so the shared factory is created
   * lazily when create() first runs.
   */
  private static final class InstanceHolder {
    private static final BuildTagsCheckerImpl_Factory INSTANCE = new BuildTagsCheckerImpl_Factory();
  }
}
