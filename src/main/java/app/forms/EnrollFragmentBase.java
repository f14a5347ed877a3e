/*
 * Hilt base for the enroll fragment. On attach it wraps the host context once and injects the
 * fragment once, using the component of a lazily created FragmentComponentManager. getContext
 * returns that stored wrapper, and the same manager backs generatedComponent and injection. Layout
 * inflation and the default view model factory also go through Hilt. Injection casts the component
 * to EnrollFragmentInjector and this fragment to EnrollFragment.
 */
package app.forms;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.support.Casts;
import app.support.Preconditions;
import app.support.Provider;
import androidx.viewbinding.ViewBinding;
import com.selnenia.idm.features.authentication.EnrollFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class EnrollFragmentBase<VB extends ViewBinding> extends BaseFragment<VB>
    implements Provider {
  private volatile FragmentComponentManager componentManager;

  private ContextWrapper baseContext;

  /**
   * Stays false until initContextOnce first runs, so while the host context is null and no wrapper
   * exists yet, getContext returns null.
   */
  private boolean disableGetContextFix;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void initContextOnce() {
    if (baseContext == null) {
      // Only the first call builds a wrapper; later attaches keep it, which is why
      // onAttach(Activity) compares the wrapper's activity with the new one.
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = baseContext;
    // The condition holds on a first attach, when no wrapper exists yet, or when the existing
    // wrapper resolves to this same activity; reattaching to a different activity fails it.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextOnce();
    injectIfNecessary();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextOnce();
    // One attach can run both overloads, since super.onAttach(Context) may call
    // onAttach(Activity); the injected flag keeps injection to a single call.
    injectIfNecessary();
  }

  @Override
  public Context getContext() {
    // Without a host context, return null unless the get-context fix has been disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextOnce();
    return baseContext;
  }

  /**
   * Returns the default view model factory for this Fragment.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the generated ComponentManager for Hilt.
   * Subclasses may override {@link #createComponentManager()} to provide a custom
   * reference
   */
  public final FragmentComponentManager getComponentManager(
      ) {
    // Double-checked locking: once the volatile field is set, callers skip the lock, and the
    // recheck under componentLock keeps createComponentManager to one call even when callers race.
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
   * Hilt apps may override this method to provide a custom {@link
   * FragmentComponentManager} instance.
   */
  protected FragmentComponentManager createComponentManager(
      ) {
    return new FragmentComponentManager(this);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // Set before inject runs, so a nested call made during injection returns without injecting
      // twice.
      injected = true;
      ((EnrollFragmentInjector) generatedComponent()).inject(
          (EnrollFragment) Casts.cast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
