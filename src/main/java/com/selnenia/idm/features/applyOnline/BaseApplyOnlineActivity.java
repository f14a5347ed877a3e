/*
 * Base activity that Dagger Hilt fills with dependencies once a context is available. The
 * constructor registers a listener, and its callback runs inject(). inject() takes the component
 * from a lazily created ActivityComponentManager, casts it to ApplyOnlineActivityInjector and
 * passes it this activity cast to ApplyOnlineActivity. The same manager backs
 * generatedComponent(), and Hilt's default activity factory wraps the view-model factory.
 */
package com.selnenia.idm.features.applyOnline;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseBindingActivity;
import app.support.Provider;

public abstract class BaseApplyOnlineActivity<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingActivity<VB> implements Provider {


    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    BaseApplyOnlineActivity(){
        super();
        // Registered here, in the constructor, so the listener is in place before the activity
        // receives its context.
        addContextListener();
    }

    private void addContextListener(){
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecked under the lock so that only one manager is ever built; volatile lets
                // the unlocked first check see a fully built one.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Called at most once, from inside the lock in getComponentManager(); a subclass may override
     * it to supply another manager.
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // Set before injecting, so a second context callback cannot inject twice, even if the
            // injection below throws.
            injected = true;
            ApplyOnlineActivityInjector injector = (ApplyOnlineActivityInjector) generatedComponent();
            // Fails with ClassCastException unless the concrete subclass is an
            // ApplyOnlineActivity.
            ApplyOnlineActivity applyOnlineActivity = (ApplyOnlineActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            injector.injectActivity(applyOnlineActivity);
        }
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
