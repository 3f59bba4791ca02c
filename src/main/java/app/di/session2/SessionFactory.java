package app.di.session2;

import order.share.NorteFenRepository;

import y63.a_2;

import z53.e_2;

/**
 * Each get() creates a new CaltaNorDefaultRepository around the NorteFenRepository the provider returns at
 * that call.
 */
public final class SessionFactory implements e_2<CaltaNorDefaultRepository> {
  /**
   * storeProvider holds the NorteFenRepository.
   */
  private final a_2<NorteFenRepository> storeProvider;

  public SessionFactory(a_2<NorteFenRepository> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static SessionFactory of(a_2<NorteFenRepository> storeProvider) {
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
