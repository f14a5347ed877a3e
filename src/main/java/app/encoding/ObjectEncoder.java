package app.encoding;

import java.io.IOException;

/** Encodes an object into the given encoder context. */
public interface ObjectEncoder<T> {
  /**
   * The context is untyped, so each implementation must cast it.
   */
  void encode(Object o, Object dataEncoderContext) throws IOException;
}
