package com.selnenia.idm.features.accountDetails;

/** Holds the fully qualified name of ModifyAccountViewModel. */
public final class ModifyAccountViewModelName {
  /** Returns the fully qualified name of ModifyAccountViewModel. */
  public static String getName() {
    // Must match the view model's fully qualified class name, since its key is derived from it.
    return "com.selnenia.idm.features.accountDetails.ModifyAccountViewModel";
  }
}
