package garrorex;

import element.factory.ElementViewFactory;

import z53.e_2;

/**
 * Stateless factory that returns the ElementViewFactory from createElementRenderer8. Every
 * create() call shares the single holder instance.
 */
public final class OrderRepositoryFactory implements e_2<ElementViewFactory> {
  @Override
  public ElementViewFactory get() {
    return provideOrderRepository();
  }

  public static OrderRepositoryFactory create() {
    return InstanceHolder.instance();
  }

  /** Proxies {@link ClubElementRenderers#createActiveGameProgressRenderer()}. */
  public static ElementViewFactory provideOrderRepository() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ClubElementRenderers.INSTANCE.createActiveGameProgressRenderer());
  }

  private static final class InstanceHolder {
    private static final OrderRepositoryFactory INSTANCE = new OrderRepositoryFactory();

    static OrderRepositoryFactory instance() {
      return INSTANCE;
    }
  }
}
