package app.di.session2;

import order.share.NorteFenRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Each get() creates a new CaltaNorDefaultRepository around the NorteFenRepository the provider returns at
 * that call.
 */
public final class SessionFactory implements Factory<CaltaNorDefaultRepository> {
  /**
   * storeProvider holds the NorteFenRepository.
   */
  private final Provider<NorteFenRepository> storeProvider;

  public SessionFactory(Provider<NorteFenRepository> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static SessionFactory of(Provider<NorteFenRepository> storeProvider) {
    return new SessionFactory(storeProvider);
  }

  /**
   * Direct path for callers already holding the repository.
   */
  public static CaltaNorDefaultRepository create(NorteFenRepository norteFenRepository) {
    return new CaltaNorDefaultRepository(norteFenRepository);
  }

  @Override
  public CaltaNorDefaultRepository get() {
    return create(storeProvider.get());
  }
}
