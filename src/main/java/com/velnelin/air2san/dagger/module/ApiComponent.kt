package com.velnelin.air2san.dagger.module

import com.google.gson.Gson
import com.velnelin.air2san.core.data.interceptors.GdprAPIConverter
import com.velnelin.air2san.core.data.interceptors.ServiceCodeApiHeaderInterceptor
import com.velnelin.air2san.core.data.interceptors.ServiceCodeGDPRInterceptor
import com.velnelin.air2san.core.data.interfaces.ServiceCodeAPI
import com.velnelin.air2san.core.data.interfaces.ServiceCodeGDPRAPI
import com.velnelin.air2san.utils.logs.AppLog

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Service Code REST API (JSON, signed by ServiceCodeApiHeaderInterceptor) and the GDPR web service
 * (signed by ServiceCodeGDPRInterceptor, read by GdprAPIConverter). Their base URLs and client keys are
 * settings, read from the system properties named below when a service is built.
 */
@Module
class ApiComponent {

    @Provides
    fun provideApiLogger(): HttpLoggingInterceptor =
        HttpLoggingInterceptor { AppLog.d(TAG, it) }.apply { level = HttpLoggingInterceptor.Level.BASIC }

    /**
     * A new builder on each call, so the interceptor that each API adds stays its own.
     */
    @Provides
    fun provideOkHttpClient(loggingInterceptor: HttpLoggingInterceptor): OkHttpClient.Builder =
        OkHttpClient.Builder().addInterceptor(loggingInterceptor)

    @Provides
    fun provideGsonInstance(): Gson = Gson()

    @Provides
    fun provideApiHeaderInterceptor(): ServiceCodeApiHeaderInterceptor =
        ServiceCodeApiHeaderInterceptor(setting(SERVICE_CODE_CLIENT_ID, ""), setting(SERVICE_CODE_CLIENT_SECRET, ""))

    @Provides
    fun provideGDPRApiInterceptor(): ServiceCodeGDPRInterceptor =
        ServiceCodeGDPRInterceptor(setting(GDPR_CLIENT_SECRET, ""))

    @Provides
    fun provideRetrofitInstance(
        gson: Gson,
        client: OkHttpClient.Builder,
        apiInterceptor: ServiceCodeApiHeaderInterceptor
    ): ServiceCodeAPI = Retrofit.Builder()
        .baseUrl(setting(SERVICE_CODE_URL, "https://servicecode.example/"))
        .client(client.addInterceptor(apiInterceptor).build())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(ServiceCodeAPI::class.java)

    @Provides
    fun provideRetrofitGDPRInstance(
        client: OkHttpClient.Builder,
        interceptor: ServiceCodeGDPRInterceptor
    ): ServiceCodeGDPRAPI = Retrofit.Builder()
        .baseUrl(setting(GDPR_URL, "https://gdpr.example/"))
        .client(client.addInterceptor(interceptor).build())
        .addConverterFactory(GdprAPIConverter())
        .build()
        .create(ServiceCodeGDPRAPI::class.java)

    private fun setting(name: String, default: String): String = System.getProperty(name) ?: default

    companion object {
        private const val TAG = "ApiComponent"

        /** Setting names: the base URLs (ending in '/') and the keys this app is known by. */
        const val SERVICE_CODE_URL = "air2san.serviceCode.url"
        const val SERVICE_CODE_CLIENT_ID = "air2san.serviceCode.clientId"
        const val SERVICE_CODE_CLIENT_SECRET = "air2san.serviceCode.clientSecret"
        const val GDPR_URL = "air2san.gdpr.url"
        const val GDPR_CLIENT_SECRET = "air2san.gdpr.clientSecret"
    }
}
