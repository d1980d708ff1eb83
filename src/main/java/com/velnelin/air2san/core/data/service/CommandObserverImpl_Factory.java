/*
 * Supplies CommandObserverImpl objects, each built around the AIR2SanCommandInterface that its
 * provider returns when get() runs.
 */
package com.velnelin.air2san.core.data.service;

import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommandObserverImpl_Factory implements Factory<CommandObserverImpl> {
  /**
   * Read only inside get(), so the command interface is resolved on each request rather than once
   * at factory creation.
   */
  private final Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider;

  public CommandObserverImpl_Factory(
      Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider) {
    this.aiR2SanCommandInterfaceProvider = aiR2SanCommandInterfaceProvider;
  }

  @Override
  public CommandObserverImpl get() {
    return newInstance(aiR2SanCommandInterfaceProvider.get());
  }

  public static CommandObserverImpl_Factory create(
      Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider) {
    return new CommandObserverImpl_Factory(aiR2SanCommandInterfaceProvider);
  }

  /**
   * Direct path for callers that already hold a command interface, and it always makes a new
   * observer.
   */
  public static CommandObserverImpl newInstance(AIR2SanCommandInterface aiR2SanCommandInterface) {
    return new CommandObserverImpl(aiR2SanCommandInterface);
  }
}
