/*
 * Base activity that injects AccountsActivity members through a lazily created
 * ActivityComponentManager. The constructor registers a context-available listener that calls
 * inject, which casts the generated component to AccountsActivityInjector and passes this activity
 * cast to AccountsActivity. The default ViewModel factory is wrapped so ViewModels are created
 * through Hilt's activity factory.
 */
package com.selnenia.idm.features.accountDetails;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import app.base.BaseBindingActivity;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.support.Casts;
import app.support.Provider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltAccountsActivity<VB extends ViewBinding>
		extends BaseBindingActivity<VB>
		implements Provider {
	/**
	 * Volatile so the double-checked locking in getComponentManager publishes a fully built
	 * manager to other threads.
	 */
	private volatile ActivityComponentManager componentManager;

	private final Object componentLock = new Object();

	/**
	 * Set before the injector runs, so later inject calls do nothing and a throwing injection is
	 * not retried.
	 */
	private boolean injected = false;

	HiltAccountsActivity() {
		super();
		registerInjectListener();
	}

	/**
	 * Registers the injection listener.
	 */
	private void registerInjectListener() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				inject();
			}
		});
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

	protected void inject() {
		if (!injected) {
			injected = true;
			((AccountsActivityInjector) generatedComponent())
					.injectAccountsActivity(Casts.<AccountsActivity>cast(this));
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
