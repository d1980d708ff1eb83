/*
 * Constructs SplashViewModel from four use cases: the timer, the SafetyNet checks, the OOTB check
 * and the dealer database update. The factory keeps a Provider for each and resolves them only in
 * get(), so building the factory triggers none of the use case construction chains. Each get()
 * returns a new view model built through newInstance(), which passes the four use cases to the
 * view model constructor in declared order.
 */
package com.velnelin.air2san.app.splash.presentation;

import com.velnelin.air2san.app.splash.domain.usecase.CheckOOTBUseCase;
import com.velnelin.air2san.app.splash.domain.usecase.SafetyNetChecksUseCase;
import com.velnelin.air2san.app.splash.domain.usecase.TimerUseCase;
import com.velnelin.air2san.core.data.usecase.UpdateDBDealerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<TimerUseCase> timerUseCaseProvider;

  private final Provider<SafetyNetChecksUseCase> safetyNetChecksUseCaseProvider;

  private final Provider<CheckOOTBUseCase> checkOOTBUseCaseProvider;

  private final Provider<UpdateDBDealerUseCase> updateDBDealerUseCaseProvider;

  public SplashViewModel_Factory(Provider<TimerUseCase> timerUseCaseProvider,
      Provider<SafetyNetChecksUseCase> safetyNetChecksUseCaseProvider,
      Provider<CheckOOTBUseCase> checkOOTBUseCaseProvider,
      Provider<UpdateDBDealerUseCase> updateDBDealerUseCaseProvider) {
    this.timerUseCaseProvider = timerUseCaseProvider;
    this.safetyNetChecksUseCaseProvider = safetyNetChecksUseCaseProvider;
    this.checkOOTBUseCaseProvider = checkOOTBUseCaseProvider;
    this.updateDBDealerUseCaseProvider = updateDBDealerUseCaseProvider;
  }

  @Override
  public SplashViewModel get() {
    // Each Provider is asked exactly once per call, left to right: timer, SafetyNet checks, OOTB
    // check, then dealer update. If one of them throws, the later providers are not asked and no
    // view model is created.
    return newInstance(timerUseCaseProvider.get(), safetyNetChecksUseCaseProvider.get(), checkOOTBUseCaseProvider.get(), updateDBDealerUseCaseProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<TimerUseCase> timerUseCaseProvider,
      Provider<SafetyNetChecksUseCase> safetyNetChecksUseCaseProvider,
      Provider<CheckOOTBUseCase> checkOOTBUseCaseProvider,
      Provider<UpdateDBDealerUseCase> updateDBDealerUseCaseProvider) {
    return new SplashViewModel_Factory(timerUseCaseProvider, safetyNetChecksUseCaseProvider, checkOOTBUseCaseProvider, updateDBDealerUseCaseProvider);
  }

  /**
   * Builds the view model directly from already resolved use cases. The four parameter types
   * differ, so a misordered call does not compile.
   */
  public static SplashViewModel newInstance(TimerUseCase timerUseCase,
      SafetyNetChecksUseCase safetyNetChecksUseCase, CheckOOTBUseCase checkOOTBUseCase,
      UpdateDBDealerUseCase updateDBDealerUseCase) {
    return new SplashViewModel(timerUseCase, safetyNetChecksUseCase, checkOOTBUseCase, updateDBDealerUseCase);
  }
}
