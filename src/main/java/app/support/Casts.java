/*
 * Unchecked generic cast; a type mismatch only fails later, where the caller uses the result.
 */
package app.support;

public final class Casts {

  @SuppressWarnings("unchecked")
  public static <T> T cast(Object o) {
    return (T) o;
  }
}
