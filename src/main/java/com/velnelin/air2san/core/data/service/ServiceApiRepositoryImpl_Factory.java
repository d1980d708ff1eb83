/*
 * Creates ServiceApiRepositoryImpl objects from two providers, one for ServiceCodeAPI and one for
 * ServiceCodeGDPRAPI. The providers are stored at construction and resolved together in get(). The
 * resolved values go to newInstance(), which is the only place here that calls the
 * ServiceApiRepositoryImpl constructor.
 */
package com.velnelin.air2san.core.data.service;

import com.velnelin.air2san.core.data.interfaces.ServiceCodeAPI;
import com.velnelin.air2san.core.data.interfaces.ServiceCodeGDPRAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceApiRepositoryImpl_Factory implements Factory<ServiceApiRepositoryImpl> {
  private final Provider<ServiceCodeAPI> serviceCodeAPIProvider;

  private final Provider<ServiceCodeGDPRAPI> serviceCodeGDPRAPIProvider;

  public ServiceApiRepositoryImpl_Factory(Provider<ServiceCodeAPI> serviceCodeAPIProvider,
      Provider<ServiceCodeGDPRAPI> serviceCodeGDPRAPIProvider) {
    this.serviceCodeAPIProvider = serviceCodeAPIProvider;
    this.serviceCodeGDPRAPIProvider = serviceCodeGDPRAPIProvider;
  }

  /**
   * ServiceCodeAPI is fetched before ServiceCodeGDPRAPI because Java evaluates arguments left to
   * right. Each call yields a new repository.
   */
  @Override
  public ServiceApiRepositoryImpl get() {
    return newInstance(serviceCodeAPIProvider.get(), serviceCodeGDPRAPIProvider.get());
  }

  public static ServiceApiRepositoryImpl_Factory create(
      Provider<ServiceCodeAPI> serviceCodeAPIProvider,
      Provider<ServiceCodeGDPRAPI> serviceCodeGDPRAPIProvider) {
    return new ServiceApiRepositoryImpl_Factory(serviceCodeAPIProvider, serviceCodeGDPRAPIProvider);
  }

  /**
   * Callers that already hold both API objects can use this directly, without any Provider.
   */
  public static ServiceApiRepositoryImpl newInstance(ServiceCodeAPI serviceCodeAPI,
      ServiceCodeGDPRAPI serviceCodeGDPRAPI) {
    return new ServiceApiRepositoryImpl(serviceCodeAPI, serviceCodeGDPRAPI);
  }
}
