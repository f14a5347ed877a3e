/*
 * Builds the app's object graph: a singleton root with Hilt's scoped subcomponents nested below
 * it. Retained sits under the root, Activity and ViewModel both sit under Retained, and Fragment
 * sits under Activity. Each builder module declares one subcomponent as a child and binds that
 * child's builder to Hilt's builder type, which is how Hilt's component managers ask for a new
 * child. inject(App) fills the application's fields by hand from four provision methods, so it
 * needs nothing beyond the built root.
 */
package app.core;

import com.selnenia.idm.app.App;
import com.selnenia.idm.data.analytics.AnalyticsHandler;
import com.selnenia.idm.data.crashlytics.CrashlyticsHandler;

import javax.inject.Singleton;

import app.di.builders.ActivityComponentBuilder;
import app.di.builders.ComponentBuilder;
import app.di.builders.FragmentComponentBuilder;
import app.session.SessionManager;
import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.components.SingletonComponent;

/**
 * The root component that {@link HiltAppBase} builds (Dagger generates DaggerAppComponent from it),
 * with Hilt's component tree below it: activity-retained ({@link FragmentInjectors}), activity
 * ({@link CoreInjectors}), fragment ({@link FeatureInjectors}) and view model
 * ({@link ReceiverInjectors}).
 */
@Singleton
@Component(modules = {
    ApplicationContextModule.class,
    AppModule.class,
    HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
    AppComponent.RetainedBuilderModule.class})
public abstract class AppComponent extends AppInjectorBase
    implements SingletonComponent {

  // Dagger generates the implementation. ApplicationContextModule is built from a Context and has
  // no constructor Dagger can call, so it must be set before build(), which fails otherwise.
  @Component.Builder
  public interface Builder extends ComponentBuilder {
    Builder applicationContextModule(ApplicationContextModule applicationContextModule);

    @Override
    AppComponent build();
  }

  abstract SessionManager session();

  abstract AnalyticsHandler analyticsHandler();

  abstract CrashlyticsHandler crashlyticsHandler();

  abstract AppDependencies.DataHolder dataHolder();

  // Each setter receives whatever the matching provision method returns at the time of the call,
  // and calling inject again sets the fields again.
  @Override
  public void inject(App app) {
    AppFieldSetters.setNetworkProvider(app, session());
    AppFieldSetters.setAnalyticsHandler(app, analyticsHandler());
    AppFieldSetters.setCrashlyticsHandler(app, crashlyticsHandler());
    AppFieldSetters.setConfigProvider(app, dataHolder());
  }

  // Lists Retained as a child of the root, and the binding makes its builder reachable under
  // Hilt's ActivityRetainedComponentBuilder key.
  @Module(subcomponents = Retained.class)
  interface RetainedBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder retainedBuilder(Retained.Builder builder);
  }

  @ActivityRetainedScoped
  @Subcomponent(modules = {
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      HiltWrapper_SavedStateHandleModule.class,
      ActivityBuilderModule.class,
      ViewModelBuilderModule.class})
  public abstract static class Retained extends FragmentInjectors {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  // Retained installs this module, so Activity is a child of Retained and sees its bindings.
  // Hilt's ActivityComponentBuilder is written out in full because the import names the type in
  // app.di.builders. @Binds accepts Activity.Builder here only because it is a subtype of Hilt's
  // type.
  @Module(subcomponents = Activity.class)
  interface ActivityBuilderModule {
    @Binds
    dagger.hilt.android.internal.builders.ActivityComponentBuilder activityBuilder(Activity.Builder builder);
  }

  @ActivityScoped
  @Subcomponent(modules = {
      HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
      ViewModelKeys.class,
      FragmentBuilderModule.class})
  public abstract static class Activity extends CoreInjectors {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Module(subcomponents = Fragment.class)
  interface FragmentBuilderModule {
    @Binds
    dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentBuilder(Fragment.Builder builder);
  }

  // Fragment has no modules of its own, so every binding it provides comes from Activity, Retained
  // or the root.
  @FragmentScoped
  @Subcomponent
  public abstract static class Fragment extends FeatureInjectors {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Module(subcomponents = ViewModel.class)
  interface ViewModelBuilderModule {
    @Binds
    ViewModelComponentBuilder viewModelBuilder(ViewModel.Builder builder);
  }

  // Reached through ViewModelBuilderModule, which Retained installs, so view models see retained
  // and singleton bindings but none from Activity or Fragment.
  @ViewModelScoped
  @Subcomponent(modules = {
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      ViewModelBindings.class})
  public abstract static class ViewModel extends ReceiverInjectors {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }
}
