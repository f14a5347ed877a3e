/*
 * Dagger factory that supplies AppSchedulers by calling SchedulersFactory.instance.create() and
 * passing the result through Preconditions.checkNotNullFromProvides.
 */
package app.core;

import dagger.internal.Factory;
import app.support.Preconditions;

public final class ComponentProvider implements Factory {
  public static AppSchedulers getComponent() {
    return Preconditions.checkNotNullFromProvides(SchedulersFactory.instance.create());
  }

  @Override
  public AppSchedulers get() {
    return getComponent();
  }
}
