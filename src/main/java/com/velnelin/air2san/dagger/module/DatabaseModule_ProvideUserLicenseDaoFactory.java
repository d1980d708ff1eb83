/*
 * Supplies the UserLicenseDao binding by asking the stored provider for a UserLicenseDaoImpl and
 * passing it to DatabaseModule.provideUserLicenseDao. The static create method pairs a module with
 * a provider. The static provideUserLicenseDao method holds the module call and its null check,
 * and get() delegates to it.
 */
package com.velnelin.air2san.dagger.module;

import com.velnelin.air2san.core.data.repository.UserLicenseDaoImpl;
import com.velnelin.air2san.core.domain.repository.UserLicenseDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideUserLicenseDaoFactory implements Factory<UserLicenseDao> {
  private final DatabaseModule module;

  private final Provider<UserLicenseDaoImpl> appDataBaseProvider;

  public DatabaseModule_ProvideUserLicenseDaoFactory(DatabaseModule module,
      Provider<UserLicenseDaoImpl> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public UserLicenseDao get() {
    // No instance is kept, so each call yields whatever the provider and module return at that
    // moment.
    return provideUserLicenseDao(module, appDataBaseProvider.get());
  }

  public static DatabaseModule_ProvideUserLicenseDaoFactory create(DatabaseModule module,
      Provider<UserLicenseDaoImpl> appDataBaseProvider) {
    return new DatabaseModule_ProvideUserLicenseDaoFactory(module, appDataBaseProvider);
  }

  public static UserLicenseDao provideUserLicenseDao(DatabaseModule instance,
      UserLicenseDaoImpl appDataBase) {
    // Throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserLicenseDao(appDataBase));
  }
}
