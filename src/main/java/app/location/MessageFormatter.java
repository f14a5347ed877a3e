/*
 * Builds a message by putting the arguments into each %s placeholder in turn. Every argument is
 * turned into a string first, so a failing toString cannot stop the formatting. Arguments left
 * over once the placeholders run out are appended in square brackets, and placeholders left over
 * stay as a literal %s.
 */
package app.location;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class MessageFormatter {
   public static String formatMessage(String s, Object... args) {

      for(int i = 0; i < args.length; ++i) {
         Object object = args[i];
         String string;
         if(object == null) {
            string = "null";
         } else {
            try {
               string = object.toString();
            } catch (Exception ex) {
               String string1 = object.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(object));
               Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for " + string1, ex);
               string = "<" + string1 + " threw " + ex.getClass().getName() + ">";
            }
         }

         // Overwrites the caller's varargs slot with its string form, so an array passed in
         // directly is changed.
         args[i] = string;
      }

      StringBuilder sb = new StringBuilder(s.length() + 16 * args.length);
      int start = 0;
      int idx;

      for(idx = 0; idx < args.length; ++idx) {
         int tok = s.indexOf("%s", start);
         if(tok == -1) {
            break;
         }

         sb.append(s, start, tok);
         sb.append(args[idx]);
         start = tok + 2;
      }

      sb.append(s, start, s.length());
      // Example: formatMessage("a %s b", 1, 2) uses 1 at the only placeholder, which leaves idx at
      // 1, and yields "a 1 b [2]".
      if(idx < args.length) {
         sb.append(" [");
         sb.append(args[idx]);

         for(int j = idx + 1; j < args.length; ++j) {
            sb.append(", ");
            sb.append(args[j]);
         }

         sb.append(']');
      }

      return sb.toString();
   }
}
