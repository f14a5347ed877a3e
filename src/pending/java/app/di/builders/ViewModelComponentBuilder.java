package app.di.builders;

import androidx.lifecycle.ViewModelStore;

import components.ViewModelComponent;
import lifecycles.StateOwner;

/**
 * Builds a view-model component from a saved-state owner and a view-model store, both set before
 * build.
 */
public interface ViewModelComponentBuilder {
    ViewModelComponentBuilder setSavedStateRegistryOwner(StateOwner owner);

    ViewModelComponentBuilder setViewModelStore(ViewModelStore viewModelStore);

    ViewModelComponent build();
}
