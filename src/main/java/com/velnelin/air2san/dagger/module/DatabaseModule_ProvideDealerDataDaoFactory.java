/*
 * Exposes a DealerDataDaoImpl as the DealerDataDao interface by passing the implementation from
 * its provider to DatabaseModule.provideDealerDataDao. Each get pulls the implementation and calls
 * the module again, keeping no result between calls.
 */
package com.velnelin.air2san.dagger.module;

import com.velnelin.air2san.core.data.repository.DealerDataDaoImpl;
import com.velnelin.air2san.core.domain.repository.DealerDataDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DatabaseModule_ProvideDealerDataDaoFactory implements Factory<DealerDataDao> {
    private final DatabaseModule module;
    /**
     * Supplies the DealerDataDaoImpl that get passes to the module method as appDataBase.
     */
    private final Provider<DealerDataDaoImpl> appDataBaseProvider;

    public DatabaseModule_ProvideDealerDataDaoFactory(DatabaseModule module,
            Provider<DealerDataDaoImpl> appDataBaseProvider) {
        this.module = module;
        this.appDataBaseProvider = appDataBaseProvider;
    }

    @Override
    public DealerDataDao get() {
        return provideDealerDataDao(module, this.appDataBaseProvider.get());
    }

    public static DatabaseModule_ProvideDealerDataDaoFactory create(DatabaseModule module,
            Provider<DealerDataDaoImpl> appDataBaseProvider) {
        return new DatabaseModule_ProvideDealerDataDaoFactory(module, appDataBaseProvider);
    }

    public static DealerDataDao provideDealerDataDao(DatabaseModule instance,
            DealerDataDaoImpl appDataBase) {
        // A null from the module method raises a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideDealerDataDao(appDataBase));
    }
}
