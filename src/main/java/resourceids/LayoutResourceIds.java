/*
 * Holds one layout resource identifier, assigned once in a static initializer.
 */
package resourceids;

public final class LayoutResourceIds {
  public static final int layoutId;
  static {
    layoutId = 2130968897;
  }
}
