package com.velnelin.air2san.dagger.module

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.velnelin.standins.PlayStoreStandIn
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

/**
 * The Play in-app update manager, one for the whole app. The Play Store cannot be had where this app
 * is built and run, so the manager is the stand-in of stubs/ (PlayStoreStandIn), which answers with the
 * update state its setting gives; with the Play Store it is AppUpdateManagerFactory.create(context).
 */
@Module
class AppUpdateComponent {

    @Provides
    @Singleton
    fun provideAppUpdateManager(@ApplicationContext context: Context): AppUpdateManager =
        PlayStoreStandIn(context)
}
