/*
 * Exposes a FirmwareVersionDaoImpl as the FirmwareVersionDao interface through
 * DatabaseModule.provideFirmwareVersionDao. get fetches the implementation from its provider and
 * then calls the module with it. Neither value is stored, so every get repeats both steps.
 */
package com.velnelin.air2san.dagger.module;

import com.velnelin.air2san.core.data.repository.FirmwareVersionDaoImpl;
import com.velnelin.air2san.core.domain.repository.FirmwareVersionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DatabaseModule_ProvideFirmwareVersionDaoFactory implements Factory<FirmwareVersionDao> {
    private final DatabaseModule module;
    /**
     * Supplies the FirmwareVersionDaoImpl that reaches the module method under the parameter name
     * appDataBase.
     */
    private final Provider<FirmwareVersionDaoImpl> appDataBaseProvider;

    public DatabaseModule_ProvideFirmwareVersionDaoFactory(DatabaseModule module,
            Provider<FirmwareVersionDaoImpl> appDataBaseProvider) {
        this.module = module;
        this.appDataBaseProvider = appDataBaseProvider;
    }

    @Override
    public FirmwareVersionDao get() {
        return provideFirmwareVersionDao(module, this.appDataBaseProvider.get());
    }

    public static DatabaseModule_ProvideFirmwareVersionDaoFactory create(DatabaseModule module,
            Provider<FirmwareVersionDaoImpl> appDataBaseProvider) {
        return new DatabaseModule_ProvideFirmwareVersionDaoFactory(module, appDataBaseProvider);
    }

    public static FirmwareVersionDao provideFirmwareVersionDao(DatabaseModule instance,
            FirmwareVersionDaoImpl appDataBase) {
        // If the module returns null, a NullPointerException is thrown here.
        return Preconditions.checkNotNullFromProvides(instance.provideFirmwareVersionDao(appDataBase));
    }
}
