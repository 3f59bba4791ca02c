package app.di.session2;

import order.share.NorteFenRepository;

import y63.a_2;

import z53.e_2;

/**
 * Each get() creates a new OrderSession around the NorteFenRepository the provider returns at
 * that call.
 */
public final class SessionFactory implements e_2<OrderSession> {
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
  public static OrderSession create(NorteFenRepository norteFenRepository) {
    return new OrderSession(norteFenRepository);
  }

  @Override
  public OrderSession get() {
    return create(storeProvider.get());
  }
}
