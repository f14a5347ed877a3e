/*
 * Supplies the name from AppConstants.Companion.getClassName after it passes
 * NullChecks.checkNotNull.
 */
package app.crypto;

import checks.NullChecks;
import keys.KeyFactory;

public final class StorageModule implements KeyFactory {
  public static String getName() {
    return NullChecks.checkNotNull(AppConstants.Companion.getClassName());
  }
}
