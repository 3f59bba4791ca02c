// Stand-in for com.squareup.moshi.internal.Util under the name json.Util that the code imports.
package json;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

/**
 * The members of moshi's internal Util that generated JSON adapters call.
 */
public final class Util {
  private Util() {}

  public static JsonDataException missingProperty(String propertyName, String jsonName,
      JsonReader reader) {
    return com.squareup.moshi.internal.Util.missingProperty(propertyName, jsonName, reader);
  }

  public static JsonDataException unexpectedNull(String propertyName, String jsonName,
      JsonReader reader) {
    return com.squareup.moshi.internal.Util.unexpectedNull(propertyName, jsonName, reader);
  }
}
