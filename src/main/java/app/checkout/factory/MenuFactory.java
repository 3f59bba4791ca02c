/*
 * Builds RepositoryProfileProvider from a SessionGateway taken from cartProvider; get() delegates
 * to the static newInstance so both paths construct the object the same way.
 */
package app.checkout.factory;

import campaign.session.SessionGateway;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MenuFactory implements Factory<RepositoryProfileProvider> {
  private final Provider<SessionGateway> cartProvider;

  public MenuFactory(Provider<SessionGateway> cartProvider) {
    this.cartProvider = cartProvider;
  }

  public static MenuFactory create(Provider<SessionGateway> cartProvider) {
    return new MenuFactory(cartProvider);
  }

  public static RepositoryProfileProvider newInstance(SessionGateway session) {
    return new RepositoryProfileProvider(session);
  }

  @Override
  public RepositoryProfileProvider get() {
    // A new RepositoryProfileProvider per call; no instance is cached here.
    return newInstance(cartProvider.get());
  }
}
