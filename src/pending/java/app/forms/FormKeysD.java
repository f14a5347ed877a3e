package app.forms;

import checks.NullChecks;
import keys.KeyFactory;

public final class FormKeysD implements KeyFactory {
  /**
   * Uses the verification view model's class name as this key.
   */
  public static String getName() {
    return NullChecks.checkNotNull(VerificationViewModelClassName.getClassName());
  }
}
