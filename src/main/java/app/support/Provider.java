package app.support;

import dagger.hilt.internal.GeneratedComponentManager;

/** Supplies a generated component. */
public interface Provider<T> extends GeneratedComponentManager<T> {
  /**
   * Returns the component that performs injection for this object.
   */
  T generatedComponent();
}
