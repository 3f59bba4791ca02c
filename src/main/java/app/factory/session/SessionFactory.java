package app.factory.session;

import app.dependency.DropPointRepository;
import y63.a_2;
import z53.e_2;

/**
 * Each get() call builds a new DropPointSource around whatever repository the provider yields at
 * that moment; this factory caches nothing.
 */
public final class SessionFactory implements e_2<DropPointSource> {
  private final a_2<DropPointRepository> kotlinProvider;

  public SessionFactory(final a_2<DropPointRepository> pProvider) {
    this.kotlinProvider = pProvider;
  }

  public static SessionFactory create(final a_2<DropPointRepository> pProvider) {
    return new SessionFactory(pProvider);
  }

  public static DropPointSource newInstance(final DropPointRepository pDropPointRepository) {
    return new DropPointSource(pDropPointRepository);
  }

  @Override
  public DropPointSource get() {
    return newInstance(kotlinProvider.get());
  }
}
