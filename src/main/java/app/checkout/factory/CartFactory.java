/*
 * Builds AccountParamsFetcher around a SessionGateway: get() pulls a gateway from the held
 * provider and newInstance wraps it; newInstance can also be called directly when a gateway is
 * already at hand.
 */
package app.checkout.factory;

import campaign.session.SessionGateway;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CartFactory implements Factory<AccountParamsFetcher> {
  private final Provider<SessionGateway> provider;

  public CartFactory(Provider<SessionGateway> provider) {
    this.provider = provider;
  }

  public static CartFactory create(Provider<SessionGateway> provider) {
    return new CartFactory(provider);
  }

  public static AccountParamsFetcher newInstance(SessionGateway session) {
    return new AccountParamsFetcher(session);
  }

  @Override
  public AccountParamsFetcher get() {
    return newInstance(provider.get());
  }
}
