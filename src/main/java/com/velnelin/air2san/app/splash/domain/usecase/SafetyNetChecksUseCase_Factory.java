/*
 * Assembles SafetyNetChecksUseCase from six collaborators: an internet connection checker, a
 * SafetyNet monitor, a file monitor, a package verifier, a build-tags checker and a root checker.
 * The factory holds one Provider per collaborator and resolves none of them until get() is called.
 * Then each Provider is asked once and the results go to newInstance(), which forwards them
 * unchanged to the use case constructor. create() and the public constructor are equivalent ways
 * to build the factory from the same six Providers.
 */
package com.velnelin.air2san.app.splash.domain.usecase;

import com.velnelin.air2san.app.splash.domain.providers.BuildTagsChecker;
import com.velnelin.air2san.app.splash.domain.providers.FileMonitor;
import com.velnelin.air2san.app.splash.domain.providers.PackageVerifier;
import com.velnelin.air2san.app.splash.domain.providers.RootChecker;
import com.velnelin.air2san.app.splash.domain.providers.SafetyNetMonitorProvider;
import com.velnelin.air2san.core.domain.providers.InternetConnectionChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SafetyNetChecksUseCase_Factory implements Factory<SafetyNetChecksUseCase> {
  private final Provider<InternetConnectionChecker> internetConnectionCheckerProvider;

  /**
   * Despite its name, this field is the Provider wrapping a SafetyNetMonitorProvider, not the
   * monitor itself; get() unwraps it before construction.
   */
  private final Provider<SafetyNetMonitorProvider> safetyNetMonitorProvider;

  private final Provider<FileMonitor> fileMonitorProvider;

  private final Provider<PackageVerifier> packageVerifierProvider;

  private final Provider<BuildTagsChecker> buildTagsCheckerProvider;

  private final Provider<RootChecker> rootCheckerProvider;

  public SafetyNetChecksUseCase_Factory(
      Provider<InternetConnectionChecker> internetConnectionCheckerProvider,
      Provider<SafetyNetMonitorProvider> safetyNetMonitorProvider,
      Provider<FileMonitor> fileMonitorProvider,
      Provider<PackageVerifier> packageVerifierProvider,
      Provider<BuildTagsChecker> buildTagsCheckerProvider,
      Provider<RootChecker> rootCheckerProvider) {
    this.internetConnectionCheckerProvider = internetConnectionCheckerProvider;
    this.safetyNetMonitorProvider = safetyNetMonitorProvider;
    this.fileMonitorProvider = fileMonitorProvider;
    this.packageVerifierProvider = packageVerifierProvider;
    this.buildTagsCheckerProvider = buildTagsCheckerProvider;
    this.rootCheckerProvider = rootCheckerProvider;
  }

  @Override
  public SafetyNetChecksUseCase get() {
    // The six arguments are resolved left to right in the constructor's order. Every parameter
    // type is distinct, so passing them in the wrong order is caught at compile time.
    return newInstance(internetConnectionCheckerProvider.get(), safetyNetMonitorProvider.get(), fileMonitorProvider.get(), packageVerifierProvider.get(), buildTagsCheckerProvider.get(), rootCheckerProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the argument-free factories, which share one held
   * instance.
   */
  public static SafetyNetChecksUseCase_Factory create(
      Provider<InternetConnectionChecker> internetConnectionCheckerProvider,
      Provider<SafetyNetMonitorProvider> safetyNetMonitorProvider,
      Provider<FileMonitor> fileMonitorProvider,
      Provider<PackageVerifier> packageVerifierProvider,
      Provider<BuildTagsChecker> buildTagsCheckerProvider,
      Provider<RootChecker> rootCheckerProvider) {
    return new SafetyNetChecksUseCase_Factory(internetConnectionCheckerProvider, safetyNetMonitorProvider, fileMonitorProvider, packageVerifierProvider, buildTagsCheckerProvider, rootCheckerProvider);
  }

  /**
   * Here the parameter named safetyNetMonitorProvider is the resolved monitor object, not a
   * Provider.
   */
  public static SafetyNetChecksUseCase newInstance(
      InternetConnectionChecker internetConnectionChecker,
      SafetyNetMonitorProvider safetyNetMonitorProvider, FileMonitor fileMonitor,
      PackageVerifier packageVerifier, BuildTagsChecker buildTagsChecker, RootChecker rootChecker) {
    return new SafetyNetChecksUseCase(internetConnectionChecker, safetyNetMonitorProvider, fileMonitor, packageVerifier, buildTagsChecker, rootChecker);
  }
}
