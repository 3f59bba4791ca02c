// Stand-in for com.squareup.moshi.internal.Util under the minified name the code imports.
package s53;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;

/**
 * The members of moshi's internal Util that generated JSON adapters call, under their minified
 * names: {@code c} is DEFAULT_CONSTRUCTOR_MARKER, {@code o} is missingProperty, {@code w} is
 * unexpectedNull.
 */
public final class c_2 {
  private c_2() {}

  /** {@code Util.DEFAULT_CONSTRUCTOR_MARKER}: the marker class of Kotlin's defaults constructor. */
  public static final Class<?> c = Util.DEFAULT_CONSTRUCTOR_MARKER;

  /** {@code Util.missingProperty}. */
  public static JsonDataException o(String propertyName, String jsonName, JsonReader reader) {
    return Util.missingProperty(propertyName, jsonName, reader);
  }

  /** {@code Util.unexpectedNull}. */
  public static JsonDataException w(String propertyName, String jsonName, JsonReader reader) {
    return Util.unexpectedNull(propertyName, jsonName, reader);
  }
}
