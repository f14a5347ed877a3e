package com.selnenia.idm.features.accountDetails;

/** Holds the fully qualified name of ReferAFriendViewModel. */
public final class ReferAFriendViewModelName {
  /** Returns the fully qualified name of ReferAFriendViewModel. */
  public static String getName() {
    // Must match the view model's fully qualified class name, since its key is derived from it.
    return "com.selnenia.idm.features.accountDetails.ReferAFriendViewModel";
  }
}
