/*
 * Application base that creates the app-wide Dagger component and injects the App before the rest
 * of onCreate runs. The component manager obtains the component from a supplier that builds
 * DaggerAppComponent, with an ApplicationContextModule wrapping this application.
 * generatedComponent() returns that component, and injectIfNecessary casts it to AppInjector and
 * this object to App.
 */
package app.core;

import android.app.Application;

import com.selnenia.idm.app.App;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltAppBase extends Application implements GeneratedComponentManager {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerAppComponent.builder()
              .applicationContextModule(new ApplicationContextModule(HiltAppBase.this))
              .build();
        }
      });

  public final ApplicationComponentManager getComponentManager() {
    return componentManager;
  }

  protected void injectIfNecessary() {
    // The flag is set before inject runs, so repeated calls, including calls from a subclass,
    // inject at most once.
    if (!injected) {
      injected = true;
      ((AppInjector) generatedComponent()).inject((App) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so the App's injected fields are already filled when
    // the framework's onCreate logic runs.
    injectIfNecessary();
    super.onCreate();
  }
}
