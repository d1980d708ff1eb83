/*
 * Creates the ServiceCodeGDPRAPI service from the ApiComponent, giving it an OkHttpClient.Builder
 * and a ServiceCodeGDPRInterceptor. get takes both from their providers and passes them to
 * provideRetrofitGDPRInstance. The result is not cached, so each get asks the module for a new
 * service object.
 */
package com.velnelin.air2san.dagger.module;

import com.velnelin.air2san.core.data.interceptors.ServiceCodeGDPRInterceptor;
import com.velnelin.air2san.core.data.interfaces.ServiceCodeGDPRAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings("unchecked")
public final class ApiComponent_ProvideRetrofitGDPRInstanceFactory implements Factory<ServiceCodeGDPRAPI> {
    private final ApiComponent module;
    /**
     * Provides a Builder rather than a built client; the module method receives it as is.
     */
    private final Provider<OkHttpClient.Builder> clientProvider;
    private final Provider<ServiceCodeGDPRInterceptor> interceptorProvider;

    public ApiComponent_ProvideRetrofitGDPRInstanceFactory(ApiComponent module,
            Provider<OkHttpClient.Builder> clientProvider,
            Provider<ServiceCodeGDPRInterceptor> interceptorProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.interceptorProvider = interceptorProvider;
    }

    @Override
    public ServiceCodeGDPRAPI get() {
        // Java evaluates arguments left to right, so the client provider is queried before the
        // interceptor provider.
        return provideRetrofitGDPRInstance(module, this.clientProvider.get(), this.interceptorProvider.get());
    }

    public static ApiComponent_ProvideRetrofitGDPRInstanceFactory create(ApiComponent module,
            Provider<OkHttpClient.Builder> clientProvider,
            Provider<ServiceCodeGDPRInterceptor> interceptorProvider) {
        return new ApiComponent_ProvideRetrofitGDPRInstanceFactory(module, clientProvider, interceptorProvider);
    }

    public static ServiceCodeGDPRAPI provideRetrofitGDPRInstance(ApiComponent instance,
            OkHttpClient.Builder client, ServiceCodeGDPRInterceptor interceptor) {
        // A null from the module fails here with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideRetrofitGDPRInstance(client, interceptor));
    }
}
