/*
 * Reads a JSON object from a Reader into an immutable AutoValue holding how many milliseconds to
 * wait before the next request. parse scans the top-level keys, skips the others, and builds the
 * result through create.
 */
package app.net.model;

import android.util.JsonReader;
import android.util.JsonToken;

import com.google.auto.value.AutoValue;

import java.io.IOException;
import java.io.Reader;

@AutoValue
public abstract class ServerDelayResponse {
  static ServerDelayResponse create(long nextRequestWaitMillis) {
    return new AutoValue_ServerDelayResponse(nextRequestWaitMillis);
  }

  public static ServerDelayResponse parse(Reader responseReader) throws IOException {
    JsonReader jsonReader = new JsonReader(responseReader);
    try {
      jsonReader.beginObject();

      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // Returns at the first matching key, so later keys and the closing brace are never read;
        // for example {"a":1,"nextRequestWaitMillis":"1500"} yields 1500.
        if (name.equals("nextRequestWaitMillis")) {
          // The value may be sent either as a JSON string or as a number.
          if (jsonReader.peek() == JsonToken.STRING) {
            return ServerDelayResponse.create(Long.parseLong(jsonReader.nextString()));
          } else {
            return ServerDelayResponse.create(jsonReader.nextLong());
          }
        } else {
          jsonReader.skipValue();
        }
      }

      // Reached when the object ends without the key, for example {}.
      throw new IOException("Response is missing nextRequestWaitMillis field.");
    } finally {
      // Runs on every path, including the early return and any exception.
      jsonReader.close();
    }
  }

  public abstract long getNextRequestWaitMillis();
}
