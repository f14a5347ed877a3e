package app.models;

import rb.a_2;

/**
 * Supplies the key of the track application view model, derived from its class name.
 */
public final class TrackApplicationViewModelKey implements a_2 {

  public static String getViewModelKey() {
    // The key is derived from the class name, so renaming the view model changes the key.
    return db.d_2.d(TrackApplicationViewModelName.getViewModelClassName());
  }
}
