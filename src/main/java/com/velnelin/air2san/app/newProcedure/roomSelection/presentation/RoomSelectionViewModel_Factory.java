/*
 * Builds RoomSelectionViewModel for Dagger from two use-case providers. On each get it resolves
 * the selections use case and the title-info use case, in that order, and passes both to a new
 * view model. Since those use-case factories also build fresh objects, each view model gets its
 * own use cases, unless bindings elsewhere scope them.
 */
package com.velnelin.air2san.app.newProcedure.roomSelection.presentation;

import com.velnelin.air2san.app.newProcedure.roomSelection.domain.usecase.GetRoomBaseInfoForTitle;
import com.velnelin.air2san.app.newProcedure.roomSelection.domain.usecase.GetRoomSelectionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomSelectionViewModel_Factory implements Factory<RoomSelectionViewModel> {
  private final Provider<GetRoomSelectionsUseCase> getRoomSelectionsUseCaseProvider;

  private final Provider<GetRoomBaseInfoForTitle> getRoomBaseInfoForTitleProvider;

  public RoomSelectionViewModel_Factory(
      Provider<GetRoomSelectionsUseCase> getRoomSelectionsUseCaseProvider,
      Provider<GetRoomBaseInfoForTitle> getRoomBaseInfoForTitleProvider) {
    this.getRoomSelectionsUseCaseProvider = getRoomSelectionsUseCaseProvider;
    this.getRoomBaseInfoForTitleProvider = getRoomBaseInfoForTitleProvider;
  }

  @Override
  public RoomSelectionViewModel get() {
    // Argument order must match the RoomSelectionViewModel constructor: selections first, then
    // title info.
    return newInstance(getRoomSelectionsUseCaseProvider.get(), getRoomBaseInfoForTitleProvider.get());
  }

  /**
   * Returns a new factory per call that wraps the given providers, with no shared instance.
   */
  public static RoomSelectionViewModel_Factory create(
      Provider<GetRoomSelectionsUseCase> getRoomSelectionsUseCaseProvider,
      Provider<GetRoomBaseInfoForTitle> getRoomBaseInfoForTitleProvider) {
    return new RoomSelectionViewModel_Factory(getRoomSelectionsUseCaseProvider, getRoomBaseInfoForTitleProvider);
  }

  /**
   * Static construction path for callers that already hold both use cases.
   */
  public static RoomSelectionViewModel newInstance(
      GetRoomSelectionsUseCase getRoomSelectionsUseCase,
      GetRoomBaseInfoForTitle getRoomBaseInfoForTitle) {
    return new RoomSelectionViewModel(getRoomSelectionsUseCase, getRoomBaseInfoForTitle);
  }
}
