package app.support;

/** Supplies a generated component. */
public interface Provider<T> {
  /**
   * Returns the component that performs injection for this object.
   */
  T generatedComponent();
}
