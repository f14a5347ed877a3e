/*
 * Dagger factory that yields FaqViewModel's class name from FaqViewModelNames, passed through
 * Preconditions.checkNotNullFromProvides.
 */
package app.faq;

import dagger.internal.Factory;
import app.support.Preconditions;

public final class FaqViewModelNameProvider implements Factory {
  public static String getViewModelName() {
    return Preconditions.checkNotNullFromProvides(FaqViewModelNames.getViewModelClassName());
  }

  @Override
  public String get() {
    return getViewModelName();
  }
}
