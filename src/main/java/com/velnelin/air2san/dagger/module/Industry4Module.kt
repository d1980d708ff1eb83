package com.velnelin.air2san.dagger.module

import android.content.Context
import com.velnelin.air2san.industry4.deviceInfo.DeviceInfoProvider
import com.velnelin.air2san.industry4.deviceInfo.DeviceInfoProviderImpl
import com.velnelin.air2san.industry4.gatewayID.GatewayIDProvider
import com.velnelin.air2san.industry4.gatewayID.GatewayIDProviderImpl
import com.velnelin.air2san.industry4.ipAddress.IpAddressProvider
import com.velnelin.air2san.industry4.ipAddress.IpAddressProviderImpl
import com.velnelin.air2san.industry4.manager.Industry4Manager
import com.velnelin.air2san.industry4.manager.Industry4ManagerImpl
import com.velnelin.cloud.industry4.authenticator.IAuthenticator
import com.velnelin.cloud.industry4.authenticator.IAuthenticatorFactory
import com.velnelin.cloud.industry4.dataPublisher.IIndustry4ConnectionFactory
import com.velnelin.cloud.industry4.dataPublisher.Industry4ConnectionFactory
import com.velnelin.cloud.industry4.gateway.TexaIndustry4Gateway
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

/**
 * The app's side of the Industry 4.0 cloud: this phone's gateway ID, IP and system info, the IoT hub
 * authenticator, the connection factory, the gateway and the manager. The authenticator's URLs and client
 * keys are settings, read from the system properties named below. The component asks this module on every
 * use, so the module keeps the one gateway and the one manager it hands out.
 */
@Module
class Industry4Module {

    private var gateway: TexaIndustry4Gateway? = null
    private var manager: Industry4Manager? = null

    @Provides
    fun provideGatewayIDProvider(@ApplicationContext context: Context): GatewayIDProvider = GatewayIDProviderImpl(context)

    @Provides
    fun provideIPProvider(@ApplicationContext context: Context): IpAddressProvider = IpAddressProviderImpl(context)

    @Provides
    fun provideDeviceInfoProvider(ipProvider: IpAddressProvider, gatewayIDProvider: GatewayIDProvider): DeviceInfoProvider =
        DeviceInfoProviderImpl(gatewayIDProvider, ipProvider)

    @Provides
    fun provideAuthenticator(@ApplicationContext context: Context): IAuthenticator = IAuthenticatorFactory.create(
        context,
        setting(CLIENT_ID, ""),
        setting(CLIENT_SECRET, ""),
        setting(AUTH_URL, "https://auth.industry4.example"),
        setting(CENSUS_URL, "https://census.industry4.example")
    )

    @Provides
    @Singleton
    fun provideDataPublisherFactory(
        @ApplicationContext context: Context,
        authenticator: IAuthenticator,
        gatewayIDProvider: GatewayIDProvider
    ): IIndustry4ConnectionFactory = Industry4ConnectionFactory(context, gatewayIDProvider.provideGatewayID(), authenticator)

    @Provides
    @Synchronized
    fun provideGateway(
        @ApplicationContext context: Context,
        connectionFactory: IIndustry4ConnectionFactory,
        gatewayIDProvider: GatewayIDProvider
    ): TexaIndustry4Gateway = gateway ?: TexaIndustry4Gateway.Companion.Builder().apply {
        setContext(context)
        setIndustry4ConnectionFactory(connectionFactory)
        setGatewayID(gatewayIDProvider.provideGatewayID())
    }.build().also { gateway = it }

    @Provides
    @Synchronized
    fun provideManager(implementation: Industry4ManagerImpl): Industry4Manager =
        manager ?: implementation.also { manager = it }

    private fun setting(name: String, default: String): String = System.getProperty(name) ?: default

    companion object {
        /** Setting names: the IoT hub's OAuth2 and census base URLs and the client keys of this app. */
        const val AUTH_URL = "air2san.industry4.authUrl"
        const val CENSUS_URL = "air2san.industry4.censusUrl"
        const val CLIENT_ID = "air2san.industry4.clientId"
        const val CLIENT_SECRET = "air2san.industry4.clientSecret"
    }
}
