/*
 * Base fragment that Dagger Hilt fills with dependencies on attach. Each onAttach overload builds
 * the context wrapper and then injects once. Injection goes through a lazily created
 * FragmentComponentManager: its component, cast to ApplyOnlineFragmentInjector, receives this
 * fragment cast to ApplyOnlineFragment. getContext() and onGetLayoutInflater() hand out wrapped
 * contexts instead of the host's.
 */
package com.selnenia.idm.features.applyOnline;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.support.Provider;

public abstract class BaseApplyOnlineFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseFragment<VB> implements Provider {

    /**
     * Null until the first attach, then never reassigned.
     */
    private ContextWrapper contextWrapper;
    private boolean disableGetContextFix;
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * The wrapper is created on the first call only and then reused. The flag read here decides
     * how getContext() behaves later, once super.getContext() becomes null.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix =
                    dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach or on a reattach to the same activity; a reattach to a
        // different activity fails with this message.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // If both overloads run for one attach, the null check and the injected flag turn the
        // second pass into a no-op.
        injectIfNecessary();
    }

    @Override
    public Context getContext() {
        // Example: while attached, this returns the wrapper; after detach it returns null, or the
        // old wrapper if the flag is set.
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

    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecked under the lock so two threads never build two managers; volatile makes
                // the unlocked check see a complete one.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        // Runs at most once per fragment when reached through the lock in getComponentManager().
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clone the inflater so that it inflates with the fragment's wrapped context.
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is built from the base inflater on each call; contextWrapper is not reused
        // here.
        return baseLayoutInflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    protected void injectIfNecessary() {
        if (!injected) {
            // Set before injecting, so repeat calls skip injection even if the injection below
            // throws.
            injected = true;
            ApplyOnlineFragmentInjector injector = (ApplyOnlineFragmentInjector) generatedComponent();
            // The concrete subclass must be an ApplyOnlineFragment, or this cast throws
            // ClassCastException.
            ApplyOnlineFragment fragment = (ApplyOnlineFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            injector.injectFragment(fragment);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
