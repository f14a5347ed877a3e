package com.selnenia.idm.features.accountDetails;

/** Holds the fully qualified name of ManageTvBundleViewModel. */
public final class ManageTvBundleViewModelName {
  /** Returns the fully qualified name of ManageTvBundleViewModel. */
  public static String getName() {
    // Must match the view model's fully qualified class name, since its key is derived from it.
    return "com.selnenia.idm.features.accountDetails.ManageTvBundleViewModel";
  }
}
