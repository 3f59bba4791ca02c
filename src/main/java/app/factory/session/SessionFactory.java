/*
 * Builds a DropPointSource around the DropPointRepository that the stored provider supplies,
 * creating a new source on each get().
 */
package app.factory.session;

import app.dependency.DropPointRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SessionFactory implements Factory<DropPointSource> {
  private final Provider<DropPointRepository> kotlinProvider;

  public SessionFactory(final Provider<DropPointRepository> pProvider) {
    this.kotlinProvider = pProvider;
  }

  public static SessionFactory create(final Provider<DropPointRepository> pProvider) {
    return new SessionFactory(pProvider);
  }

  /**
   * Static path for callers that already have a repository and need no provider lookup.
   */
  public static DropPointSource newInstance(final DropPointRepository pDropPointRepository) {
    return new DropPointSource(pDropPointRepository);
  }

  @Override
  public DropPointSource get() {
    return newInstance(kotlinProvider.get());
  }
}
