/*
 * Returns the register view model's fully qualified class name as a literal.
 */
package app.forms;

public final class RegisterViewModelClassName {
  public static String getClassName() {
    return "com.selnenia.idm.features.authentication.RegisterViewModel";
  }
}
