/*
 * Builds ProfileBadgeUseCaseImpl from three dependencies: a SessionGateway, a StringResolver and
 * an AccountSnapshotLoader. get() resolves each provider and passes the results to newInstance in
 * constructor order. The field names do not follow the types, so match by type when rewiring.
 */
package app.checkout.factory;

import account.actions.AccountSnapshotLoader;

import app.ui.StringResolver;

import campaign.session.SessionGateway;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderFactory implements Factory<ProfileBadgeUseCaseImpl> {
  private final Provider<SessionGateway> cartProvider;

  /**
   * Holds the StringResolver, the second constructor argument.
   */
  private final Provider<StringResolver> sessionProvider;

  /**
   * Holds the AccountSnapshotLoader, the third constructor argument.
   */
  private final Provider<AccountSnapshotLoader> paymentProvider;

  public OrderFactory(Provider<SessionGateway> cartProvider,
      Provider<StringResolver> sessionProvider, Provider<AccountSnapshotLoader> paymentProvider) {
    this.cartProvider = cartProvider;
    this.sessionProvider = sessionProvider;
    this.paymentProvider = paymentProvider;
  }

  public static OrderFactory create(Provider<SessionGateway> cartProvider,
      Provider<StringResolver> sessionProvider, Provider<AccountSnapshotLoader> paymentProvider) {
    return new OrderFactory(cartProvider, sessionProvider, paymentProvider);
  }

  public static ProfileBadgeUseCaseImpl newInstance(SessionGateway session,
      StringResolver stringResolver, AccountSnapshotLoader accountSnapshotLoader) {
    return new ProfileBadgeUseCaseImpl(session, stringResolver, accountSnapshotLoader);
  }

  @Override
  public ProfileBadgeUseCaseImpl get() {
    return newInstance(cartProvider.get(), sessionProvider.get(), paymentProvider.get());
  }
}
