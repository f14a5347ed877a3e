/*
 * Supplies the fully qualified class name of the plans view model as a string.
 */
package app.accounts3;

public final class PlansViewModelClassName {
  public static String getClassName() {
    return "com.selnenia.idm.features.myAccounts.PlansViewModel";
  }
}
