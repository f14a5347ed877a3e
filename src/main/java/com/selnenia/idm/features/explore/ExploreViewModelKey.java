package com.selnenia.idm.features.explore;

/**
 * Holds the fully qualified class name used as the ViewModel's key.
 */
public final class ExploreViewModelKey {
  /**
   * Renaming or moving the ViewModel class requires changing this string, since nothing ties it to
   * the class.
   */
  public static String className() {
    return "com.selnenia.idm.features.explore.ExploreViewModel";
  }
}
