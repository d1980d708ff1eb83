/*
 * Supplies a ServiceCodeApiHeaderInterceptor by calling provideApiHeaderInterceptor on the
 * ApiComponent it holds. get and the static method follow the same path. No value is cached, so
 * every get runs the module method again.
 */
package com.velnelin.air2san.dagger.module;

import com.velnelin.air2san.core.data.interceptors.ServiceCodeApiHeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class ApiComponent_ProvideApiHeaderInterceptorFactory implements Factory<ServiceCodeApiHeaderInterceptor> {
    private final ApiComponent module;

    public ApiComponent_ProvideApiHeaderInterceptorFactory(ApiComponent module) {
        this.module = module;
    }

    @Override
    public ServiceCodeApiHeaderInterceptor get() {
        return provideApiHeaderInterceptor(module);
    }

    public static ApiComponent_ProvideApiHeaderInterceptorFactory create(ApiComponent module) {
        return new ApiComponent_ProvideApiHeaderInterceptorFactory(module);
    }

    public static ServiceCodeApiHeaderInterceptor provideApiHeaderInterceptor(ApiComponent instance) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so callers of this factory never receive null.
        return Preconditions.checkNotNullFromProvides(instance.provideApiHeaderInterceptor());
    }
}
