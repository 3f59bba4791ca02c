package app.checkout.factory;

import account.actions.AccountSnapshotLoader;

import app.ui.StringResolver;

import campaign.session.SessionGateway;

import y63.a_2;

import z53.e_2;

/**
 * Builds a ProfileBadgeUseCaseImpl from three held fields. Their names do not match their types:
 * sessionProvider holds a StringResolver and paymentProvider holds an AccountSnapshotLoader.
 */
public final class OrderFactory implements e_2<ProfileBadgeUseCaseImpl> {
  private final a_2<SessionGateway> cartProvider;

  private final a_2<StringResolver> sessionProvider;

  private final a_2<AccountSnapshotLoader> paymentProvider;

  public OrderFactory(a_2<SessionGateway> cartProvider,
      a_2<StringResolver> sessionProvider, a_2<AccountSnapshotLoader> paymentProvider) {
    this.cartProvider = cartProvider;
    this.sessionProvider = sessionProvider;
    this.paymentProvider = paymentProvider;
  }

  public static OrderFactory create(a_2<SessionGateway> cartProvider,
      a_2<StringResolver> sessionProvider, a_2<AccountSnapshotLoader> paymentProvider) {
    return new OrderFactory(cartProvider, sessionProvider, paymentProvider);
  }

  /**
   * Parameter order must match the ProfileBadgeUseCaseImpl constructor: session, string resolver,
   * snapshot loader.
   */
  public static ProfileBadgeUseCaseImpl newInstance(SessionGateway session,
      StringResolver stringResolver, AccountSnapshotLoader accountSnapshotLoader) {
    return new ProfileBadgeUseCaseImpl(session, stringResolver, accountSnapshotLoader);
  }

  @Override
  public ProfileBadgeUseCaseImpl get() {
    // Fields are passed in constructor order, not name order. cartProvider feeds the session
    // argument.
    return newInstance(cartProvider.get(), sessionProvider.get(), paymentProvider.get());
  }
}
