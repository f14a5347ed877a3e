/*
 * Abstract activity-level component type. One object can inject the root, main, explore, web view,
 * accounts and apply-online activities, and it also serves as Hilt's ActivityComponent, its
 * default view model factory entry point and its fragment component builder entry point. Callers
 * cast the component to whichever of these interfaces they need.
 */
package app.core;

import com.selnenia.idm.features.home.MainActivityInjector;
import com.selnenia.idm.features.launch.RootActivityInjector;
import com.selnenia.idm.features.explore.ExploreActivityInjector;
import com.selnenia.idm.features.products.WebViewActivityInjector;
import com.selnenia.idm.features.accountDetails.AccountsActivityInjector;
import com.selnenia.idm.features.applyOnline.ApplyOnlineActivityInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class CoreInjectors implements
    RootActivityInjector,
    MainActivityInjector,
    ExploreActivityInjector,
    WebViewActivityInjector,
    AccountsActivityInjector,
    ApplyOnlineActivityInjector,
    ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    GeneratedComponent {
}
