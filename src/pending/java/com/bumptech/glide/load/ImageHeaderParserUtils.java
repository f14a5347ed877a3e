/*
 * Asks each image header parser in list order for an image's orientation or type, and stops at the
 * first answer other than the unknown value (-1 or UNKNOWN). Each public overload wraps its input
 * (a file descriptor rewinder, an InputStream or a ByteBuffer) in a small callback. The callback
 * runs one parser and then puts the input back at its start, so the next parser sees the same
 * bytes. Two private loops hold the shared first-match logic, and null streams or buffers return
 * the unknown value at once.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import buffers.ByteBuffers;

/** Shared utility methods for using {@link ImageHeaderParser}s. */
public final class ImageHeaderParserUtils {

  public static int getOrientation(
      final List<ImageHeaderParser> parsers,
      final ParcelFileDescriptorRewinder rewinder,
      final ArrayPool byteArrayPool)
      throws IOException {
    return getOrientation(
        parsers,
        new IntParser() {
          @Override
          public int parse(ImageHeaderParser parser) throws IOException {
            RecyclableBufferedInputStream is = null;
            // A new buffered stream is opened on the rewound descriptor for every parser, and
            // release in finally returns its buffer to the pool even when the parser throws.
            try {
              is = new RecyclableBufferedInputStream(
                  new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
              return parser.getOrientation(is, byteArrayPool);
            } finally {
              if (is != null) {
                is.release();
              }
              // Rewinding again afterwards leaves the descriptor at its start for the next parser
              // or for the caller.
              rewinder.rewindAndGet();
            }
          }
        });
  }

  public static int getOrientation(
      final List<ImageHeaderParser> parsers, final InputStream is,
      final ArrayPool byteArrayPool)
      throws IOException {
    if (is == null) {
      return -1;
    }
    InputStream toUse = is;

    // Parsers are separated by mark and reset, so a stream without mark support is wrapped in a
    // pooled buffered stream that has it.
    if (!toUse.markSupported()) {
      toUse = new RecyclableBufferedInputStream(toUse, byteArrayPool);
    }

    // Mark the stream with a 5MB read limit.
    final InputStream finalIs = toUse;
    // 5 * 1024 * 1024 = 5,242,880 bytes; if a parser reads past this limit, the later reset may
    // throw an IOException.
    final int mark = 5 * 1024 * 1024;
    finalIs.mark(mark);
    return getOrientation(
        parsers,
        new IntParser() {
          @Override
          public int parse(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getOrientation(finalIs, byteArrayPool);
            } finally {
              // Resetting in finally returns the stream to the mark whether the parser returned or
              // threw.
              finalIs.reset();
            }
          }
        });
  }

  public static int getOrientation(
      final List<ImageHeaderParser> parsers, final ByteBuffer buffer,
      final ArrayPool byteArrayPool)
      throws IOException {
    if (buffer == null) {
      return -1;
    }
    return getOrientation(
        parsers,
        new IntParser() {
          @Override
          public int parse(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getOrientation(buffer, byteArrayPool);
            } finally {
              // The buffer is rewound after each parser so the next parser reads from the start.
              ByteBuffers.rewind(buffer);
            }
          }
        });
  }

  /**
   * Returns the first result that is not -1. For example, parsers A, B, C answering -1, 6, 3 give
   * 6, and C is never asked. An empty list or all -1 gives -1, and an IOException from any parser
   * ends the search.
   */
  private static int getOrientation(List<ImageHeaderParser> parsers, IntParser parser)
      throws IOException {
    final int size = parsers.size();
    for (int i = 0; i < size; i++) {
      final ImageHeaderParser imageHeaderParser = parsers.get(i);
      final int orientation = parser.parse(imageHeaderParser);
      if (orientation != -1) {
        return orientation;
      }
    }
    return -1;
  }

  public static ImageType getType(
      final List<ImageHeaderParser> parsers,
      final ParcelFileDescriptorRewinder rewinder,
      final ArrayPool byteArrayPool)
      throws IOException {
    return getType(
        parsers,
        new TypeParser() {
          @Override
          public ImageType parse(ImageHeaderParser parser) throws IOException {
            RecyclableBufferedInputStream reader = null;
            try {
              reader = new RecyclableBufferedInputStream(
                  new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()),
                  byteArrayPool);
              return parser.getType(reader);
            } finally {
              if (reader != null) {
                reader.release();
              }
              rewinder.rewindAndGet();
            }
          }
        });
  }

  public static ImageType getType(
      final List<ImageHeaderParser> parsers, final InputStream is,
      final ArrayPool byteArrayPool)
      throws IOException {
    // A null stream gives UNKNOWN without asking any parser.
    if (is == null) {
      return ImageType.UNKNOWN;
    }
    InputStream toUse = is;

    if (!toUse.markSupported()) {
      toUse = new RecyclableBufferedInputStream(toUse, byteArrayPool);
    }

    // Mark the stream with a 5MB read limit.
    final InputStream finalIs = toUse;
    final int fiveMb = 5 * 1024 * 1024;
    finalIs.mark(fiveMb);
    return getType(
        parsers,
        new TypeParser() {
          @Override
          public ImageType parse(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getType(finalIs);
            } finally {
              finalIs.reset();
            }
          }
        });
  }

  /**
   * Unlike the other overloads, this one takes no pool because each parser reads the type straight
   * from the buffer.
   */
  public static ImageType getType(
      final List<ImageHeaderParser> parsers, final ByteBuffer buffer)
      throws IOException {
    if (buffer == null) {
      return ImageType.UNKNOWN;
    }
    return getType(
        parsers,
        new TypeParser() {
          @Override
          public ImageType parse(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getType(buffer);
            } finally {
              ByteBuffers.rewind(buffer);
            }
          }
        });
  }

  /**
   * The first parser whose type is not UNKNOWN wins and the rest are skipped; an empty list gives
   * UNKNOWN.
   */
  private static ImageType getType(List<ImageHeaderParser> parsers, TypeParser parser)
      throws IOException {
    final int size = parsers.size();
    for (int i = 0; i < size; i++) {
      final ImageHeaderParser imageHeaderParser = parsers.get(i);
      final ImageType type = parser.parse(imageHeaderParser);
      if (type != ImageType.UNKNOWN) {
        return type;
      }
    }
    return ImageType.UNKNOWN;
  }

  /**
   * One-parser callbacks that keep both loops independent of the input kind.
   */
  private interface IntParser {
    int parse(ImageHeaderParser parser) throws IOException;
  }

  private interface TypeParser {
    ImageType parse(ImageHeaderParser parser) throws IOException;
  }
}
