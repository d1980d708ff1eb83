/*
 * Builds the singleton Dagger component lazily through ApplicationComponentManager and fills the
 * application's fields from it when onCreate begins.
 */
package com.velnelin.air2san;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of Air2SanApplication: owns the SingletonC, built on first use, and injects the
 * application before its onCreate runs.
 */
public abstract class Hilt_Air2SanApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Guards against a second injection if hiltInternalInject is called again.
   */
  private boolean injected = false;

  /**
   * The supplier runs when the component is first requested and passes the application itself as
   * the context for ApplicationContextModule.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerAir2SanApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_Air2SanApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so the fields are set before Application's own
    // onCreate runs.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((Air2SanApplication_GeneratedInjector) generatedComponent()).injectAir2SanApplication(UnsafeCasts.<Air2SanApplication>unsafeCast(this));
    }
  }
}
