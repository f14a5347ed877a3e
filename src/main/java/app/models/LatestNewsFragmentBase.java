/*
 * Wraps the host context for a fragment and injects its members from a fragment component. Each
 * onAttach overload builds the wrapper once, then injects through the lazily created component,
 * cast to LatestNewsInjector, so the wrapper is in place before injection. getContext and
 * onGetLayoutInflater return wrapped contexts, and view models are obtained through Hilt's
 * fragment factory.
 */
package app.models;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import com.selnenia.idm.features.more.LatestNewsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Base class of {@link LatestNewsFragment}: wraps the fragment context and injects the
 * fragment once it is attached.
 */
public abstract class LatestNewsFragmentBase<VB extends androidx.viewbinding.ViewBinding> extends BaseFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
  // Component holder state.
  private ContextWrapper contextWrapper;

  /**
   * Ensures injectFragment injects members at most once per instance, even over repeated attaches.
   */
  private boolean componentInjected;

  /**
   * Set only when the wrapper is first built, so it stays false before the first attach and
   * getContext then returns null.
   */
  private boolean disableGetContextFix;

  // Component manager state.
  private final Object componentLock = new Object();

  /**
   * Volatile so that readers outside the lock see a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Ensures the context wrapper exists.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Ensures the fragment is injected, if it has not been already.
   */
  protected void injectFragment() {
    if (!componentInjected) {
      // Set ahead of the injection call, so a nested or later call does nothing.
      componentInjected = true;
      ((LatestNewsInjector) this.generatedComponent()).injectLatestNewsFragment((LatestNewsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check passes on a first attach because no wrapper exists yet; afterwards the wrapper's
    // activity must be the one now attaching, or the check fails with this message.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null ||
        FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectFragment();
  }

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
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked: the unlocked test skips the lock once the manager exists, and the locked
    // test stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
