package app.forms;

import checks.NullChecks;
import keys.KeyFactory;

public final class FormKeysC implements KeyFactory {
  /**
   * Uses the register view model's class name as this key.
   */
  public static String getName() {
    return NullChecks.checkNotNull(RegisterViewModelClassName.getClassName());
  }
}
