/*
 * Supplies the ElementViewFactory from ClubElementRenderers.createClubProgressV2Renderer(), not a
 * repository, whatever the class name suggests. get() delegates to the static method, so both run
 * the null check, which throws a NullPointerException on null.
 */
package garrorex;

import element.factory.ElementViewFactory;

import dagger.internal.Factory;

public final class MenuRepositoryFactory implements Factory<ElementViewFactory> {
  @Override
  public ElementViewFactory get() {
    return provideMenuRepository();
  }

  public static MenuRepositoryFactory create() {
    return InstanceHolder.instance();
  }

  /** Proxies {@link ClubElementRenderers#createClubProgressV2Renderer()}. */
  public static ElementViewFactory provideMenuRepository() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ClubElementRenderers.INSTANCE.createClubProgressV2Renderer());
  }

  /**
   * INSTANCE is made lazily, when create() first loads this holder, and every caller shares it.
   */
  private static final class InstanceHolder {
    private static final MenuRepositoryFactory INSTANCE = new MenuRepositoryFactory();

    static MenuRepositoryFactory instance() {
      return INSTANCE;
    }
  }
}
