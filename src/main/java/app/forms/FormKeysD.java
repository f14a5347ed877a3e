/*
 * Dagger factory for the verification view model class name; getName passes it through a provides
 * null check, and get delegates to getName.
 */
package app.forms;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class FormKeysD implements Factory {
  public static String getName() {
    return Preconditions.checkNotNullFromProvides(VerificationViewModelClassName.getClassName());
  }

  @Override
  public String get() {
    return getName();
  }
}
