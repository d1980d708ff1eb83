/*
 * Produces an OkHttpClient.Builder, not a finished client, by passing a logging interceptor to
 * ApiComponent.provideOkHttpClient. get first takes the interceptor from its provider and then
 * calls the module. Nothing is cached here, so each get goes through both steps again.
 */
package com.velnelin.air2san.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings("unchecked")
public final class ApiComponent_ProvideOkHttpClientFactory implements Factory<OkHttpClient.Builder> {
    private final ApiComponent module;
    /**
     * Queried once per get call, before the module method runs.
     */
    private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    public ApiComponent_ProvideOkHttpClientFactory(ApiComponent module,
            Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
        this.module = module;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
    }

    @Override
    public OkHttpClient.Builder get() {
        return provideOkHttpClient(module, this.loggingInterceptorProvider.get());
    }

    public static ApiComponent_ProvideOkHttpClientFactory create(ApiComponent module,
            Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
        return new ApiComponent_ProvideOkHttpClientFactory(module, loggingInterceptorProvider);
    }

    public static OkHttpClient.Builder provideOkHttpClient(ApiComponent instance,
            HttpLoggingInterceptor loggingInterceptor) {
        // Throws a NullPointerException if the module returns a null builder.
        return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(loggingInterceptor));
    }
}
