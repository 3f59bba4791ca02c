/*
 * Supplies the ElementViewFactory from ClubElementRenderers.createInfoCardRenderer(), not a search
 * repository. Each get() asks the renderer method again, and a null result is rejected with a
 * NullPointerException.
 */
package garrorex;

import element.factory.ElementViewFactory;

import dagger.internal.Factory;

public final class SearchRepositoryFactory implements Factory<ElementViewFactory> {
  @Override
  public ElementViewFactory get() {
    return provideSearchRepository();
  }

  public static SearchRepositoryFactory create() {
    return InstanceHolder.instance();
  }

  /** Proxies {@link ClubElementRenderers#createInfoCardRenderer()}. */
  public static ElementViewFactory provideSearchRepository() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ClubElementRenderers.INSTANCE.createInfoCardRenderer());
  }

  /**
   * The single factory is built lazily, when create() first initialises this holder class.
   */
  private static final class InstanceHolder {
    private static final SearchRepositoryFactory INSTANCE = new SearchRepositoryFactory();

    static SearchRepositoryFactory instance() {
      return INSTANCE;
    }
  }
}
