/*
 * Abstract view model component type that joins ViewModelComponent with the entry point
 * HiltViewModelFactory uses to look up view model factories.
 */
package app.core;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ReceiverInjectors implements ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
