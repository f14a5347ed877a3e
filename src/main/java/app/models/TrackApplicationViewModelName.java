package app.models;

/**
 * Supplies the class name of the track application view model.
 */
public final class TrackApplicationViewModelName {

  public static String getViewModelClassName() {
    // Fully qualified name; must match the view model class exactly, or the derived key will not
    // match.
    return "com.selnenia.idm.features.more.TrackApplicationViewModel";
  }
}
