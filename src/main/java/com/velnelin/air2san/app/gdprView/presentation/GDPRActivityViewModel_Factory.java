/*
 * Supplies GDPRActivityViewModel instances to Dagger; the view model takes no dependencies, so get
 * and newInstance both build a fresh one on every call.
 */
package com.velnelin.air2san.app.gdprView.presentation;

import dagger.internal.Factory;

public final class GDPRActivityViewModel_Factory implements Factory<GDPRActivityViewModel> {
  @Override
  public GDPRActivityViewModel get() {
    return newInstance();
  }

  public static GDPRActivityViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GDPRActivityViewModel newInstance() {
    return new GDPRActivityViewModel();
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers creating the one shared factory until create first reads it.
     */
    private static final GDPRActivityViewModel_Factory INSTANCE = new GDPRActivityViewModel_Factory();
  }
}
