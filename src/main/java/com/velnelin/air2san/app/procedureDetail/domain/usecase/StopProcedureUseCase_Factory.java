/*
 * Creates StopProcedureUseCase for Dagger from three providers: the sanitizer command interface,
 * the communicator service and the notification service. The providers are stored untouched at
 * construction. Each get() resolves all three and passes them, in that order, to newInstance,
 * which calls the use case constructor.
 */
package com.velnelin.air2san.app.procedureDetail.domain.usecase;

import com.velnelin.air2san.core.data.interfaces.NotificationService;
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface;
import com.velnelin.air2san.core.domain.service.CommunicatorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StopProcedureUseCase_Factory implements Factory<StopProcedureUseCase> {
  private final Provider<AIR2SanCommandInterface> sanitizerCommandProvider;

  private final Provider<CommunicatorService> communicatorServiceProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  /**
   * The parameter order here, in create and in newInstance is command, communicator, notification;
   * the three types differ, so a mismatched order fails to compile rather than wiring the wrong
   * objects.
   */
  public StopProcedureUseCase_Factory(Provider<AIR2SanCommandInterface> sanitizerCommandProvider,
      Provider<CommunicatorService> communicatorServiceProvider,
      Provider<NotificationService> notificationServiceProvider) {
    this.sanitizerCommandProvider = sanitizerCommandProvider;
    this.communicatorServiceProvider = communicatorServiceProvider;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  @Override
  public StopProcedureUseCase get() {
    // Java evaluates the three get() calls left to right, so the command interface is resolved
    // first; if any provider throws, no use case is built.
    return newInstance(sanitizerCommandProvider.get(), communicatorServiceProvider.get(), notificationServiceProvider.get());
  }

  public static StopProcedureUseCase_Factory create(
      Provider<AIR2SanCommandInterface> sanitizerCommandProvider,
      Provider<CommunicatorService> communicatorServiceProvider,
      Provider<NotificationService> notificationServiceProvider) {
    // Same as calling the constructor: the providers are stored and none is resolved.
    return new StopProcedureUseCase_Factory(sanitizerCommandProvider, communicatorServiceProvider, notificationServiceProvider);
  }

  public static StopProcedureUseCase newInstance(AIR2SanCommandInterface sanitizerCommand,
      CommunicatorService communicatorService, NotificationService notificationService) {
    return new StopProcedureUseCase(sanitizerCommand, communicatorService, notificationService);
  }
}
