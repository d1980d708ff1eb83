/*
 * Supplies FAQViewModel instances with no dependencies. create returns one shared factory from a
 * lazily loaded holder, while get and newInstance build a new view model each call.
 */
package com.velnelin.air2san.app.help.presentation;

import dagger.internal.Factory;

public final class FAQViewModel_Factory implements Factory<FAQViewModel> {
  @Override
  public FAQViewModel get() {
    return newInstance();
  }

  public static FAQViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FAQViewModel newInstance() {
    return new FAQViewModel();
  }

  private static final class InstanceHolder {
    private static final FAQViewModel_Factory INSTANCE = new FAQViewModel_Factory();
  }
}
