/*
 * Supplies the ElementViewFactory from ClubElementRenderers.createInfoPosterRenderer(), whatever
 * the session wording of the class name suggests. get() delegates to the static method, so both
 * apply the same null check, which throws a NullPointerException.
 */
package garrorex;

import element.factory.ElementViewFactory;

import dagger.internal.Factory;

public final class SessionRepositoryFactory implements Factory<ElementViewFactory> {
  @Override
  public ElementViewFactory get() {
    return provideSessionRepository();
  }

  public static SessionRepositoryFactory create() {
    return InstanceHolder.instance();
  }

  /** Proxies {@link ClubElementRenderers#createInfoPosterRenderer()}. */
  public static ElementViewFactory provideSessionRepository() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ClubElementRenderers.INSTANCE.createInfoPosterRenderer());
  }

  /**
   * This holder is initialised only on the first create() call, making INSTANCE a lazily built,
   * shared singleton.
   */
  private static final class InstanceHolder {
    private static final SessionRepositoryFactory INSTANCE = new SessionRepositoryFactory();

    static SessionRepositoryFactory instance() {
      return INSTANCE;
    }
  }
}
