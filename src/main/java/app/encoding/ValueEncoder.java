package app.encoding;

import java.io.IOException;

/** An encoder defining how to encode a value into a target. */
public interface ValueEncoder<T> {
  /**
   * Receives the value and an untyped target context; may throw IOException.
   */
  void encode(Object o, Object encoderContext) throws IOException;
}
