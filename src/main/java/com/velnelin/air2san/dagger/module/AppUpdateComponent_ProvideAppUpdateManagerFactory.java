/*
 * Supplies a Play Core AppUpdateManager by passing a Context from its provider to
 * AppUpdateComponent.provideAppUpdateManager. get asks for the Context on each call and then runs
 * the module method. Nothing is cached, so repeated calls build again through the module.
 */
package com.velnelin.air2san.dagger.module;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AppUpdateComponent_ProvideAppUpdateManagerFactory implements Factory<AppUpdateManager> {
    private final AppUpdateComponent module;
    /**
     * Which Context arrives is decided by this provider's binding, not by this class.
     */
    private final Provider<Context> contextProvider;

    public AppUpdateComponent_ProvideAppUpdateManagerFactory(AppUpdateComponent module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AppUpdateManager get() {
        return provideAppUpdateManager(module, this.contextProvider.get());
    }

    public static AppUpdateComponent_ProvideAppUpdateManagerFactory create(
            AppUpdateComponent module, Provider<Context> contextProvider) {
        return new AppUpdateComponent_ProvideAppUpdateManagerFactory(module, contextProvider);
    }

    public static AppUpdateManager provideAppUpdateManager(AppUpdateComponent instance,
            Context context) {
        // Throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideAppUpdateManager(context));
    }
}
