/*
 * Supplies the ElementViewFactory from ClubElementRenderers.createExpiredClubCardRenderer(), which
 * is a renderer even though the class name mentions a profile repository. Each get() calls it
 * afresh, and a null value fails with a NullPointerException.
 */
package garrorex;

import element.factory.ElementViewFactory;

import dagger.internal.Factory;

public final class ProfileRepositoryFactory implements Factory<ElementViewFactory> {
  @Override
  public ElementViewFactory get() {
    return provideProfileRepository();
  }

  public static ProfileRepositoryFactory create() {
    return InstanceHolder.instance();
  }

  /** Proxies {@link ClubElementRenderers#createExpiredClubCardRenderer()}. */
  public static ElementViewFactory provideProfileRepository() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ClubElementRenderers.INSTANCE.createExpiredClubCardRenderer());
  }

  /**
   * The holder defers building INSTANCE until create() is first called, and the JVM ensures that
   * only one is ever made.
   */
  private static final class InstanceHolder {
    private static final ProfileRepositoryFactory INSTANCE = new ProfileRepositoryFactory();

    static ProfileRepositoryFactory instance() {
      return INSTANCE;
    }
  }
}
