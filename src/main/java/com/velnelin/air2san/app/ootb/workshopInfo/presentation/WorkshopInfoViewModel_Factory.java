/*
 * Builds WorkshopInfoViewModel instances for Dagger by holding one Provider per constructor
 * dependency and resolving them only when a view model is requested. The constructor and create
 * only store the fifteen providers. get then asks each provider for a value, in one fixed order,
 * and passes the results to newInstance, which calls the view model constructor directly. Every
 * get call therefore builds a new view model around whatever instances the providers supply at
 * that moment.
 */
package com.velnelin.air2san.app.ootb.workshopInfo.presentation;

import android.content.Context;

import com.velnelin.air2san.app.maintenanceScan.domain.usecase.GetUnlockCodeUseCase;
import com.velnelin.air2san.app.ootb.pairing.domain.usecase.FirmwareUpgradeNeededUseCase;
import com.velnelin.air2san.app.ootb.pairing.domain.usecase.SaveDeviceUseCase;
import com.velnelin.air2san.app.ootb.workshopInfo.domain.usecase.GetHideTexaLogoPrefsUseCase;
import com.velnelin.air2san.app.ootb.workshopInfo.domain.usecase.LoadCompanyInfoFromServiceCodeUseCase;
import com.velnelin.air2san.app.ootb.workshopInfo.domain.usecase.LoadFirstWorkshopFromDBUseCase;
import com.velnelin.air2san.app.ootb.workshopInfo.domain.usecase.SaveWorkshopInfoUseCase;
import com.velnelin.air2san.app.ootb.workshopInfo.domain.usecase.SellDeviceToServiceCodeUseCase;
import com.velnelin.air2san.app.ootb.workshopInfo.domain.usecase.UpdateWorkshopUseCase;
import com.velnelin.air2san.core.data.interfaces.CommunicationObserver;
import com.velnelin.air2san.core.data.usecase.DisconnectUseCase;
import com.velnelin.air2san.core.data.usecase.UnlockDeviceUseCase;
import com.velnelin.air2san.core.data.usecase.UpdateDBDealerUseCase;
import com.velnelin.air2san.core.domain.service.CommunicatorService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the graph can request the view model through get; the factory
 * holds no view model itself and caches nothing between calls.
 */
public final class WorkshopInfoViewModel_Factory implements Factory<WorkshopInfoViewModel> {
  /**
   * Supplies the Android Context that is passed first to the view model constructor; like every
   * field here it is resolved only inside get.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CommunicatorService> communicatorServiceProvider;

  private final Provider<CommunicationObserver> communicationObserverProvider;

  /**
   * Feeds the fourth constructor argument; like every provider in this class it is queried once
   * per get call.
   */
  private final Provider<LoadCompanyInfoFromServiceCodeUseCase> loadCompanyInfoFromServiceCodeUseCaseProvider;

  private final Provider<SaveWorkshopInfoUseCase> saveWorkshopInfoUseCaseProvider;

  /**
   * Holds a LoadFirstWorkshopFromDBUseCase provider despite its name; its value goes into the
   * loadWorkshopDataUseCase parameter of newInstance.
   */
  private final Provider<LoadFirstWorkshopFromDBUseCase> loadWorkshopDataUseCaseProvider;

  private final Provider<DisconnectUseCase> disconnectUseCaseProvider;

  private final Provider<SellDeviceToServiceCodeUseCase> sellDeviceToServiceCodeUseCaseProvider;

  private final Provider<UpdateDBDealerUseCase> updateDBDealerUseCaseProvider;

  private final Provider<SaveDeviceUseCase> saveDeviceUseCaseProvider;

  private final Provider<FirmwareUpgradeNeededUseCase> firmwareUpgradeNeededUseCaseProvider;

  private final Provider<GetUnlockCodeUseCase> getUnlockCodeUseCaseProvider;

  private final Provider<UnlockDeviceUseCase> unlockDeviceUseCaseProvider;

  private final Provider<UpdateWorkshopUseCase> updateWorkshopUseCaseProvider;

  /**
   * Last provider in every argument list. A new dependency needs a field here and a parameter at
   * the same position in the constructor, create, get and newInstance, so that all four lists stay
   * aligned.
   */
  private final Provider<GetHideTexaLogoPrefsUseCase> getHideTexaLogoPrefsUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory never creates a
   * dependency; a null provider surfaces only later, as a NullPointerException when get
   * dereferences it.
   */
  public WorkshopInfoViewModel_Factory(Provider<Context> contextProvider,
      Provider<CommunicatorService> communicatorServiceProvider,
      Provider<CommunicationObserver> communicationObserverProvider,
      Provider<LoadCompanyInfoFromServiceCodeUseCase> loadCompanyInfoFromServiceCodeUseCaseProvider,
      Provider<SaveWorkshopInfoUseCase> saveWorkshopInfoUseCaseProvider,
      Provider<LoadFirstWorkshopFromDBUseCase> loadWorkshopDataUseCaseProvider,
      Provider<DisconnectUseCase> disconnectUseCaseProvider,
      Provider<SellDeviceToServiceCodeUseCase> sellDeviceToServiceCodeUseCaseProvider,
      Provider<UpdateDBDealerUseCase> updateDBDealerUseCaseProvider,
      Provider<SaveDeviceUseCase> saveDeviceUseCaseProvider,
      Provider<FirmwareUpgradeNeededUseCase> firmwareUpgradeNeededUseCaseProvider,
      Provider<GetUnlockCodeUseCase> getUnlockCodeUseCaseProvider,
      Provider<UnlockDeviceUseCase> unlockDeviceUseCaseProvider,
      Provider<UpdateWorkshopUseCase> updateWorkshopUseCaseProvider,
      Provider<GetHideTexaLogoPrefsUseCase> getHideTexaLogoPrefsUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.communicatorServiceProvider = communicatorServiceProvider;
    this.communicationObserverProvider = communicationObserverProvider;
    this.loadCompanyInfoFromServiceCodeUseCaseProvider = loadCompanyInfoFromServiceCodeUseCaseProvider;
    this.saveWorkshopInfoUseCaseProvider = saveWorkshopInfoUseCaseProvider;
    this.loadWorkshopDataUseCaseProvider = loadWorkshopDataUseCaseProvider;
    this.disconnectUseCaseProvider = disconnectUseCaseProvider;
    this.sellDeviceToServiceCodeUseCaseProvider = sellDeviceToServiceCodeUseCaseProvider;
    this.updateDBDealerUseCaseProvider = updateDBDealerUseCaseProvider;
    this.saveDeviceUseCaseProvider = saveDeviceUseCaseProvider;
    this.firmwareUpgradeNeededUseCaseProvider = firmwareUpgradeNeededUseCaseProvider;
    this.getUnlockCodeUseCaseProvider = getUnlockCodeUseCaseProvider;
    this.unlockDeviceUseCaseProvider = unlockDeviceUseCaseProvider;
    this.updateWorkshopUseCaseProvider = updateWorkshopUseCaseProvider;
    this.getHideTexaLogoPrefsUseCaseProvider = getHideTexaLogoPrefsUseCaseProvider;
  }

  @Override
  public WorkshopInfoViewModel get() {
    // Calls each provider exactly once, in constructor order, and passes the results by position.
    // The argument order must match newInstance's parameter list, so every value reaches the
    // constructor slot meant for it.
    return newInstance(contextProvider.get(), communicatorServiceProvider.get(), communicationObserverProvider.get(), loadCompanyInfoFromServiceCodeUseCaseProvider.get(), saveWorkshopInfoUseCaseProvider.get(), loadWorkshopDataUseCaseProvider.get(), disconnectUseCaseProvider.get(), sellDeviceToServiceCodeUseCaseProvider.get(), updateDBDealerUseCaseProvider.get(), saveDeviceUseCaseProvider.get(), firmwareUpgradeNeededUseCaseProvider.get(), getUnlockCodeUseCaseProvider.get(), unlockDeviceUseCaseProvider.get(), updateWorkshopUseCaseProvider.get(), getHideTexaLogoPrefsUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor for code that wires the graph; it adds no caching, so
   * each call returns a distinct factory object holding the same providers.
   */
  public static WorkshopInfoViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CommunicatorService> communicatorServiceProvider,
      Provider<CommunicationObserver> communicationObserverProvider,
      Provider<LoadCompanyInfoFromServiceCodeUseCase> loadCompanyInfoFromServiceCodeUseCaseProvider,
      Provider<SaveWorkshopInfoUseCase> saveWorkshopInfoUseCaseProvider,
      Provider<LoadFirstWorkshopFromDBUseCase> loadWorkshopDataUseCaseProvider,
      Provider<DisconnectUseCase> disconnectUseCaseProvider,
      Provider<SellDeviceToServiceCodeUseCase> sellDeviceToServiceCodeUseCaseProvider,
      Provider<UpdateDBDealerUseCase> updateDBDealerUseCaseProvider,
      Provider<SaveDeviceUseCase> saveDeviceUseCaseProvider,
      Provider<FirmwareUpgradeNeededUseCase> firmwareUpgradeNeededUseCaseProvider,
      Provider<GetUnlockCodeUseCase> getUnlockCodeUseCaseProvider,
      Provider<UnlockDeviceUseCase> unlockDeviceUseCaseProvider,
      Provider<UpdateWorkshopUseCase> updateWorkshopUseCaseProvider,
      Provider<GetHideTexaLogoPrefsUseCase> getHideTexaLogoPrefsUseCaseProvider) {
    return new WorkshopInfoViewModel_Factory(contextProvider, communicatorServiceProvider, communicationObserverProvider, loadCompanyInfoFromServiceCodeUseCaseProvider, saveWorkshopInfoUseCaseProvider, loadWorkshopDataUseCaseProvider, disconnectUseCaseProvider, sellDeviceToServiceCodeUseCaseProvider, updateDBDealerUseCaseProvider, saveDeviceUseCaseProvider, firmwareUpgradeNeededUseCaseProvider, getUnlockCodeUseCaseProvider, unlockDeviceUseCaseProvider, updateWorkshopUseCaseProvider, getHideTexaLogoPrefsUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, so get and any caller
   * holding concrete instances share one construction path.
   */
  public static WorkshopInfoViewModel newInstance(Context context,
      CommunicatorService communicatorService, CommunicationObserver communicationObserver,
      LoadCompanyInfoFromServiceCodeUseCase loadCompanyInfoFromServiceCodeUseCase,
      SaveWorkshopInfoUseCase saveWorkshopInfoUseCase,
      LoadFirstWorkshopFromDBUseCase loadWorkshopDataUseCase, DisconnectUseCase disconnectUseCase,
      SellDeviceToServiceCodeUseCase sellDeviceToServiceCodeUseCase,
      UpdateDBDealerUseCase updateDBDealerUseCase, SaveDeviceUseCase saveDeviceUseCase,
      FirmwareUpgradeNeededUseCase firmwareUpgradeNeededUseCase,
      GetUnlockCodeUseCase getUnlockCodeUseCase, UnlockDeviceUseCase unlockDeviceUseCase,
      UpdateWorkshopUseCase updateWorkshopUseCase,
      GetHideTexaLogoPrefsUseCase getHideTexaLogoPrefsUseCase) {
    // Always a fresh WorkshopInfoViewModel; the factory keeps no reference to it, so any reuse or
    // scoping has to come from whoever calls get.
    return new WorkshopInfoViewModel(context, communicatorService, communicationObserver, loadCompanyInfoFromServiceCodeUseCase, saveWorkshopInfoUseCase, loadWorkshopDataUseCase, disconnectUseCase, sellDeviceToServiceCodeUseCase, updateDBDealerUseCase, saveDeviceUseCase, firmwareUpgradeNeededUseCase, getUnlockCodeUseCase, unlockDeviceUseCase, updateWorkshopUseCase, getHideTexaLogoPrefsUseCase);
  }
}
