package app.accounts3;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;
import app.support.Casts;
import app.support.Provider;
import com.selnenia.idm.features.myAccounts.PlanFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base of PlanFragment, for its injector PlanInjector: the fragment component, injection on
 * the first attach and the view model factory.
 */
public abstract class PlanFragmentBase<VB extends ViewBinding> extends BaseFragment<VB>
        implements Provider {

    private FragmentComponentManager componentManager;
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The manager is made on the first request and then reused, so every caller gets the same
        // fragment component.
        if (componentManager == null) {
            componentManager = new FragmentComponentManager(this);
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The flag limits injection to the first attach; a fragment attached again later keeps the
        // fields it was given then.
        if (!injected) {
            injected = true;
            ((PlanInjector) generatedComponent()).injectFragment((PlanFragment) Casts.cast(this));
        }
    }

    /** The screen's binding while its view exists, else null. */
    public VB getViewBindingOrNull() {
        return getViewBinding();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is consulted first, with BaseFragment's activity-backed factory as its
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
