/*
 * Hands out BuildTagsChecker for RepositoriesModule. get() takes a BuildTagsCheckerImpl from
 * implementationProvider, runs the module's provideBuildTagChecker on it and returns the result. A
 * new Impl is requested on every get(), so any reuse depends on that provider.
 */
package com.velnelin.air2san.dagger.module;

import com.velnelin.air2san.app.splash.data.buildtags.BuildTagsCheckerImpl;
import com.velnelin.air2san.app.splash.domain.providers.BuildTagsChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoriesModule_ProvideBuildTagCheckerFactory implements Factory<BuildTagsChecker> {
  private final RepositoriesModule module;

  private final Provider<BuildTagsCheckerImpl> implementationProvider;

  public RepositoriesModule_ProvideBuildTagCheckerFactory(RepositoriesModule module,
      Provider<BuildTagsCheckerImpl> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public BuildTagsChecker get() {
    return provideBuildTagChecker(module, implementationProvider.get());
  }

  // Does the same as the constructor. Both keep the module and the provider for later get() calls
  // and do no work up front.
  public static RepositoriesModule_ProvideBuildTagCheckerFactory create(RepositoriesModule module,
      Provider<BuildTagsCheckerImpl> implementationProvider) {
    return new RepositoriesModule_ProvideBuildTagCheckerFactory(module, implementationProvider);
  }

  public static BuildTagsChecker provideBuildTagChecker(RepositoriesModule instance,
      BuildTagsCheckerImpl implementationProvider) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBuildTagChecker(implementationProvider));
  }
}
