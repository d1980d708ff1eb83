/*
 * Declares the single method through which a RoomFormFragment receives its injected members.
 */
package com.velnelin.air2san.app.report.roomFormFragment;

public interface RoomFormFragment_GeneratedInjector {
  void injectRoomFormFragment(RoomFormFragment roomFormFragment);
}
