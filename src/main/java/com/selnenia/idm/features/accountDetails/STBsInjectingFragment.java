/*
 * Abstract base that hooks an STBsFragment into a dependency injection component. Attaching builds
 * a single component-aware ContextWrapper over the host context and then performs a one-time
 * injection through the component cast to STBsFragmentInjector. The component manager is created
 * lazily under a lock and serves both generatedComponent and injection. getContext, the layout
 * inflater and the default ViewModel factory expose the wrapped context or component-aware
 * defaults.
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

public abstract class STBsInjectingFragment<VB extends ViewBinding> extends BaseFragment<VB> implements Provider {

    private volatile FragmentComponentManager componentManager;
    private ContextWrapper contextWrapper;
    private boolean disableGetContextFix;
    private final Object componentLock = new Object();
    private boolean injected = false;


    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On first attach the wrapper is null so this passes; on any later attach the stored
        // wrapper must lead back to the same activity, since it is kept rather than rebuilt.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    // Hands out the component context; null while detached unless the flag says otherwise.
    @Override
    public Context getContext() {
        // Without a host context, return null unless the get-context fix has been disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked creation: the volatile read skips the lock once set, and the recheck under
     * the lock stops two first callers from each creating a manager, so createComponentManager
     * runs at most once.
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
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // Set before the component call, so injection happens at most once per instance even
            // if it throws; the component must implement STBsFragmentInjector and this must be an
            // STBsFragment, or a cast fails.
            injected = true;
            ((STBsFragmentInjector) generatedComponent())
                    .inject((STBsFragment) Casts.cast(this));
        }
    }

    // Component held by the component manager.
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
