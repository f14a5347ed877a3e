package app.models;

/**
 * Supplies the class name of the latest news view model.
 */
public final class LatestNewsViewModelName {

  public static String getViewModelClassName() {
    // Fully qualified name; must match the view model class exactly, or the derived key will not
    // match.
    return "com.selnenia.idm.features.more.LatestNewsViewModel";
  }
}
