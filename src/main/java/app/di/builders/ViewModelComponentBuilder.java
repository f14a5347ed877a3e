/*
 * Builds a view-model component from a saved-state owner and a view-model store; each setter
 * returns the builder for chaining.
 */
package app.di.builders;

import androidx.lifecycle.ViewModelStore;
import androidx.savedstate.SavedStateRegistryOwner;

import dagger.hilt.android.components.ViewModelComponent;

public interface ViewModelComponentBuilder {
    ViewModelComponentBuilder setSavedStateRegistryOwner(SavedStateRegistryOwner owner);

    ViewModelComponentBuilder setViewModelStore(ViewModelStore viewModelStore);

    ViewModelComponent build();
}
