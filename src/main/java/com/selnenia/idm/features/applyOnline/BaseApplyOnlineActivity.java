package com.selnenia.idm.features.applyOnline;

import android.content.Context;

import androidx.lifecycle.t0_2;

import app.base.BaseBindingActivity;
import app.support.b_2;

/**
 * Base for ApplyOnlineActivity. It builds its component lazily and injects the activity exactly
 * once, as soon as a context becomes available.
 */
public abstract class BaseApplyOnlineActivity<VB extends h1.a_2> extends BaseBindingActivity<VB> implements b_2 {


    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    BaseApplyOnlineActivity(){
        super();
        addContextListener();
    }

    private void addContextListener(){
        // The listener is registered in the constructor so that injection runs before any code
        // that needs injected fields.
        H(new d.b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    /**
     * Double-checked locking. The volatile field lets the first null check skip the lock once the
     * manager exists, and the second check inside the lock stops two threads from both creating
     * one.
     */
    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    protected void inject() {
        // The flag keeps the activity from being injected twice if the context callback fires
        // again.
        if (!injected) {
            injected = true;
            ApplyOnlineActivityInjector injector = (ApplyOnlineActivityInjector) e();
            // The cast fails with ClassCastException if a subclass other than ApplyOnlineActivity
            // extends this base.
            ApplyOnlineActivity applyOnlineActivity = (ApplyOnlineActivity) cb.d_2.a(this);
            injector.injectActivity(applyOnlineActivity);
        }
    }


    @Override
    public t0_2.b_2 K() {
        // Wraps the default factory so that view models are created from this activity's
        // component.
        return za.a_2.a(this, super.K());
    }

    @Override
    public final Object e() {
        return getComponentManager().e();
    }
}
