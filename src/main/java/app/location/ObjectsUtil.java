/*
 * Null-safe equality: two nulls are equal through the identity check, and otherwise the first
 * argument's equals decides.
 */
package app.location;

public final class ObjectsUtil extends ObjectsBase {
   public static boolean areEqual(Object o1, Object o2) {
      return o1 == o2 || o1 != null && o1.equals(o2);
   }
}
