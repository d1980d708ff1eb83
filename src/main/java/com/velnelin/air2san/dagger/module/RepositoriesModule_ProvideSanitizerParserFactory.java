/*
 * Provides the SanitizerPacketParser interface by delegating to a SanitizerPacketParserImpl. get()
 * fetches the implementation from its provider each time and passes it through
 * RepositoriesModule.provideSanitizerParser. create assembles the factory from a module and a
 * provider. The static provideSanitizerParser method does the module call and null check on its
 * own, for callers that already hold an implementation.
 */
package com.velnelin.air2san.dagger.module;

import com.velnelin.air2san.core.data.providers.SanitizerPacketParserImpl;
import com.velnelin.air2san.core.domain.providers.SanitizerPacketParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoriesModule_ProvideSanitizerParserFactory implements Factory<SanitizerPacketParser> {
  private final RepositoriesModule module;

  private final Provider<SanitizerPacketParserImpl> implementationProvider;

  public RepositoriesModule_ProvideSanitizerParserFactory(RepositoriesModule module,
      Provider<SanitizerPacketParserImpl> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public SanitizerPacketParser get() {
    return provideSanitizerParser(module, implementationProvider.get());
  }

  public static RepositoriesModule_ProvideSanitizerParserFactory create(RepositoriesModule module,
      Provider<SanitizerPacketParserImpl> implementationProvider) {
    return new RepositoriesModule_ProvideSanitizerParserFactory(module, implementationProvider);
  }

  public static SanitizerPacketParser provideSanitizerParser(RepositoriesModule instance,
      SanitizerPacketParserImpl implementationProvider) {
    // Rejects a null parser from the module with NullPointerException before it can be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSanitizerParser(implementationProvider));
  }
}
