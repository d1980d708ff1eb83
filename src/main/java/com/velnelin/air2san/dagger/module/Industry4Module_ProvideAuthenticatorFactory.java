/*
 * Supplies the IAuthenticator binding by passing an Android Context from the stored provider into
 * Industry4Module.provideAuthenticator. The static create method pairs a module with a context
 * provider. The static provideAuthenticator method performs the call and a null check, and get()
 * delegates to it.
 */
package com.velnelin.air2san.dagger.module;

import android.content.Context;

import com.velnelin.cloud.industry4.authenticator.IAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Industry4Module_ProvideAuthenticatorFactory implements Factory<IAuthenticator> {
  private final Industry4Module module;

  private final Provider<Context> contextProvider;

  public Industry4Module_ProvideAuthenticatorFactory(Industry4Module module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IAuthenticator get() {
    // The Context is fetched anew on each call, so the authenticator is built from whatever
    // context the provider currently returns.
    return provideAuthenticator(module, contextProvider.get());
  }

  public static Industry4Module_ProvideAuthenticatorFactory create(Industry4Module module,
      Provider<Context> contextProvider) {
    return new Industry4Module_ProvideAuthenticatorFactory(module, contextProvider);
  }

  public static IAuthenticator provideAuthenticator(Industry4Module instance, Context context) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticator(context));
  }
}
