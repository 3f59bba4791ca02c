/*
 * Supplies the ElementViewFactory from ClubElementRenderers.createLoadingClubCardRenderer()
 * through one shared factory. Both get() and the static method go through the null check, so
 * callers never receive null; it becomes a NullPointerException instead.
 */
package garrorex;

import element.factory.ElementViewFactory;

import dagger.internal.Factory;

public final class PromoRepositoryFactory implements Factory<ElementViewFactory> {
  @Override
  public ElementViewFactory get() {
    return providePromoRepository();
  }

  public static PromoRepositoryFactory create() {
    return InstanceHolder.instance();
  }

  /** Proxies {@link ClubElementRenderers#createLoadingClubCardRenderer()}. */
  public static ElementViewFactory providePromoRepository() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ClubElementRenderers.INSTANCE.createLoadingClubCardRenderer());
  }

  /**
   * Loaded on the first create(); INSTANCE is then reused by every later call.
   */
  private static final class InstanceHolder {
    private static final PromoRepositoryFactory INSTANCE = new PromoRepositoryFactory();

    static PromoRepositoryFactory instance() {
      return INSTANCE;
    }
  }
}
