/*
 * Lists the stages a device pairing scan and connection can report.
 */
package com.velnelin.air2san.app.ootb.deviceScan.domain.model

enum class PairingScanProcess {
  Idle,
  GPSOff,
  GPSOn,
  BluetoothOff,
  BluetoothOn,
  Scanning,
  ScanTimeout,
  ConnectionTimeout,
  Connecting,
  Connected;

}
