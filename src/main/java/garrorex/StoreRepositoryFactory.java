/*
 * Supplies the ElementViewFactory from ClubElementRenderers.createEmptyStateRenderer() through one
 * shared factory. Nothing is cached between calls, and a null renderer raises a
 * NullPointerException.
 */
package garrorex;

import element.factory.ElementViewFactory;

import dagger.internal.Factory;

public final class StoreRepositoryFactory implements Factory<ElementViewFactory> {
  @Override
  public ElementViewFactory get() {
    return provideStoreRepository();
  }

  public static StoreRepositoryFactory create() {
    return InstanceHolder.instance();
  }

  /** Proxies {@link ClubElementRenderers#createEmptyStateRenderer()}. */
  public static ElementViewFactory provideStoreRepository() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ClubElementRenderers.INSTANCE.createEmptyStateRenderer());
  }

  /**
   * INSTANCE is created once, when create() first touches this holder, and then always returned.
   */
  private static final class InstanceHolder {
    private static final StoreRepositoryFactory INSTANCE = new StoreRepositoryFactory();

    static StoreRepositoryFactory instance() {
      return INSTANCE;
    }
  }
}
