// Stand-in for com.squareup.moshi.internal.Util under the name jsonutils.JsonUtils that the code imports.
package jsonutils;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;

/**
 * The members of moshi's internal Util that generated JSON adapters call.
 */
public final class JsonUtils {
  private JsonUtils() {}

  /** {@code Util.DEFAULT_CONSTRUCTOR_MARKER}: the marker class of Kotlin's defaults constructor. */
  public static final Class<?> DEFAULT_CONSTRUCTOR_MARKER = Util.DEFAULT_CONSTRUCTOR_MARKER;

  public static JsonDataException missingProperty(String propertyName, String jsonName,
      JsonReader reader) {
    return Util.missingProperty(propertyName, jsonName, reader);
  }

  public static JsonDataException unexpectedNull(String propertyName, String jsonName,
      JsonReader reader) {
    return Util.unexpectedNull(propertyName, jsonName, reader);
  }
}
