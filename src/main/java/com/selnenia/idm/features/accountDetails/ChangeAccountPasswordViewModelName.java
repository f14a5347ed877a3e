package com.selnenia.idm.features.accountDetails;

/** Holds the fully qualified name of ChangeAccountPasswordViewModel. */
public final class ChangeAccountPasswordViewModelName {
  /** Returns the fully qualified name of ChangeAccountPasswordViewModel. */
  public static String getName() {
    // Must match the view model's fully qualified class name exactly, since its key is derived
    // from it.
    return "com.selnenia.idm.features.accountDetails.ChangeAccountPasswordViewModel";
  }
}
