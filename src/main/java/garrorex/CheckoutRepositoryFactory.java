/*
 * Supplies the ElementViewFactory from ClubElementRenderers.createErrorClubCardRenderer() through
 * one shared factory. get() and the static method follow one path, so neither can return null
 * without a NullPointerException being thrown.
 */
package garrorex;

import element.factory.ElementViewFactory;

import dagger.internal.Factory;

public final class CheckoutRepositoryFactory implements Factory<ElementViewFactory> {
  @Override
  public ElementViewFactory get() {
    return provideCheckoutRepository();
  }

  public static CheckoutRepositoryFactory create() {
    return InstanceHolder.instance();
  }

  /** Proxies {@link ClubElementRenderers#createErrorClubCardRenderer()}. */
  public static ElementViewFactory provideCheckoutRepository() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ClubElementRenderers.INSTANCE.createErrorClubCardRenderer());
  }

  /**
   * INSTANCE is created when this holder first loads, which happens on the first create(), and is
   * reused by all later calls.
   */
  private static final class InstanceHolder {
    private static final CheckoutRepositoryFactory INSTANCE = new CheckoutRepositoryFactory();

    static CheckoutRepositoryFactory instance() {
      return INSTANCE;
    }
  }
}
