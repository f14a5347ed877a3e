package com.selnenia.idm.features.accountDetails;

/** Holds the fully qualified name of WifiSettingsViewModel. */
public final class WifiSettingsViewModelName {
  /** Returns the fully qualified name of WifiSettingsViewModel. */
  public static String getName() {
    // Must match the view model's fully qualified class name, since its key is derived from it.
    return "com.selnenia.idm.features.accountDetails.WifiSettingsViewModel";
  }
}
