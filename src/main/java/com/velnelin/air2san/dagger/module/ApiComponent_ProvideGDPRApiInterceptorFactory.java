/*
 * Hands out the ServiceCodeGDPRInterceptor built by the ApiComponent's provideGDPRApiInterceptor.
 * create wraps a module in a factory, and get calls the static method with that module without
 * caching the result.
 */
package com.velnelin.air2san.dagger.module;

import com.velnelin.air2san.core.data.interceptors.ServiceCodeGDPRInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class ApiComponent_ProvideGDPRApiInterceptorFactory implements Factory<ServiceCodeGDPRInterceptor> {
    private final ApiComponent module;

    public ApiComponent_ProvideGDPRApiInterceptorFactory(ApiComponent module) {
        this.module = module;
    }

    @Override
    public ServiceCodeGDPRInterceptor get() {
        return provideGDPRApiInterceptor(module);
    }

    public static ApiComponent_ProvideGDPRApiInterceptorFactory create(ApiComponent module) {
        return new ApiComponent_ProvideGDPRApiInterceptorFactory(module);
    }

    public static ServiceCodeGDPRInterceptor provideGDPRApiInterceptor(ApiComponent instance) {
        // A null from the module is rejected here with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideGDPRApiInterceptor());
    }
}
