package app.core;

/**
 * Makes the shared {@link AppSchedulers}.
 */
public final class SchedulersFactory {
  /**
   * This is one shared factory, but create() still returns a new AppSchedulers on every call.
   */
  public static final SchedulersFactory instance = new SchedulersFactory();

  public AppSchedulers create() {
    return new AppSchedulers();
  }
}
