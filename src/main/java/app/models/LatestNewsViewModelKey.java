package app.models;

import rb.a_2;

/**
 * Supplies the key of the latest news view model, derived from its class name.
 */
public final class LatestNewsViewModelKey implements a_2 {

  public static String getViewModelKey() {
    // The key is derived from the class name, so renaming the view model changes the key.
    return db.d_2.d(LatestNewsViewModelName.getViewModelClassName());
  }
}
