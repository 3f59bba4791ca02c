/*
 * Supplies the ElementViewFactory built by ClubElementRenderers.createClubProgressRenderer()
 * through a single shared, stateless factory. get() delegates to the static method, so both paths
 * apply the same null check, where a null renderer fails with a NullPointerException.
 */
package garrorex;

import element.factory.ElementViewFactory;

import dagger.internal.Factory;

public final class AddressRepositoryFactory implements Factory<ElementViewFactory> {
  @Override
  public ElementViewFactory get() {
    return provideAddressRepository();
  }

  public static AddressRepositoryFactory create() {
    return InstanceHolder.instance();
  }

  /** Proxies {@link ClubElementRenderers#createClubProgressRenderer()}. */
  public static ElementViewFactory provideAddressRepository() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ClubElementRenderers.INSTANCE.createClubProgressRenderer());
  }

  /**
   * This holder class is initialised only when create() first runs, so INSTANCE is built lazily,
   * exactly once, and shared by every caller.
   */
  private static final class InstanceHolder {
    private static final AddressRepositoryFactory INSTANCE = new AddressRepositoryFactory();

    static AddressRepositoryFactory instance() {
      return INSTANCE;
    }
  }
}
