package app.core;

import dagger.Module;

/**
 * The names of the view models that Hilt's factory builds (the key set of its view-model map); each
 * screen's view model adds its name, from its *ViewModelKey/*ViewModelName class, as it joins.
 */
@Module
public interface ViewModelKeys {
}
