// Stand-in for com.squareup.moshi.internal.Util under the name reflection.ConstructorMarkers that the code imports.
package reflection;

import com.squareup.moshi.internal.Util;

/**
 * The member of moshi's internal Util that generated JSON adapters call.
 */
public final class ConstructorMarkers {
  private ConstructorMarkers() {}

  /** {@code Util.DEFAULT_CONSTRUCTOR_MARKER}: the marker class of Kotlin's defaults constructor. */
  public static final Class<?> DEFAULT_MARKER = Util.DEFAULT_CONSTRUCTOR_MARKER;
}
