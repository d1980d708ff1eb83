/*
 * Supplies CustomAmbientDimensionViewModel objects by resolving two use cases, GetCustomSelection
 * and GetRoomBaseInfoForTitle, from providers captured at construction, then handing both to the
 * view model constructor. The providers are read only inside get(), so building the factory
 * creates neither use case. create() and the constructor are equivalent ways to build the factory.
 * newInstance() skips the providers for callers that already hold both objects.
 */
package com.velnelin.air2san.app.newProcedure.customAmbientDimension.presentation;

import com.velnelin.air2san.app.newProcedure.customAmbientDimension.domain.usecase.GetCustomSelection;
import com.velnelin.air2san.app.newProcedure.roomSelection.domain.usecase.GetRoomBaseInfoForTitle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomAmbientDimensionViewModel_Factory implements Factory<CustomAmbientDimensionViewModel> {
  private final Provider<GetCustomSelection> getCustomSelectionProvider;

  private final Provider<GetRoomBaseInfoForTitle> getRoomBaseInfoForTitleProvider;

  public CustomAmbientDimensionViewModel_Factory(
      Provider<GetCustomSelection> getCustomSelectionProvider,
      Provider<GetRoomBaseInfoForTitle> getRoomBaseInfoForTitleProvider) {
    this.getCustomSelectionProvider = getCustomSelectionProvider;
    this.getRoomBaseInfoForTitleProvider = getRoomBaseInfoForTitleProvider;
  }

  @Override
  public CustomAmbientDimensionViewModel get() {
    // The arguments follow the constructor's parameter order, selection first and room title info
    // second, and a fresh pair is resolved for every view model built.
    return newInstance(getCustomSelectionProvider.get(), getRoomBaseInfoForTitleProvider.get());
  }

  public static CustomAmbientDimensionViewModel_Factory create(
      Provider<GetCustomSelection> getCustomSelectionProvider,
      Provider<GetRoomBaseInfoForTitle> getRoomBaseInfoForTitleProvider) {
    return new CustomAmbientDimensionViewModel_Factory(getCustomSelectionProvider, getRoomBaseInfoForTitleProvider);
  }

  public static CustomAmbientDimensionViewModel newInstance(GetCustomSelection getCustomSelection,
      GetRoomBaseInfoForTitle getRoomBaseInfoForTitle) {
    return new CustomAmbientDimensionViewModel(getCustomSelection, getRoomBaseInfoForTitle);
  }
}
