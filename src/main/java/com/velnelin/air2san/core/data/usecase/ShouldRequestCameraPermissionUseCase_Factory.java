/*
 * Supplies ShouldRequestCameraPermissionUseCase objects around a PermissionVerifier, a type taken
 * from the app.splash domain package. get() resolves the stored Provider and passes the verifier
 * to newInstance(), which calls the constructor.
 */
package com.velnelin.air2san.core.data.usecase;

import com.velnelin.air2san.app.splash.domain.providers.PermissionVerifier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldRequestCameraPermissionUseCase_Factory implements Factory<ShouldRequestCameraPermissionUseCase> {
  private final Provider<PermissionVerifier> permissionVerifierProvider;

  public ShouldRequestCameraPermissionUseCase_Factory(
      Provider<PermissionVerifier> permissionVerifierProvider) {
    this.permissionVerifierProvider = permissionVerifierProvider;
  }

  /**
   * Returns a new use case on every call. The verifier is whatever the provider yields then, and
   * the factory caches nothing itself.
   */
  @Override
  public ShouldRequestCameraPermissionUseCase get() {
    return newInstance(permissionVerifierProvider.get());
  }

  public static ShouldRequestCameraPermissionUseCase_Factory create(
      Provider<PermissionVerifier> permissionVerifierProvider) {
    return new ShouldRequestCameraPermissionUseCase_Factory(permissionVerifierProvider);
  }

  public static ShouldRequestCameraPermissionUseCase newInstance(
      PermissionVerifier permissionVerifier) {
    return new ShouldRequestCameraPermissionUseCase(permissionVerifier);
  }
}
