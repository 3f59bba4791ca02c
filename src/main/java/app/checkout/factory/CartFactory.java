package app.checkout.factory;

import campaign.session.SessionGateway;

import y63.a_2;

import z53.e_2;

/**
 * Builds an AccountParamsFetcher from the SessionGateway that the held field yields through get().
 */
public final class CartFactory implements e_2<AccountParamsFetcher> {
  private final a_2<SessionGateway> provider;

  public CartFactory(a_2<SessionGateway> provider) {
    this.provider = provider;
  }

  public static CartFactory create(a_2<SessionGateway> provider) {
    return new CartFactory(provider);
  }

  /**
   * Static path that takes the session directly, skipping the held field.
   */
  public static AccountParamsFetcher newInstance(SessionGateway session) {
    return new AccountParamsFetcher(session);
  }

  @Override
  public AccountParamsFetcher get() {
    // Calls get() on every call, so each fetcher wraps whatever gateway get() returns at that
    // moment.
    return newInstance(provider.get());
  }
}
