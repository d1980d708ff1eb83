/*
 * Creates ProgramSelectionViewModel instances for Dagger. The view model takes no dependencies, so
 * the factory holds no providers, and one shared factory serves every request.
 */
package com.velnelin.air2san.app.newProcedure.programSelection.presentation;

import dagger.internal.Factory;

public final class ProgramSelectionViewModel_Factory implements Factory<ProgramSelectionViewModel> {
  @Override
  public ProgramSelectionViewModel get() {
    // Only the factory is shared. Each call still constructs a new view model.
    return newInstance();
  }

  public static ProgramSelectionViewModel_Factory create() {
    // Lazily initialized through the holder idiom, which the JVM guarantees runs once.
    return InstanceHolder.INSTANCE;
  }

  public static ProgramSelectionViewModel newInstance() {
    return new ProgramSelectionViewModel();
  }

  private static final class InstanceHolder {
    private static final ProgramSelectionViewModel_Factory INSTANCE = new ProgramSelectionViewModel_Factory();
  }
}
