/*
 * Wraps this fragment's context and injects the concrete PushFragment on attach. Both onAttach
 * overloads build the context wrapper once from the host context and then call inject. inject
 * reaches the component through generatedComponent and a lazily created component manager, then
 * passes the fragment to PushFragmentInjector. The wrapper and the get-context flag are set
 * together and kept for the instance's lifetime, and the injected flag limits injection to one
 * run.
 */
package com.selnenia.idm.features.launch;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.support.Casts;
import app.support.Preconditions;
import app.support.Provider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base fragment that wraps the fragment context and injects the fragment when it is attached.
 */
public abstract class PushFragmentBase<VB extends ViewBinding> extends BaseFragment<VB> implements 
    Provider {
  private ContextWrapper contextWrapper;

  /**
   * Volatile so the unlocked check in getComponentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Read only when the wrapper is first built, so it never changes afterwards.
   */
  private boolean disableGetContextFix;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before ensureContextWrapper runs, so a first attach passes with null; a later attach to
    // another activity fails the check.
    ContextWrapper contextWrapper = this.contextWrapper;
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
      + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  /**
   * With the fix disabled and no host context, execution falls through to the stored wrapper
   * rather than returning null.
   */
  @Override
  public Context getContext() {
    // Without a host context, return null unless the get-context fix has been disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }


  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Builds a fresh wrapper on each call, separate from contextWrapper.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  /**
   * The flag is set before injecting, so repeat attaches skip; the component must implement
   * PushFragmentInjector or the cast throws.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PushFragmentInjector) generatedComponent()).injectPushFragment((PushFragment) Casts.cast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
