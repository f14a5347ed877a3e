/*
 * Holds one string resource identifier, assigned once in a static initializer.
 */
package resourceids;

public final class StringResourceIds {
  public static final int stringId;
  static {
    stringId = 2132083878;
  }
}
