/*
 * Sets the launchAppUpdateUseCase field on a BaseActivity that already exists, taking the value
 * from a provider. injectMembers pulls one value from the provider on each call and passes it to
 * the static injectLaunchAppUpdateUseCase. Callers that already hold a use case can call that
 * static method directly and skip the provider.
 */
package com.velnelin.air2san.core.presentation;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.velnelin.air2san.core.data.usecase.LaunchAppUpdateUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Silences the unchecked warning raised by the cast in create, which turns a raw-typed injector
 * into a typed one.
 */
@SuppressWarnings("unchecked")
public final class BaseActivity_MembersInjector<A extends ViewDataBinding, V extends ViewModel> implements MembersInjector<BaseActivity<A, V>> {
    private final Provider<LaunchAppUpdateUseCase> launchAppUpdateUseCaseProvider;

    public BaseActivity_MembersInjector(Provider<LaunchAppUpdateUseCase> launchAppUpdateUseCaseProvider) {
        this.launchAppUpdateUseCaseProvider = launchAppUpdateUseCaseProvider;
    }

    /**
     * Builds the injector with the raw constructor, then casts it to the caller's type arguments.
     * Because of erasure the cast is not checked at run time.
     */
    public static <A extends ViewDataBinding, V extends ViewModel> MembersInjector<BaseActivity<A, V>> create(Provider<LaunchAppUpdateUseCase> launchAppUpdateUseCaseProvider) {
        return (MembersInjector<BaseActivity<A, V>>) new BaseActivity_MembersInjector(launchAppUpdateUseCaseProvider);
    }

    @Override
    public void injectMembers(BaseActivity<A, V> instance) {
        // The provider is asked again on every call. Whether two activities end up sharing one use
        // case therefore depends on how that provider is scoped.
        injectLaunchAppUpdateUseCase(instance, this.launchAppUpdateUseCaseProvider.get());
    }

    public static <A extends ViewDataBinding, V extends ViewModel> void injectLaunchAppUpdateUseCase(
            BaseActivity<A, V> instance, LaunchAppUpdateUseCase launchAppUpdateUseCase) {
        // Assigns the field directly, so the field must be visible from this package. No null
        // check is made.
        instance.launchAppUpdateUseCase = launchAppUpdateUseCase;
    }
}
