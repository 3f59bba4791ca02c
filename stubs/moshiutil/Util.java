// Stand-in for com.squareup.moshi.internal.Util under the name moshiutil.Util that the code imports.
package moshiutil;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

/**
 * The members of moshi's internal Util that generated JSON adapters call.
 */
public final class Util {
  private Util() {}

  /** {@code com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER}: the marker class of Kotlin's defaults constructor. */
  public static final Class<?> DEFAULT_CONSTRUCTOR_MARKER = com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER;

  public static JsonDataException missingProperty(String propertyName, String jsonName,
      JsonReader reader) {
    return com.squareup.moshi.internal.Util.missingProperty(propertyName, jsonName, reader);
  }

  public static JsonDataException unexpectedNull(String propertyName, String jsonName,
      JsonReader reader) {
    return com.squareup.moshi.internal.Util.unexpectedNull(propertyName, jsonName, reader);
  }
}
