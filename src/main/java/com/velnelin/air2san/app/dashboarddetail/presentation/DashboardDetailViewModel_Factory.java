/*
 * Assembles DashboardDetailViewModel from fifteen injected dependencies. The constructor stores
 * one Provider for each dependency, and get() reads every provider. It hands the fifteen values to
 * newInstance, which calls the view model constructor with them in the same positions. Every value
 * is passed by position, so the parameter order of the factory constructor, create, get and
 * newInstance must stay aligned with the view model constructor. Nothing is cached between calls
 * beyond the stored providers, so each get() call returns a distinct view model.
 */
package com.velnelin.air2san.app.dashboarddetail.presentation;

import android.content.Context;

import com.velnelin.air2san.app.dashboard.domain.usecase.CheckGdprRequestUseCase;
import com.velnelin.air2san.app.dashboarddetail.domain.usecase.DashboardDetailCardEvaluatorUseCase;
import com.velnelin.air2san.app.dashboarddetail.domain.usecase.DeleteFromDBDeviceUseCase;
import com.velnelin.air2san.app.dashboarddetail.domain.usecase.LoadDealerByDeviceUseCase;
import com.velnelin.air2san.app.dashboarddetail.domain.usecase.LoadDeviceFromDBUseCase;
import com.velnelin.air2san.app.dashboarddetail.domain.usecase.LoadMaintenanceDataUseCase;
import com.velnelin.air2san.app.maintenanceScan.domain.usecase.GetUnlockCodeUseCase;
import com.velnelin.air2san.core.data.interfaces.CommandObserver;
import com.velnelin.air2san.core.data.interfaces.CommunicationObserver;
import com.velnelin.air2san.core.data.interfaces.NotificationService;
import com.velnelin.air2san.core.data.usecase.DisconnectUseCase;
import com.velnelin.air2san.core.data.usecase.UnlockDeviceUseCase;
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface;
import com.velnelin.air2san.core.domain.service.CommunicatorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardDetailViewModel_Factory implements Factory<DashboardDetailViewModel> {
  /**
   * The Context given to the view model is whatever this provider returns; the factory neither
   * chooses nor wraps it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  /**
   * DisconnectUseCase and UnlockDeviceUseCase come from the core data package rather than this
   * feature's domain package, yet they are resolved the same way as the others.
   */
  private final Provider<DisconnectUseCase> disconnectUseCaseProvider;

  private final Provider<LoadMaintenanceDataUseCase> loadMaintenanceDataUseCaseProvider;

  private final Provider<CommunicatorService> communicatorServiceProvider;

  private final Provider<CommunicationObserver> communicationObserverProvider;

  private final Provider<LoadDeviceFromDBUseCase> loadDeviceFromDBUseCaseProvider;

  private final Provider<DeleteFromDBDeviceUseCase> deleteFromDBDeviceUseCaseProvider;

  private final Provider<LoadDealerByDeviceUseCase> loadDealerByDeviceUseCaseProvider;

  /**
   * CommandObserver and CommunicationObserver have separate providers. If their order were swapped
   * in a parameter list, the compiler would only catch it if neither type is assignable to the
   * other.
   */
  private final Provider<CommandObserver> commandObserverProvider;

  private final Provider<GetUnlockCodeUseCase> getUnlockCodeUseCaseProvider;

  private final Provider<UnlockDeviceUseCase> unlockDeviceUseCaseProvider;

  /**
   * This is the same use case type that DashboardDetailCardEvaluatorUseCase_Factory constructs.
   * Whatever instance this provider yields is passed to the view model unchanged.
   */
  private final Provider<DashboardDetailCardEvaluatorUseCase> dashboardDetailCardEvaluatorUseCaseProvider;

  private final Provider<CheckGdprRequestUseCase> checkGdprRequestUseCaseProvider;

  /**
   * The view model receives an AIR2SanCommandInterface directly, and the card evaluator use case
   * also takes one. Whether both are the same object depends on the provider bindings.
   */
  private final Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider;

  /**
   * Stores each provider without calling it, so constructing the factory creates no dependencies.
   * A null provider would only fail later, when get() dereferences it.
   */
  public DashboardDetailViewModel_Factory(Provider<Context> contextProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<DisconnectUseCase> disconnectUseCaseProvider,
      Provider<LoadMaintenanceDataUseCase> loadMaintenanceDataUseCaseProvider,
      Provider<CommunicatorService> communicatorServiceProvider,
      Provider<CommunicationObserver> communicationObserverProvider,
      Provider<LoadDeviceFromDBUseCase> loadDeviceFromDBUseCaseProvider,
      Provider<DeleteFromDBDeviceUseCase> deleteFromDBDeviceUseCaseProvider,
      Provider<LoadDealerByDeviceUseCase> loadDealerByDeviceUseCaseProvider,
      Provider<CommandObserver> commandObserverProvider,
      Provider<GetUnlockCodeUseCase> getUnlockCodeUseCaseProvider,
      Provider<UnlockDeviceUseCase> unlockDeviceUseCaseProvider,
      Provider<DashboardDetailCardEvaluatorUseCase> dashboardDetailCardEvaluatorUseCaseProvider,
      Provider<CheckGdprRequestUseCase> checkGdprRequestUseCaseProvider,
      Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider) {
    this.contextProvider = contextProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.disconnectUseCaseProvider = disconnectUseCaseProvider;
    this.loadMaintenanceDataUseCaseProvider = loadMaintenanceDataUseCaseProvider;
    this.communicatorServiceProvider = communicatorServiceProvider;
    this.communicationObserverProvider = communicationObserverProvider;
    this.loadDeviceFromDBUseCaseProvider = loadDeviceFromDBUseCaseProvider;
    this.deleteFromDBDeviceUseCaseProvider = deleteFromDBDeviceUseCaseProvider;
    this.loadDealerByDeviceUseCaseProvider = loadDealerByDeviceUseCaseProvider;
    this.commandObserverProvider = commandObserverProvider;
    this.getUnlockCodeUseCaseProvider = getUnlockCodeUseCaseProvider;
    this.unlockDeviceUseCaseProvider = unlockDeviceUseCaseProvider;
    this.dashboardDetailCardEvaluatorUseCaseProvider = dashboardDetailCardEvaluatorUseCaseProvider;
    this.checkGdprRequestUseCaseProvider = checkGdprRequestUseCaseProvider;
    this.aiR2SanCommandInterfaceProvider = aiR2SanCommandInterfaceProvider;
  }

  @Override
  public DashboardDetailViewModel get() {
    // Calls every provider exactly once per invocation, left to right in field order, and then
    // constructs the view model. An exception from any provider aborts the call before the
    // constructor runs, and any values already obtained go unused.
    return newInstance(contextProvider.get(), notificationServiceProvider.get(), disconnectUseCaseProvider.get(), loadMaintenanceDataUseCaseProvider.get(), communicatorServiceProvider.get(), communicationObserverProvider.get(), loadDeviceFromDBUseCaseProvider.get(), deleteFromDBDeviceUseCaseProvider.get(), loadDealerByDeviceUseCaseProvider.get(), commandObserverProvider.get(), getUnlockCodeUseCaseProvider.get(), unlockDeviceUseCaseProvider.get(), dashboardDetailCardEvaluatorUseCaseProvider.get(), checkGdprRequestUseCaseProvider.get(), aiR2SanCommandInterfaceProvider.get());
  }

  /**
   * Static helper equivalent to the constructor, taking the same fifteen providers in the same
   * order.
   */
  public static DashboardDetailViewModel_Factory create(Provider<Context> contextProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<DisconnectUseCase> disconnectUseCaseProvider,
      Provider<LoadMaintenanceDataUseCase> loadMaintenanceDataUseCaseProvider,
      Provider<CommunicatorService> communicatorServiceProvider,
      Provider<CommunicationObserver> communicationObserverProvider,
      Provider<LoadDeviceFromDBUseCase> loadDeviceFromDBUseCaseProvider,
      Provider<DeleteFromDBDeviceUseCase> deleteFromDBDeviceUseCaseProvider,
      Provider<LoadDealerByDeviceUseCase> loadDealerByDeviceUseCaseProvider,
      Provider<CommandObserver> commandObserverProvider,
      Provider<GetUnlockCodeUseCase> getUnlockCodeUseCaseProvider,
      Provider<UnlockDeviceUseCase> unlockDeviceUseCaseProvider,
      Provider<DashboardDetailCardEvaluatorUseCase> dashboardDetailCardEvaluatorUseCaseProvider,
      Provider<CheckGdprRequestUseCase> checkGdprRequestUseCaseProvider,
      Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider) {
    return new DashboardDetailViewModel_Factory(contextProvider, notificationServiceProvider, disconnectUseCaseProvider, loadMaintenanceDataUseCaseProvider, communicatorServiceProvider, communicationObserverProvider, loadDeviceFromDBUseCaseProvider, deleteFromDBDeviceUseCaseProvider, loadDealerByDeviceUseCaseProvider, commandObserverProvider, getUnlockCodeUseCaseProvider, unlockDeviceUseCaseProvider, dashboardDetailCardEvaluatorUseCaseProvider, checkGdprRequestUseCaseProvider, aiR2SanCommandInterfaceProvider);
  }

  /**
   * Builds the view model directly from already resolved dependencies, skipping the providers;
   * each call constructs a new instance.
   */
  public static DashboardDetailViewModel newInstance(Context context,
      NotificationService notificationService, DisconnectUseCase disconnectUseCase,
      LoadMaintenanceDataUseCase loadMaintenanceDataUseCase,
      CommunicatorService communicatorService, CommunicationObserver communicationObserver,
      LoadDeviceFromDBUseCase loadDeviceFromDBUseCase,
      DeleteFromDBDeviceUseCase deleteFromDBDeviceUseCase,
      LoadDealerByDeviceUseCase loadDealerByDeviceUseCase, CommandObserver commandObserver,
      GetUnlockCodeUseCase getUnlockCodeUseCase, UnlockDeviceUseCase unlockDeviceUseCase,
      DashboardDetailCardEvaluatorUseCase dashboardDetailCardEvaluatorUseCase,
      CheckGdprRequestUseCase checkGdprRequestUseCase,
      AIR2SanCommandInterface aiR2SanCommandInterface) {
    // Argument order mirrors the view model constructor's parameter list. Reordering either side
    // means changing this call, get(), create and the factory constructor together.
    return new DashboardDetailViewModel(context, notificationService, disconnectUseCase, loadMaintenanceDataUseCase, communicatorService, communicationObserver, loadDeviceFromDBUseCase, deleteFromDBDeviceUseCase, loadDealerByDeviceUseCase, commandObserver, getUnlockCodeUseCase, unlockDeviceUseCase, dashboardDetailCardEvaluatorUseCase, checkGdprRequestUseCase, aiR2SanCommandInterface);
  }
}
