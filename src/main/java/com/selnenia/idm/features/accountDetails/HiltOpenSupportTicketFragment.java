/*
 * Base fragment that wraps the host context for Hilt and injects OpenSupportTicketFragment members
 * when attached. Each onAttach overload runs ensureContext and then inject, which casts the lazily
 * created component to OpenSupportTicketFragmentInjector. getContext and onGetLayoutInflater
 * return wrapped contexts, and ViewModels come from Hilt's fragment factory wrapping the default
 * one.
 */
package com.selnenia.idm.features.accountDetails;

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

public abstract class HiltOpenSupportTicketFragment<VB extends ViewBinding>
      extends BaseFragment<VB>
    implements Provider {

  public HiltOpenSupportTicketFragment() {
    super();
  }

  /**
   * Built from the host context on the first attach and kept afterwards; later attaches are
   * validated against its activity.
   */
  private ContextWrapper baseContext;

  /**
   * Holds false until ensureContext reads it from the host context.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void ensureContext() {
    if (baseContext == null) {
      baseContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = baseContext;
    // The stored wrapper remains tied to its first activity, so a later attach with a different
    // one throws IllegalStateException.
    Preconditions
        .checkState(
            wrappedContext == null
                || FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Without a host context, return null unless the get-context fix has been disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Builds the wrapper on demand if attaching has not built it yet.
    ensureContext();
    return baseContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

    return DefaultViewModelFactories.getFragmentFactory(this,
            super
                .getDefaultViewModelProviderFactory());
  }

  /**
   * Double-checked locking with a volatile field: only the first caller that still sees null while
   * holding the lock creates the manager.
   */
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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a clone whose context wraps the original inflater together with this
    // fragment.
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector is called, so re-attaching injects only once and an injection that
      // throws is not retried.
      injected = true;
      ((OpenSupportTicketFragmentInjector)
              generatedComponent())
          .injectOpenSupportTicketFragment(Casts.<OpenSupportTicketFragment>cast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
