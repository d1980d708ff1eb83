/*
 * Gets a Gson object from ApiComponent.provideGsonInstance on every call to get. The factory
 * remembers only the module, never an earlier result.
 */
package com.velnelin.air2san.dagger.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class ApiComponent_ProvideGsonInstanceFactory implements Factory<Gson> {
    private final ApiComponent module;

    public ApiComponent_ProvideGsonInstanceFactory(ApiComponent module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        return provideGsonInstance(module);
    }

    public static ApiComponent_ProvideGsonInstanceFactory create(ApiComponent module) {
        return new ApiComponent_ProvideGsonInstanceFactory(module);
    }

    public static Gson provideGsonInstance(ApiComponent instance) {
        // If the module method returns null, a NullPointerException is thrown here instead of a
        // value being returned.
        return Preconditions.checkNotNullFromProvides(instance.provideGsonInstance());
    }
}
