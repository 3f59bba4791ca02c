/*
 * Supplies the ElementViewFactory from ClubElementRenderers.createDividerRenderer(), not a user
 * repository. get() and the static method share one null-checked path, which throws a
 * NullPointerException on null.
 */
package garrorex;

import element.factory.ElementViewFactory;

import dagger.internal.Factory;

public final class UserRepositoryFactory implements Factory<ElementViewFactory> {
  @Override
  public ElementViewFactory get() {
    return provideUserRepository();
  }

  public static UserRepositoryFactory create() {
    return InstanceHolder.instance();
  }

  /** Proxies {@link ClubElementRenderers#createDividerRenderer()}. */
  public static ElementViewFactory provideUserRepository() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ClubElementRenderers.INSTANCE.createDividerRenderer());
  }

  /**
   * Built lazily on the first create() call, after which every call returns this same instance.
   */
  private static final class InstanceHolder {
    private static final UserRepositoryFactory INSTANCE = new UserRepositoryFactory();

    static UserRepositoryFactory instance() {
      return INSTANCE;
    }
  }
}
