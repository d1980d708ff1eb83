/*
 * Returns an HttpLoggingInterceptor from the held ApiComponent. Each get runs the module's
 * provideApiLogger again, and nothing is kept between calls.
 */
package com.velnelin.air2san.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings("unchecked")
public final class ApiComponent_ProvideApiLoggerFactory implements Factory<HttpLoggingInterceptor> {
    private final ApiComponent module;

    public ApiComponent_ProvideApiLoggerFactory(ApiComponent module) {
        this.module = module;
    }

    @Override
    public HttpLoggingInterceptor get() {
        return provideApiLogger(module);
    }

    public static ApiComponent_ProvideApiLoggerFactory create(ApiComponent module) {
        return new ApiComponent_ProvideApiLoggerFactory(module);
    }

    public static HttpLoggingInterceptor provideApiLogger(ApiComponent instance) {
        // A null result from the module fails here with a NullPointerException instead of being
        // passed to whatever consumes the interceptor.
        return Preconditions.checkNotNullFromProvides(instance.provideApiLogger());
    }
}
