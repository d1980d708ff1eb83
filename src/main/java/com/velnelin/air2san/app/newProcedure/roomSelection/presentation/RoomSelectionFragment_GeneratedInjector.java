/*
 * Declares the method Dagger's component implements to inject a RoomSelectionFragment's members.
 */
package com.velnelin.air2san.app.newProcedure.roomSelection.presentation;

public interface RoomSelectionFragment_GeneratedInjector {
  void injectRoomSelectionFragment(RoomSelectionFragment roomSelectionFragment);
}
