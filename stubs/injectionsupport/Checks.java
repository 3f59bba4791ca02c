// Stand-in for dagger.internal.Preconditions under the name injectionsupport.Checks that the code imports.
package injectionsupport;

import dagger.internal.Preconditions;

/** The checks of {@link Preconditions} under the name the code imports. */
public final class Checks {
  private Checks() {}

  public static <T> T checkNotNull(T reference) {
    return Preconditions.checkNotNull(reference);
  }

  public static <T> T checkNotNull(T reference, String errorMessage) {
    return Preconditions.checkNotNull(reference, errorMessage);
  }

  public static <T> T checkNotNullFromProvides(T reference) {
    return Preconditions.checkNotNullFromProvides(reference);
  }

  public static <T> T checkNotNullFromComponent(T reference) {
    return Preconditions.checkNotNullFromComponent(reference);
  }

  public static <T> void checkBuilderRequirement(T requirement, Class<T> clazz) {
    Preconditions.checkBuilderRequirement(requirement, clazz);
  }

  /** {@code checkNotNull} for a builder argument, under the name the authentication component calls. */
  public static <T> T requireNonNull(T reference) {
    return Preconditions.checkNotNull(reference);
  }

  /** {@code checkBuilderRequirement}, under the name the authentication component calls. */
  public static <T> void requireSet(T requirement, Class<T> clazz) {
    Preconditions.checkBuilderRequirement(requirement, clazz);
  }

  /** {@code checkNotNullFromComponent}, under the name the authentication component calls. */
  public static <T> T requireProvided(T reference) {
    return Preconditions.checkNotNullFromComponent(reference);
  }
}
