package com.selnenia.idm.features.applyOnline;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.t0_2;

import app.base.BaseFragment;
import app.support.b_2;

/**
 * Base for PaymentMethodFragment. It wraps the host context, injects the fragment once on its
 * first attach, and builds its component lazily.
 */
public abstract class BasePaymentMethodFragment<VB extends h1.a_2> extends BaseFragment<VB> implements b_2 {

    private ContextWrapper contextWrapper;
    private boolean disableGetContextFix;
    private volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * The wrapper is created once and reused. The flag stored here controls what C() returns after
     * detach.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.f_2.b(super.C(), this);
            disableGetContextFix =
                    wa.a_2.a(super.C());
        }
    }

    @Override
    public void A0(Activity activity) {
        super.A0(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails if the fragment is attached again to a different activity while it still holds the
        // first wrapper.
        cb.c_2.c(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both attach overloads call this method, and the injected flag makes only the first call
        // take effect.
        injectIfNecessary();
    }

    @Override
    public void B0(Context context) {
        super.B0(context);
        ensureContextWrapper();
        injectIfNecessary();
    }

    @Override
    public Context C() {
        // Returns null once detached unless the flag was set, which matches the behaviour without
        // the wrapper.
        if (super.C() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public t0_2.b_2 D() {
        // View models for this fragment come from its own component.
        return za.a_2.b(this, super.D());
    }

    /**
     * Double-checked locking on a volatile field, so at most one manager is ever created.
     */
    public final dagger.hilt.android.internal.managers.f_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.f_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.f_2(this);
    }

    @Override
    public LayoutInflater N0(Bundle savedInstanceState) {
        // Clone the inflater so that it inflates with the fragment's wrapped context.
        LayoutInflater baseLayoutInflater = super.N0(savedInstanceState);
        return baseLayoutInflater.cloneInContext(
                dagger.hilt.android.internal.managers.f_2.c(baseLayoutInflater, this));
    }

    protected void injectIfNecessary() {
        if (!injected) {
            injected = true;
            PaymentMethodFragmentInjector injector = (PaymentMethodFragmentInjector) e();
            // The cast fails with ClassCastException if a subclass other than
            // PaymentMethodFragment extends this base.
            PaymentMethodFragment fragment = (PaymentMethodFragment) cb.d_2.a(this);
            injector.injectPaymentMethodFragment(fragment);
        }
    }

    @Override
    public final Object e() {
        return getComponentManager().e();
    }
}
