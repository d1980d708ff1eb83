/*
 * Builds PairingNavigationViewModel objects, which need no dependencies, so one factory object
 * with no state serves every caller.
 */
package com.velnelin.air2san.app.ootb.pairingNavigationActivity.presentation;

import dagger.internal.Factory;

public final class PairingNavigationViewModel_Factory implements Factory<PairingNavigationViewModel> {
  @Override
  public PairingNavigationViewModel get() {
    return newInstance();
  }

  public static PairingNavigationViewModel_Factory create() {
    // Returns the same instance on every call; the holder class delays creating it until create is
    // first called.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call makes a new view model; nothing is cached here.
   */
  public static PairingNavigationViewModel newInstance() {
    return new PairingNavigationViewModel();
  }

  private static final class InstanceHolder {
    private static final PairingNavigationViewModel_Factory INSTANCE = new PairingNavigationViewModel_Factory();
  }
}
