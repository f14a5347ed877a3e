/*
 * Dagger factory for the register view model class name; getName passes it through a provides null
 * check, and get delegates to getName.
 */
package app.forms;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class FormKeysC implements Factory {
  public static String getName() {
    return Preconditions.checkNotNullFromProvides(RegisterViewModelClassName.getClassName());
  }

  @Override
  public String get() {
    return getName();
  }
}
