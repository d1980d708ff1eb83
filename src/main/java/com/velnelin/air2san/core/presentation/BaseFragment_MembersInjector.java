/*
 * Gives a BaseFragment its launchAppUpdateUseCase field after the fragment has been built.
 * injectMembers reads one value from the stored provider and passes it to the static setter, which
 * can also be called with a value the caller already holds.
 */
package com.velnelin.air2san.core.presentation;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.velnelin.air2san.core.data.usecase.LaunchAppUpdateUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Suppresses the unchecked-cast warning from create, where the raw injector is cast to the typed
 * one.
 */
@SuppressWarnings("unchecked")
public final class BaseFragment_MembersInjector<A extends ViewDataBinding, V extends ViewModel> implements MembersInjector<BaseFragment<A, V>> {
    private final Provider<LaunchAppUpdateUseCase> launchAppUpdateUseCaseProvider;

    public BaseFragment_MembersInjector(Provider<LaunchAppUpdateUseCase> launchAppUpdateUseCaseProvider) {
        this.launchAppUpdateUseCaseProvider = launchAppUpdateUseCaseProvider;
    }

    /**
     * Calls the constructor without type arguments, then casts the result. Erasure means the type
     * arguments are never checked at run time.
     */
    public static <A extends ViewDataBinding, V extends ViewModel> MembersInjector<BaseFragment<A, V>> create(Provider<LaunchAppUpdateUseCase> launchAppUpdateUseCaseProvider) {
        return (MembersInjector<BaseFragment<A, V>>) new BaseFragment_MembersInjector(launchAppUpdateUseCaseProvider);
    }

    @Override
    public void injectMembers(BaseFragment<A, V> instance) {
        // Each injection makes a separate provider call. Any sharing of the use case between
        // fragments comes from the provider's scope, not from this class.
        injectLaunchAppUpdateUseCase(instance, this.launchAppUpdateUseCaseProvider.get());
    }

    public static <A extends ViewDataBinding, V extends ViewModel> void injectLaunchAppUpdateUseCase(
            BaseFragment<A, V> instance, LaunchAppUpdateUseCase launchAppUpdateUseCase) {
        // Plain field write with no null check, so this relies on the field being accessible
        // within the package.
        instance.launchAppUpdateUseCase = launchAppUpdateUseCase;
    }
}
