/*
 * Gives the fully qualified class name of FaqViewModel as a fixed string.
 */
package app.faq;

public final class FaqViewModelNames {
  public static String getViewModelClassName() {
    return "com.selnenia.idm.features.faq.FaqViewModel";
  }
}
