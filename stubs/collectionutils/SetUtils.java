// Stand-in for kotlin.collections.SetsKt under the name collectionutils.SetUtils that the generated JSON adapters import.
package collectionutils;

import java.util.Set;

/**
 * The members of Kotlin's set helpers that generated JSON adapters call.
 */
public final class SetUtils {
  private SetUtils() {}

  /** {@code emptySet()}: Kotlin's shared empty, read-only set. */
  public static <T> Set<T> emptySet() {
    return kotlin.collections.SetsKt.emptySet();
  }
}
