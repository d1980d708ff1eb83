/*
 * Builds the ServiceCodeAPI service by passing a Gson object, an OkHttpClient.Builder and a
 * ServiceCodeApiHeaderInterceptor to ApiComponent.provideRetrofitInstance. Each dependency comes
 * from its own provider on every get, and the result is not stored. Callers that already hold all
 * three objects can use the static provideRetrofitInstance and skip the providers.
 */
package com.velnelin.air2san.dagger.module;

import com.google.gson.Gson;
import com.velnelin.air2san.core.data.interceptors.ServiceCodeApiHeaderInterceptor;
import com.velnelin.air2san.core.data.interfaces.ServiceCodeAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings("unchecked")
public final class ApiComponent_ProvideRetrofitInstanceFactory implements Factory<ServiceCodeAPI> {
    private final ApiComponent module;
    private final Provider<Gson> gsonProvider;
    /**
     * Has the same builder provider type as the GDPR service factory. Whether both services get
     * the same builder depends on how that provider is bound.
     */
    private final Provider<OkHttpClient.Builder> clientProvider;
    private final Provider<ServiceCodeApiHeaderInterceptor> apiHeaderInterceptorProvider;

    public ApiComponent_ProvideRetrofitInstanceFactory(ApiComponent module,
            Provider<Gson> gsonProvider,
            Provider<OkHttpClient.Builder> clientProvider,
            Provider<ServiceCodeApiHeaderInterceptor> apiHeaderInterceptorProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.clientProvider = clientProvider;
        this.apiHeaderInterceptorProvider = apiHeaderInterceptorProvider;
    }

    @Override
    public ServiceCodeAPI get() {
        // The three provider calls run left to right: Gson first, then the client builder, then
        // the header interceptor.
        return provideRetrofitInstance(module, this.gsonProvider.get(), this.clientProvider.get(), this.apiHeaderInterceptorProvider.get());
    }

    public static ApiComponent_ProvideRetrofitInstanceFactory create(ApiComponent module,
            Provider<Gson> gsonProvider,
            Provider<OkHttpClient.Builder> clientProvider,
            Provider<ServiceCodeApiHeaderInterceptor> apiHeaderInterceptorProvider) {
        return new ApiComponent_ProvideRetrofitInstanceFactory(module, gsonProvider, clientProvider, apiHeaderInterceptorProvider);
    }

    public static ServiceCodeAPI provideRetrofitInstance(ApiComponent instance,
            Gson gson,
            OkHttpClient.Builder client,
            ServiceCodeApiHeaderInterceptor apiInterceptor) {
        // checkNotNullFromProvides turns a null module result into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideRetrofitInstance(gson, client, apiInterceptor));
    }
}
