/*
 * Binds each domain interface used by the splash checks, device communication, firmware,
 * authentication, monitoring and shared services to its concrete implementation for Hilt. Every
 * provider takes the implementation as a parameter, so Dagger first builds that class from its own
 * dependencies, and the method only hands it back typed as the interface. Consumers ask for the
 * interface and never see the concrete class. Providers marked @Singleton keep one instance for
 * the whole component, so every consumer shares it and any state it holds. The unmarked providers
 * run again for each injection.
 */
package com.velnelin.air2san.dagger.module

import com.velnelin.air2san.app.splash.data.buildtags.BuildTagsCheckerImpl
import com.velnelin.air2san.app.splash.data.fileMonitor.FileMonitorImpl
import com.velnelin.air2san.app.splash.data.packageVerifier.PackageVerifierImpl
import com.velnelin.air2san.app.splash.data.permission.PermissionVerifierImpl
import com.velnelin.air2san.app.splash.data.rootChecker.RootCheckerImpl
import com.velnelin.air2san.app.splash.data.safetynet.SafetyNetProviderImpl
import com.velnelin.air2san.app.splash.domain.providers.BuildTagsChecker
import com.velnelin.air2san.app.splash.domain.providers.FileMonitor
import com.velnelin.air2san.app.splash.domain.providers.PackageVerifier
import com.velnelin.air2san.app.splash.domain.providers.PermissionVerifier
import com.velnelin.air2san.app.splash.domain.providers.RootChecker
import com.velnelin.air2san.app.splash.domain.providers.SafetyNetMonitorProvider
import com.velnelin.air2san.core.data.interfaces.AppStatusObserver
import com.velnelin.air2san.core.data.interfaces.AppUpdaterService
import com.velnelin.air2san.core.data.interfaces.AuthenticationObserver
import com.velnelin.air2san.core.data.interfaces.CommandObserver
import com.velnelin.air2san.core.data.interfaces.CommunicationObserver
import com.velnelin.air2san.core.data.interfaces.FirmwareUpgradeObserver
import com.velnelin.air2san.core.data.interfaces.NotificationService
import com.velnelin.air2san.core.data.interfaces.ScanAndConnectionHelperObserver
import com.velnelin.air2san.core.data.providers.BluetoothModuleManagerImpl
import com.velnelin.air2san.core.data.providers.InternetConnectionCheckerImpl
import com.velnelin.air2san.core.data.providers.LocationModuleManagerImpl
import com.velnelin.air2san.core.data.providers.SanitizerPacketParserImpl
import com.velnelin.air2san.core.data.repository.MeasureConverterImpl
import com.velnelin.air2san.core.data.service.AIR2SanCommandInterfaceImpl
import com.velnelin.air2san.core.data.service.AppStatusObserverImpl
import com.velnelin.air2san.core.data.service.AppUpdaterServiceImpl
import com.velnelin.air2san.core.data.service.AuthenticationObserverImpl
import com.velnelin.air2san.core.data.service.AuthenticationServiceImpl
import com.velnelin.air2san.core.data.service.CommandObserverImpl
import com.velnelin.air2san.core.data.service.CommunicationObserverImpl
import com.velnelin.air2san.core.data.service.CommunicatorServiceImpl
import com.velnelin.air2san.core.data.service.FirmwareServiceImpl
import com.velnelin.air2san.core.data.service.FirmwareUpdaterImpl
import com.velnelin.air2san.core.data.service.FirmwareUpgradeObserverImpl
import com.velnelin.air2san.core.data.service.NotificationServiceImpl
import com.velnelin.air2san.core.data.service.ReportServiceImpl
import com.velnelin.air2san.core.data.service.ScanAndConnectionHelperImpl
import com.velnelin.air2san.core.data.service.ScanAndConnectionHelperObserverImpl
import com.velnelin.air2san.core.data.service.ServiceApiRepositoryImpl
import com.velnelin.air2san.core.domain.providers.BluetoothModuleManager
import com.velnelin.air2san.core.domain.providers.InternetConnectionChecker
import com.velnelin.air2san.core.domain.providers.LocationModuleManager
import com.velnelin.air2san.core.domain.providers.MeasureConverter
import com.velnelin.air2san.core.domain.providers.SanitizerPacketParser
import com.velnelin.air2san.core.domain.repository.ServiceApiRepository
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface
import com.velnelin.air2san.core.domain.service.AuthenticationService
import com.velnelin.air2san.core.domain.service.CommunicatorService
import com.velnelin.air2san.core.domain.service.FirmwareService
import com.velnelin.air2san.core.domain.service.FirmwareUpdater
import com.velnelin.air2san.core.domain.service.ReportService
import com.velnelin.air2san.core.domain.service.ScanAndConnectionHelper
import com.velnelin.air2san.industry4.sanificationMonitor.SanificationMonitor
import com.velnelin.air2san.industry4.sanificationMonitor.SanificationMonitorImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class RepositoriesModule {

    //region Domain - Core

    @Provides
    fun provideInternetChecker(implementation: InternetConnectionCheckerImpl): InternetConnectionChecker {
        // Unscoped, so each injection site gets whatever the implementation binding yields; that
        // is a new object unless the implementation class carries its own scope.
        return implementation
    }

    //endregion

    //region Domain - Splash

    @Provides
    fun provideSafetyNetMonitor(implementation: SafetyNetProviderImpl): SafetyNetMonitorProvider {
        // The splash-time providers in this region are all unscoped, so two consumers may receive
        // separate objects, and nothing here lets them share results.
        return implementation
    }

    @Provides
    fun provideFileMonitor(implementation: FileMonitorImpl): FileMonitor {
        return implementation
    }

    @Provides
    fun providePackageVerifier(implementation: PackageVerifierImpl): PackageVerifier {
        return implementation
    }

    @Provides
    fun provideBuildTagChecker(implementation: BuildTagsCheckerImpl): BuildTagsChecker {
        return implementation
    }

    /**
     * Unscoped like its neighbours: the module keeps no cached instance of the root checker.
     */
    @Provides
    fun provideRootChecker(implementation: RootCheckerImpl): RootChecker {
        return implementation
    }

    @Provides
    fun providePermissionChecker(implementation: PermissionVerifierImpl): PermissionVerifier {
        return implementation
    }

    //endregion

    //region Domain - Core

    @Provides
    @Singleton
    fun provideBluetoothManager(implementation: BluetoothModuleManagerImpl): BluetoothModuleManager {
        // One Bluetooth manager for the whole graph, so every consumer sees the same object and
        // whatever it tracks. Dropping @Singleton would give each consumer its own copy.
        return implementation
    }

    @Provides
    @Singleton
    fun provideGPSModuleObserver(implementation: LocationModuleManagerImpl): LocationModuleManager {
        // Also shared, so every consumer of LocationModuleManager gets the same instance.
        return implementation
    }

    @Provides
    fun provideSanitizerParser(implementation: SanitizerPacketParserImpl): SanitizerPacketParser {
        // Unscoped, unlike the services around it, so parser instances are not shared between
        // consumers unless the parser class is itself scoped.
        return implementation
    }

    @Provides
    @Singleton
    fun provideCommunicationService(implementation: CommunicatorServiceImpl): CommunicatorService {
        // A single communicator instance is shared by every class that injects
        // CommunicatorService.
        return implementation
    }

    @Provides
    @Singleton
    fun provideSanitizerCommand(implementation: AIR2SanCommandInterfaceImpl): AIR2SanCommandInterface {
        return implementation
    }

    /**
     * FirmwareService and FirmwareUpdater are separate bindings, each with its own singleton; any
     * link between them comes from their constructors, not from this module.
     */
    @Provides
    @Singleton
    fun provideFirmwareService(implementation: FirmwareServiceImpl): FirmwareService {
        return implementation
    }

    @Provides
    @Singleton
    fun provideFirmwareUpdater(implementation: FirmwareUpdaterImpl): FirmwareUpdater {
        return implementation
    }

    @Provides
    @Singleton
    fun provideAuthenticationService(implementation: AuthenticationServiceImpl): AuthenticationService {
        // The authentication service and its observer below are distinct singletons; injecting one
        // never yields the other.
        return implementation
    }

    @Provides
    @Singleton
    fun provideAuthenticationServiceObserver(implementation: AuthenticationObserverImpl): AuthenticationObserver {
        return implementation
    }

    @Provides
    @Singleton
    fun providePairingHelper(implementation: ScanAndConnectionHelperImpl): ScanAndConnectionHelper {
        // The pairing helper and its observer follow the same pattern: two independent shared
        // instances.
        return implementation
    }

    @Provides
    @Singleton
    fun providePairingHelperObserver(implementation: ScanAndConnectionHelperObserverImpl): ScanAndConnectionHelperObserver {
        return implementation
    }

    @Provides
    @Singleton
    fun provideCommandObserver(implementation: CommandObserverImpl): CommandObserver {
        // Shared, so every consumer of CommandObserver sees the same instance.
        return implementation
    }

    @Provides
    @Singleton
    fun provideApiRepository(implementation: ServiceApiRepositoryImpl): ServiceApiRepository {
        // One API repository instance is reused for the whole application.
        return implementation
    }

    @Provides
    @Singleton
    fun provideCommunicationObserver(implementation: CommunicationObserverImpl): CommunicationObserver {
        // Shared communication observer for all consumers.
        return implementation
    }

    //endregion

    //region Domain - Industry4

    @Provides
    @Singleton
    fun provideSanificationMonitor(implementation: SanificationMonitorImpl): SanificationMonitor {
        // The sanification monitor is shared application-wide like the core services.
        return implementation
    }

    //endregion

    //region Domain - Shared

    @Provides
    fun provideReportGenerator(implementation: ReportServiceImpl): ReportService {
        // Unscoped, so each consumer may get its own report service.
        return implementation
    }

    @Provides
    @Singleton
    fun provideAppStatusObserver(implementation: AppStatusObserverImpl): AppStatusObserver {
        // A single app status observer is shared by every consumer.
        return implementation
    }

    @Provides
    fun provideNotificationService(implementation: NotificationServiceImpl): NotificationService {
        // Unscoped, like the app updater binding below.
        return implementation
    }

    @Provides
    fun provideAppUpdaterService(implementation: AppUpdaterServiceImpl): AppUpdaterService {
        return implementation
    }

    @Provides
    @Singleton
    fun provideFirmwareUpdaterObserver(implementation: FirmwareUpgradeObserverImpl): FirmwareUpgradeObserver {
        // Separate from the FirmwareUpdater singleton: each interface gets its own instance.
        return implementation
    }

    @Provides
    @Singleton
    fun provideValueConverter(implementation: MeasureConverterImpl): MeasureConverter {
        // One converter instance is shared, so every consumer uses the same MeasureConverter
        // object.
        return implementation
    }

    //endregion

}
