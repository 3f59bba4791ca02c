package garrorex;

import element.factory.ElementViewFactory;

import z53.e_2;

/**
 * Stateless factory that returns the ElementViewFactory from createElementRenderer7. Every
 * create() call shares the single holder instance.
 */
public final class CartRepositoryFactory implements e_2<ElementViewFactory> {
  @Override
  public ElementViewFactory get() {
    return provideCartRepository();
  }

  public static CartRepositoryFactory create() {
    return InstanceHolder.instance();
  }

  /** Proxies {@link ClubElementRenderers#createElementRenderer7()}. */
  public static ElementViewFactory provideCartRepository() {
    return z53.j_2.f(ClubElementRenderers.INSTANCE.createElementRenderer7());
  }

  private static final class InstanceHolder {
    private static final CartRepositoryFactory INSTANCE = new CartRepositoryFactory();

    static CartRepositoryFactory instance() {
      return INSTANCE;
    }
  }
}
