package app.forms;

import checks.NullChecks;
import keys.KeyFactory;

public final class FormKeysA implements KeyFactory {
  /**
   * Uses the enroll view model's class name as this key.
   */
  public static String getName() {
    return NullChecks.checkNotNull(EnrollViewModelClassName.getClassName());
  }
}
