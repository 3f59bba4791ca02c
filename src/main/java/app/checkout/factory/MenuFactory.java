package app.checkout.factory;

import campaign.session.SessionGateway;

import y63.a_2;

import z53.e_2;

/**
 * Builds a RepositoryProfileProvider from the SessionGateway held in cartProvider.
 */
public final class MenuFactory implements e_2<RepositoryProfileProvider> {
  private final a_2<SessionGateway> cartProvider;

  public MenuFactory(a_2<SessionGateway> cartProvider) {
    this.cartProvider = cartProvider;
  }

  public static MenuFactory create(a_2<SessionGateway> cartProvider) {
    return new MenuFactory(cartProvider);
  }

  /**
   * Static path that takes the session directly, skipping the held field.
   */
  public static RepositoryProfileProvider newInstance(SessionGateway session) {
    return new RepositoryProfileProvider(session);
  }

  @Override
  public RepositoryProfileProvider get() {
    // Calls get() on every call, so each result wraps whatever gateway get() returns at that
    // moment.
    return newInstance(cartProvider.get());
  }
}
