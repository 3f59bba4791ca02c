/*
 * Builds SetAccessedFromProfileImpl from a SessionGateway and an AccountSnapshotLoader. get()
 * resolves both providers and hands them to the static newInstance, which keeps the constructor's
 * argument order: session first, loader second.
 */
package app.checkout.factory;

import account.actions.AccountSnapshotLoader;

import campaign.session.SessionGateway;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BasketFactory implements Factory<SetAccessedFromProfileImpl> {
  /**
   * Supplies the SessionGateway, the first constructor argument.
   */
  private final Provider<SessionGateway> cartProvider;

  private final Provider<AccountSnapshotLoader> profileProvider;

  public BasketFactory(Provider<SessionGateway> cartProvider,
      Provider<AccountSnapshotLoader> profileProvider) {
    this.cartProvider = cartProvider;
    this.profileProvider = profileProvider;
  }

  public static BasketFactory create(Provider<SessionGateway> cartProvider,
      Provider<AccountSnapshotLoader> profileProvider) {
    return new BasketFactory(cartProvider, profileProvider);
  }

  public static SetAccessedFromProfileImpl newInstance(SessionGateway session,
      AccountSnapshotLoader accountSnapshotLoader) {
    return new SetAccessedFromProfileImpl(session, accountSnapshotLoader);
  }

  @Override
  public SetAccessedFromProfileImpl get() {
    // Both providers are queried on each call, so each result gets whatever instances they return
    // at that moment.
    return newInstance(cartProvider.get(), profileProvider.get());
  }
}
