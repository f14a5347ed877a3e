/*
 * Provides the account view model's class name as a key, passing it through a not-null check.
 */
package app.accounts3;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AccountViewModelKey implements Factory {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(AccountViewModelClassName.getClassName());
  }

  /**
   * Instance form of getKey, for callers using the Factory interface.
   */
  @Override
  public String get() {
    return getKey();
  }
}
