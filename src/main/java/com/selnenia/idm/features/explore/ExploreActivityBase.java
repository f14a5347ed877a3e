/*
 * Injects the concrete ExploreActivity once its context becomes available. The constructor
 * registers a context-available listener that calls inject. inject gets the component through
 * generatedComponent and a lazily created, double-checked component manager, then passes the
 * activity to ExploreActivityInjector. The injected flag limits injection to one run. The default
 * view model factory is wrapped by a library factory built for this activity.
 */
package com.selnenia.idm.features.explore;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseBindingActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.support.Casts;
import app.support.Provider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base activity that creates the component manager and injects the activity once its context is available.
 */
public abstract class ExploreActivityBase<VB extends ViewBinding> extends BaseBindingActivity<VB> implements 
    Provider {
  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Volatile so the unlocked check in getComponentManager sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Registered in the constructor so the listener already exists when the context becomes
   * available.
   */
  ExploreActivityBase() {
    registerInjectCallback();
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
       synchronized (componentLock) {
         if (componentManager == null) {
           componentManager = createComponentManager();
         }
       }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private void registerInjectCallback() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * The flag is set before injecting, so repeat calls skip; the component must implement
   * ExploreActivityInjector or the cast throws.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ExploreActivityInjector) generatedComponent()).injectExploreActivity((ExploreActivity) Casts.cast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
