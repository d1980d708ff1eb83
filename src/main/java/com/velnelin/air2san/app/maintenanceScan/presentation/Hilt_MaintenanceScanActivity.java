/*
 * Hooks dependency injection into a data-binding activity's startup. The constructor registers a
 * context listener that calls inject(), and inject() takes the component from the lazily built
 * manager and fills the subclass's fields once. The ViewModel factory override wraps the
 * superclass default, so the ViewModel type V can be built by Hilt when it knows it.
 */
package com.velnelin.air2san.app.maintenanceScan.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velnelin.air2san.core.presentation.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of MaintenanceScanActivity: builds its ActivityC as soon as a context is available, injects it before
 * onCreate, and hands by viewModels() the Hilt ViewModel factory.
 */
public abstract class Hilt_MaintenanceScanActivity<A extends ViewDataBinding, V extends ViewModel> extends BaseActivity<A, V> implements GeneratedComponentManagerHolder {
  /**
   * Built on first use by componentManager(); volatile so other threads see it only once fully
   * built.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject() to a single run per instance even if the context listener fires again.
   */
  private boolean injected = false;

  Hilt_MaintenanceScanActivity() {
    super();
    // Registered in the constructor so the listener exists before the first context event reaches
    // this activity.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Protected so a subclass can supply its own manager; componentManager() calls it only while
   * none is stored.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Re-checked under the lock so two racing callers cannot each create a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector call, so any later or nested call returns without injecting again.
      injected = true;
      ((MaintenanceScanActivity_GeneratedInjector) this.generatedComponent()).injectMaintenanceScanActivity(UnsafeCasts.<MaintenanceScanActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt builds the ViewModels it knows; other requests fall through to the superclass default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
