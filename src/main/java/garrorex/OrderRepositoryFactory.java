/*
 * Supplies the ElementViewFactory from ClubElementRenderers.createActiveGameProgressRenderer()
 * through a single shared factory. The renderer method is called again on each get(), and a null
 * result raises a NullPointerException.
 */
package garrorex;

import element.factory.ElementViewFactory;

import dagger.internal.Factory;

public final class OrderRepositoryFactory implements Factory<ElementViewFactory> {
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

  /**
   * Class initialisation of this holder happens only once, on the first create(), so the same
   * factory object is always returned.
   */
  private static final class InstanceHolder {
    private static final OrderRepositoryFactory INSTANCE = new OrderRepositoryFactory();

    static OrderRepositoryFactory instance() {
      return INSTANCE;
    }
  }
}
