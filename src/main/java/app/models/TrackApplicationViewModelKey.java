package app.models;

import dagger.internal.Factory;

/**
 * Supplies the key of the track application view model, derived from its class name.
 */
public final class TrackApplicationViewModelKey implements Factory {

  public static String getViewModelKey() {
    // The key is derived from the class name, so renaming the view model changes the key.
    return dagger.internal.Preconditions.checkNotNullFromProvides(TrackApplicationViewModelName.getViewModelClassName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
