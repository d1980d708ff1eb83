/*
 * Creates PermissionViewModel for Dagger from one PermissionVerifier provider and resolves the
 * verifier only when get is called. newInstance lets callers build directly from a verifier they
 * already hold.
 */
package com.velnelin.air2san.app.ootb.permission.presentation;

import com.velnelin.air2san.app.splash.domain.providers.PermissionVerifier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionViewModel_Factory implements Factory<PermissionViewModel> {
  private final Provider<PermissionVerifier> permissionVerifierProvider;

  public PermissionViewModel_Factory(Provider<PermissionVerifier> permissionVerifierProvider) {
    this.permissionVerifierProvider = permissionVerifierProvider;
  }

  @Override
  public PermissionViewModel get() {
    // Each call builds a new view model; the verifier may be shared or fresh depending on the
    // provider.
    return newInstance(permissionVerifierProvider.get());
  }

  public static PermissionViewModel_Factory create(
      Provider<PermissionVerifier> permissionVerifierProvider) {
    return new PermissionViewModel_Factory(permissionVerifierProvider);
  }

  public static PermissionViewModel newInstance(PermissionVerifier permissionVerifier) {
    return new PermissionViewModel(permissionVerifier);
  }
}
