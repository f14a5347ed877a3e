package app.forms;

import checks.NullChecks;
import keys.KeyFactory;

public final class FormKeysB implements KeyFactory {
  /**
   * Uses the login view model's class name as this key.
   */
  public static String getName() {
    return NullChecks.checkNotNull(LoginViewModelClassName.getClassName());
  }
}
