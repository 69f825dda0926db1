/*
 * Contract for objects that write their own contents to a JsonWriter.
 */
package app.bridge;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonWritable {
  void writeJson(JsonWriter writer) throws IOException;
}
