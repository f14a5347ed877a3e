package com.selnenia.idm.features.products;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.support.Casts;
import app.support.Preconditions;
import app.support.Provider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base fragment that performs Hilt injection when attached.
 *
 * @param <VB> View binding type.
 */
@SuppressWarnings({"FieldCanBeLocal"})
public abstract class WebViewHiltFragment<VB extends ViewBinding> extends BaseFragment<VB>
        implements Provider {

  // The wrapper is built once and kept for the fragment's lifetime; it is never rebuilt, even if
  // the fragment is attached again.
  private ContextWrapper contextWrapper;
  private boolean disableGetContextFix;
  private volatile FragmentComponentManager componentManager;

  // Guards the lazy creation of the component manager.
  private final Object componentLock = new Object();

  // Makes sure injection runs only once.
  private boolean injected = false;

  // Initialize the ContextWrapper lazily.
  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read from the same context. When it is set, getContext builds the wrapper even
      // while the fragment has no context of its own.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A second attach must come from the same activity the existing wrapper was built on, because
    // the wrapper is not replaced.
    Preconditions.checkState(
      wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    );
    ensureContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  /**
   * @return The wrapped context, or null while the fragment has no context and the flag is not set.
   */
  @Override
  public Context getContext() {
    // Without a host context, return null unless the get-context fix has been disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking. The volatile field lets other threads see the manager once it has
    // been assigned under the lock.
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
   * Creates a new component manager for this fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get the fragment's wrapped context, not the plain host
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Injects this fragment through the generated component, once.
   */
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a later attach never injects again. If injection
      // throws, it is not retried.
      injected = true;
      WebViewFragmentInjector generatedInjector = ((WebViewFragmentInjector) generatedComponent());
      // This cast assumes the instance is a WebViewFragment.
      WebViewFragment fragment = Casts.cast(this);
      generatedInjector.inject(fragment);
    }
  }

  /** Returns the generated component managed by this class. */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

}
