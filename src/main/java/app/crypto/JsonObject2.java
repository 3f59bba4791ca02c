/*
 * A JSON object kept as a string-keyed HashMap, written out by the shared
 * JsonWriters.DEFAULT_WRITER. The default escaper is used unless one is passed in.
 */
package app.crypto;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class JsonObject2 extends HashMap<String, Object> implements JsonConvertible, JsonStreamable {

  public JsonObject2() {
  }

  public JsonObject2(Map<String, ?> map) {
    super(map);
  }

  @Override
  public final void writeJson(final Appendable out) throws IOException {
    JsonWriters.DEFAULT_WRITER.writeMap(this, out, JsonUtils.DEFAULT_ESCAPER);
  }

  public static String toJsonString(Map<String, ? extends Object> map, JsonEscaper e) {
    StringBuilder sb = new StringBuilder();
    try {
      // A null map becomes the text null, not an empty object.
      if (map == null) {
        sb.append("null");
      } else {
        JsonWriters.DEFAULT_WRITER.writeMap(map, sb, e);
      }
    } catch (IOException ex) {
      // Shouldn't happen, StringBuilder can't fail
    }
    return sb.toString();
  }

  public static void writeEntry(String key, Object value, Appendable out, JsonEscaper e)
    throws IOException {
    // A key is quoted only when the escaper says it needs escaping; a null key is written as the
    // bare word null.
    if (key == null) out.append("null");
    else if (!e.needsEscaping(key)) out.append(key);
    else {
      out.append('\"');
      JsonUtils.escapeTo(key, out, e);
      out.append('\"');
    }
    out.append(':');
    // A String value goes through the escaper's own writer, and every other value goes to
    // JsonUtils.writeValue.
    if (value instanceof String) {
      e.writeString(out, (String) value);
    } else {
      JsonUtils.writeValue(value, out, e);
    }
  }

  @Override
  public final void writeTo(final Appendable out, final JsonEscaper e) throws IOException {
    JsonWriters.DEFAULT_WRITER.writeMap(this, out, e);
  }

  @Override
  public final String toJson(JsonEscaper e) {
    return toJsonString(this, e);
  }

  @Override
  public final String toJson() {
    return toJsonString(this, JsonUtils.DEFAULT_ESCAPER);
  }

  @Override
  public String toString() {
    // toString uses the default escaper, so printing the map shows its JSON form.
    return toJson();
  }

  public static String escape(final String value) {
    return JsonUtils.escapeString(value);
  }

}
