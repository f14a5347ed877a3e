package app.support;

import java.util.Objects;

/**
 * Null and state checks that throw with a caller-supplied message.
 */
public final class Preconditions {
  /**
   * Throws a NullPointerException if the given object is null.
   *
   * @param obj the object to check
   * @return the object
   * @throws NullPointerException if the object is null
   */
  public static <T> T requireNonNull(T obj) {
    return Objects.requireNonNull(obj);
  }

  /** Throws a NullPointerException if the given object is null and set a message. */
  public static <T> T checkNotNull(T obj, String message) {
    if (obj == null) {
      throw new NullPointerException(message);
    }
    return obj;
  }

  /** Throws a IllegalStateException if the given condition is false and set a message. */
  public static void checkState(boolean expression, String message, Object... args) {
    if (!expression) {
      // The message is formatted only on failure, so passing arguments costs no formatting on
      // success.
      throw new IllegalStateException(String.format(message, args));
    }
  }

  public static <T> T checkNotNullFromProvides(T obj) {
    return checkNotNull(obj, "Cannot return null from a non-@Nullable @Provides method");
  }
}
