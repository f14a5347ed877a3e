/*
 * Dagger factory for the enroll view model class name; getName passes it through a provides null
 * check, and get delegates to getName.
 */
package app.forms;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class FormKeysA implements Factory {
  public static String getName() {
    return Preconditions.checkNotNullFromProvides(EnrollViewModelClassName.getClassName());
  }

  @Override
  public String get() {
    return getName();
  }
}
