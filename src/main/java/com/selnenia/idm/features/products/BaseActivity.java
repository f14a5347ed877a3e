package com.selnenia.idm.features.products;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseBindingActivity;
import androidx.viewbinding.ViewBinding;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.support.Casts;
import app.support.Provider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base activity that performs Hilt injection once a context is available.
 *
 * @param <VB> View binding type.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends BaseBindingActivity<VB>  implements
        Provider {

  private volatile ActivityComponentManager componentManager;

  // Guards the lazy creation of the component manager.
  private final Object componentLock = new Object();

  // Makes sure injection runs only once.
  private boolean injected = false;

  /**
   * Creates a new activity with the ability to perform injection.
   */
  BaseActivity() {
    // The listener is registered in the constructor, so it is in place before the context first
    // becomes available.
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking. The volatile field makes the created manager visible to other
    // threads.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager for this Activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Injects this activity through the generated component, once.
   */
  protected void inject() {
    if (!injected) {
      // The flag is set first, so injection runs once even if the context listener fires again.
      injected = true;
      WebViewActivityInjector generatedInjector = ((WebViewActivityInjector) generatedComponent());
      // This cast assumes the instance is a WebViewActivity.
      WebViewActivity activity = Casts.cast(this);
      generatedInjector.inject(activity);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /** Returns the generated component managed by this class. */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

}
