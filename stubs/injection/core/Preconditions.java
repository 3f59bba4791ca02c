// Stand-in for dagger.internal.Preconditions under the name injection.core.Preconditions that the code imports.
package injection.core;

/** The checks of {@link dagger.internal.Preconditions} under the name the code imports. */
public final class Preconditions {
  private Preconditions() {}

  public static <T> T checkNotNull(T reference) {
    return dagger.internal.Preconditions.checkNotNull(reference);
  }

  public static <T> T checkNotNull(T reference, String errorMessage) {
    return dagger.internal.Preconditions.checkNotNull(reference, errorMessage);
  }
}
