/*
 * Supplies the ElementViewFactory from ClubElementRenderers.createActiveClubCardRenderer(), not a
 * repository, through one shared factory object. Each get() calls the renderer method again, and a
 * null result raises a NullPointerException.
 */
package garrorex;

import element.factory.ElementViewFactory;

import dagger.internal.Factory;

public final class CartRepositoryFactory implements Factory<ElementViewFactory> {
  @Override
  public ElementViewFactory get() {
    return provideCartRepository();
  }

  public static CartRepositoryFactory create() {
    return InstanceHolder.instance();
  }

  /** Proxies {@link ClubElementRenderers#createActiveClubCardRenderer()}. */
  public static ElementViewFactory provideCartRepository() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ClubElementRenderers.INSTANCE.createActiveClubCardRenderer());
  }

  /**
   * The JVM initialises this holder on the first create() call, so every caller receives the same
   * factory instance.
   */
  private static final class InstanceHolder {
    private static final CartRepositoryFactory INSTANCE = new CartRepositoryFactory();

    static CartRepositoryFactory instance() {
      return INSTANCE;
    }
  }
}
