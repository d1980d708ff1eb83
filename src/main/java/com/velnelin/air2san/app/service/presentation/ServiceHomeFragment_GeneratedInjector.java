/*
 * Declares the one call that fills in the injected members of an existing ServiceHomeFragment.
 */
package com.velnelin.air2san.app.service.presentation;

public interface ServiceHomeFragment_GeneratedInjector {
  void injectServiceHomeFragment(ServiceHomeFragment serviceHomeFragment);
}
