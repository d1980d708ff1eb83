/*
 * Tells the dependency graph which class answers each of six DAO interfaces by returning the
 * implementation it is given, unchanged. Dagger has to be able to build each implementation class,
 * so each one needs its own binding in the graph.
 */
package com.velnelin.air2san.dagger.module

import com.velnelin.air2san.core.data.repository.CompanyInfoDaoImpl
import com.velnelin.air2san.core.data.repository.DealerDataDaoImpl
import com.velnelin.air2san.core.data.repository.FirmwareVersionDaoImpl
import com.velnelin.air2san.core.data.repository.MaintenanceDataDaoImpl
import com.velnelin.air2san.core.data.repository.SanitizerDeviceDaoImpl
import com.velnelin.air2san.core.data.repository.UserLicenseDaoImpl
import com.velnelin.air2san.core.domain.repository.CompanyInfoDao
import com.velnelin.air2san.core.domain.repository.DealerDataDao
import com.velnelin.air2san.core.domain.repository.FirmwareVersionDao
import com.velnelin.air2san.core.domain.repository.MaintenanceDataDao
import com.velnelin.air2san.core.domain.repository.SanitizerDeviceDao
import com.velnelin.air2san.core.domain.repository.UserLicenseDao

import dagger.Module
import dagger.Provides

/**
 * Binds each DAO interface to its Realm implementation. The DAOs keep no state of their own: each call
 * opens the default Realm that the application configures.
 */
@Module
class DatabaseModule {

    /**
     * There is no scope annotation, so whether a DAO is shared follows the binding of its
     * implementation class; this method adds no caching.
     */
    @Provides
    fun provideSanitizerDao(appDataBase: SanitizerDeviceDaoImpl): SanitizerDeviceDao = appDataBase

    @Provides
    fun provideMaintenanceDataDao(appDataBase: MaintenanceDataDaoImpl): MaintenanceDataDao = appDataBase

    @Provides
    fun provideFirmwareVersionDao(appDataBase: FirmwareVersionDaoImpl): FirmwareVersionDao = appDataBase

    @Provides
    fun provideDealerDataDao(appDataBase: DealerDataDaoImpl): DealerDataDao = appDataBase

    @Provides
    fun provideUserLicenseDao(appDataBase: UserLicenseDaoImpl): UserLicenseDao = appDataBase

    /**
     * The method name differs from the interface it binds. Dagger goes by the return type,
     * CompanyInfoDao.
     */
    @Provides
    fun provideWorkshopDao(appDataBase: CompanyInfoDaoImpl): CompanyInfoDao = appDataBase
}
