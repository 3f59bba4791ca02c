// Stand-in for dagger.internal.Preconditions under the minified name the code imports.
package z53;

import dagger.internal.Preconditions;

/**
 * The null checks of {@link Preconditions} under their minified names.
 */
public final class j_2 {
  private j_2() {}

  /** {@code Preconditions.checkBuilderRequirement}. */
  public static <T> void a(T requirement, Class<T> clazz) {
    Preconditions.checkBuilderRequirement(requirement, clazz);
  }

  /** {@code Preconditions.checkNotNull}. */
  public static <T> T b(T reference) {
    return Preconditions.checkNotNull(reference);
  }

  /** {@code Preconditions.checkNotNullFromComponent}. */
  public static <T> T e(T reference) {
    return Preconditions.checkNotNullFromComponent(reference);
  }

  /** {@code Preconditions.checkNotNullFromProvides}. */
  public static <T> T f(T reference) {
    return Preconditions.checkNotNullFromProvides(reference);
  }
}
