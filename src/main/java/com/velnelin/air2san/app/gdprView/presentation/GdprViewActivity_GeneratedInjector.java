/*
 * Declares the member-injection hook Hilt calls to fill a GdprViewActivity.
 */
package com.velnelin.air2san.app.gdprView.presentation;

public interface GdprViewActivity_GeneratedInjector {
  void injectGdprViewActivity(GdprViewActivity gdprViewActivity);
}
