/*
 * Connects a fragment to Hilt. Attach fixes one context wrapper for the life of the instance and
 * then injects the concrete fragment via the component behind getComponentManager, which is
 * created once under a lock. Context lookups, inflation and view-model creation are all overridden
 * to go through Hilt-provided wrappers or factories, and injection is guarded so it happens only
 * once.
 */
package app.accounts3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import androidx.viewbinding.ViewBinding;
import com.selnenia.idm.features.myAccounts.AccountFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.support.Casts;
import app.support.Provider;
import app.support.Preconditions;

public abstract class AccountFragmentBase<VB extends ViewBinding>
        extends BaseFragment<VB>
        implements Provider {

    private ContextWrapper contextWrapper;
    /**
     * Copied from FragmentGetContextFix when the wrapper is created; decides whether getContext
     * may return the wrapper after detach.
     */
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * One-way switch flipped by inject(); both onAttach overloads rely on it to avoid injecting
     * twice.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Example: the first attach to activity A passes because no wrapper exists yet; a later
        // attach to activity B finds A behind the wrapper and fails.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        // Without a host context, return null unless the get-context fix has been disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            // This is also the result before any attach, because the flag starts false.
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passing super's factory keeps it as the fallback for view models Hilt does not create.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the generated ComponentManager for this Fragment.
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
        // cloneInContext leaves the original inflater untouched and returns a copy bound to the
        // new wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Injects this Fragment if it has not already been injected.
     */
    protected void inject() {
        if (!injected) {
            // Set first, so that any repeat call is a no-op.
            injected = true;
            ((AccountInjector) generatedComponent()).injectFragment((AccountFragment) Casts.cast(this));
        }
    }
}
