package com.selnenia.idm.features.accountDetails;

/** Holds the fully qualified name of CancelAccountViewModel. */
public final class CancelAccountViewModelName {
  /** Returns the fully qualified name of CancelAccountViewModel. */
  public static String getName() {
    // Must match the view model's fully qualified class name, since its key is derived from it.
    return "com.selnenia.idm.features.accountDetails.CancelAccountViewModel";
  }
}
