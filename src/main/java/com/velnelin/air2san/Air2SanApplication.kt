/*
 * Bootstraps the app process: Hilt fills the injected fields during super.onCreate(), after which
 * onCreate registers this object as a process lifecycle observer, sets up the default Realm
 * database, starts Firebase and logging, and checks notification channels. Process start and stop
 * events are forwarded to appStatusObserver, which is also handed to the notification worker
 * factory. WorkManager takes its configuration from this class, which merges the gateway's worker
 * factory with the notification one.
 */
package com.velnelin.air2san

import android.os.Build
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.work.DelegatingWorkerFactory
import androidx.work.WorkManager
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.velnelin.air2san.core.data.interfaces.AppStatusObserver
import com.velnelin.air2san.core.data.interfaces.NotificationService
import com.velnelin.air2san.core.data.service.NotificationWorkerFactory
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface
import com.velnelin.air2san.core.domain.service.AuthenticationService
import com.velnelin.air2san.core.domain.service.CommunicatorService
import com.velnelin.air2san.core.domain.service.FirmwareService
import com.velnelin.air2san.industry4.gatewayID.GatewayIDProvider
import com.velnelin.air2san.industry4.manager.Industry4Manager
import com.velnelin.air2san.industry4.sanificationMonitor.SanificationMonitor
import com.velnelin.air2san.utils.dbMigrations.Air2SanDBMigration
import com.velnelin.air2san.utils.logs.AppLog
import com.velnelin.air2san.utils.logs.BaseCrashlyticsTree
import com.velnelin.air2san.utils.logs.CrashlyticsTree
import com.velnelin.air2san.utils.logs.TexaCloudLogCrashlytics
import com.velnelin.cloud.core.logging.TexaCloudLog
import com.velnelin.cloud.industry4.gateway.TexaIndustry4Gateway
import dagger.hilt.android.HiltAndroidApp
import io.realm.Realm
import io.realm.RealmConfiguration
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

@HiltAndroidApp
class Air2SanApplication : Hilt_Air2SanApplication(), LifecycleObserver,
    Configuration.Provider {
    /**
     * Injected fields are lateinit and throw if read before super.onCreate() has run the Hilt
     * injection.
     */
    @Inject
    lateinit var industryManager: Industry4Manager

    @Inject
    lateinit var gateway: TexaIndustry4Gateway

    @Inject
    lateinit var notificationService: NotificationService

    @Inject
    lateinit var authenticationService: AuthenticationService

    @Inject
    lateinit var gidProvider: GatewayIDProvider

    @Inject
    lateinit var appStatusObserver: AppStatusObserver

    @Inject
    lateinit var communicatorService: CommunicatorService

    @Inject
    lateinit var firmwareService: FirmwareService

    @Inject
    lateinit var sanificationMonitor: SanificationMonitor

    @Inject
    lateinit var aiR2SanCommandInterface: AIR2SanCommandInterface

    /**
     * ProcessLifecycleOwner sends ON_STOP once for the whole process, when its last visible
     * activity stops, so these callbacks see app-level changes, not per-screen ones.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppInBackground() {
        appStatusObserver.setAppInBackground()
        AppLog.i(TAG, "Application in Background")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppInForeground() {
        appStatusObserver.setAppInForeground()
        AppLog.i(TAG, "Application in Foreground")
    }

    override fun onCreate() {
        super.onCreate()

        // Registration comes after super.onCreate() so the lifecycle callbacks never reach an
        // uninjected appStatusObserver.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // Requested only after injection, so if this starts on-demand initialization,
        // getWorkManagerConfiguration can already read gateway and appStatusObserver.
        WorkManager.getInstance(this)

        Realm.init(this)
        // BuildConfig.DB_VERSION is the schema version; when it is higher than the version stored
        // in the file, Realm runs Air2SanDBMigration on open.
        val configuration = RealmConfiguration.Builder()
            .compactOnLaunch() // Compact the database file on launch if necessary
            .name("Air2SanDB.realm")
            .schemaVersion(BuildConfig.DB_VERSION)
            .migration(Air2SanDBMigration())
            .build()
        Realm.setDefaultConfiguration(configuration)
        // Opening and at once closing an instance forces migration and compaction to happen at
        // startup instead of on the first real database access.
        Realm.getInstance(configuration)
            .close()
        FirebaseApp.initializeApp(this)
        initLogger()
        notificationService.checkNotificationChannels()
    }


    private fun initLogger() {
        // Enable Crashlytics
        FirebaseCrashlytics.getInstance()
            .setCrashlyticsCollectionEnabled(true)
        //Enable Analytics
        val analyticsInstance = FirebaseAnalytics.getInstance(this)
        // Analytics and Crashlytics both use the gateway ID as user ID, so reports from one device
        // can be matched across the two services.
        analyticsInstance.setUserId(gidProvider.provideGatewayID())
        analyticsInstance.setAnalyticsCollectionEnabled(true)
        //Set TREE for Timber
        val crashlyticsLogger = FirebaseCrashlytics.getInstance()
        val baseCrashlyticsTree = BaseCrashlyticsTree(crashlyticsLogger)
        Timber.plant(CrashlyticsTree(baseCrashlyticsTree))
        // TexaCloudLog is given android.util.Log.INFO as its level and the same base tree that
        // Timber's CrashlyticsTree wraps.
        TexaCloudLog.plant(TexaCloudLogCrashlytics(android.util.Log.INFO, baseCrashlyticsTree))

        FirebaseCrashlytics.getInstance()
            .setUserId(gidProvider.provideGatewayID())
        // Log systemLanguage to help debugging purposes
        val systemLanguage = Locale.getDefault().language
        FirebaseCrashlytics.getInstance()
            .setCustomKey("SystemLanguage", systemLanguage)
        // getRadioVersion can return null; TextUtils.isEmpty treats null and "" alike, so the key
        // is set only when a value exists.
        val brandBaseVersion = Build.getRadioVersion()
        if (!TextUtils.isEmpty(brandBaseVersion)) {
            FirebaseCrashlytics.getInstance()
                .setCustomKey("BRANDBASE_VERSION", brandBaseVersion)
        }
        val fingerprint = Build.FINGERPRINT
        if (!TextUtils.isEmpty(fingerprint)) {
            FirebaseCrashlytics.getInstance()
                .setCustomKey("FINGERPRINT", fingerprint)
        }
    }

    /**
     * DelegatingWorkerFactory asks its factories in the order they were added, so the gateway's
     * factory gets the first chance at each worker, then NotificationWorkerFactory.
     */
    override fun getWorkManagerConfiguration(): Configuration {
        val masterFactory = DelegatingWorkerFactory()
        masterFactory.addFactory(gateway.getWorkerFactory())
        masterFactory.addFactory(NotificationWorkerFactory(appStatusObserver))
        // A minimum level of INFO hides WorkManager's verbose and debug log output.
        return Configuration
            .Builder()
            .setMinimumLoggingLevel(android.util.Log.INFO)
            .setWorkerFactory(masterFactory)
            .build()
    }


    companion object {
        private const val TAG = "Air2SanApplication"
    }

}
