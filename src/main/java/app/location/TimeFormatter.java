/*
 * Renders a millisecond count as a compact duration such as 1d1h1m1s1ms. Zero units are dropped,
 * and a negative value gets a minus sign in front. formatDuration reuses one shared StringBuilder
 * under its lock, while appendDuration writes into a builder the caller supplies.
 */
package app.location;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class TimeFormatter {
   private static final SimpleDateFormat formatWithMillis;
   private static final SimpleDateFormat formatSeconds;
   private static final StringBuilder sharedBuilder;

   public static String formatDuration(long millis) {
      // The lock stops concurrent callers from clearing or appending to the shared builder
      // mid-format; the string is copied out before the lock is released.
      synchronized (sharedBuilder) {
         sharedBuilder.setLength(0);
         appendDuration(millis, sharedBuilder);
         return sharedBuilder.toString();
      }
   }

   public static void appendDuration(long millis, StringBuilder duration) {
      // Zero is the only input that prints a unit with the value 0; every other input leaves out
      // each zero unit.
      if(millis == 0L) {
         duration.append("0s");
      } else {
         duration.ensureCapacity(duration.length() + 27);
         boolean sign = false;
         if(millis < 0L) {
            duration.append("-");
            // Long.MIN_VALUE has no positive counterpart, so negating it would leave it negative;
            // Long.MAX_VALUE stands in for the day count, and the sign flag restores the exact
            // remainder below.
            if(millis != Long.MIN_VALUE) {
               millis = -millis;
            } else {
               millis = Long.MAX_VALUE;
               sign = true;
            }
         }

         // Example: 90061001 ms gives 1d with a remainder of 3661001, then 1h, 1m, 1s and 1ms,
         // producing 1d1h1m1s1ms.
         if(millis >= 86400000L) {
            duration.append(millis / 86400000L);
            duration.append("d");
            millis %= 86400000L;
         }

         // remainder of the true magnitude of Long.MIN_VALUE after whole days
         if(sign) {
            millis = 25975808L;
         }

         if(millis >= 3600000L) {
            duration.append(millis / 3600000L);
            duration.append("h");
            millis %= 3600000L;
         }

         if(millis >= 60000L) {
            duration.append(millis / 60000L);
            duration.append("m");
            millis %= 60000L;
         }

         if(millis >= 1000L) {
            duration.append(millis / 1000L);
            duration.append("s");
            millis %= 1000L;
         }

         if(millis > 0L) {
            duration.append(millis);
            duration.append("ms");
         }

      }
   }

   static {
      formatWithMillis = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.ROOT);
      formatSeconds = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.ROOT);
      sharedBuilder = new StringBuilder(33);
   }
}
