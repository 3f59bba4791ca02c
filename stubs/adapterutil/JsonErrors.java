// Stand-in for com.squareup.moshi.internal.Util under the name adapterutil.JsonErrors that the code imports.
package adapterutil;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;

/**
 * The members of moshi's internal Util that generated JSON adapters call.
 */
public final class JsonErrors {
  private JsonErrors() {}

  public static JsonDataException missingProperty(String propertyName, String jsonName,
      JsonReader reader) {
    return Util.missingProperty(propertyName, jsonName, reader);
  }

  public static JsonDataException unexpectedNull(String propertyName, String jsonName,
      JsonReader reader) {
    return Util.unexpectedNull(propertyName, jsonName, reader);
  }
}
