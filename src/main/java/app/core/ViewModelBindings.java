package app.core;

import dagger.Module;

/**
 * Hilt's view-model map: each screen's view model, keyed by its class name, as it joins.
 */
@Module
public interface ViewModelBindings {
}
