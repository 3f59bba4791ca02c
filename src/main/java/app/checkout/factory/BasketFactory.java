package app.checkout.factory;

import account.actions.AccountSnapshotLoader;

import campaign.session.SessionGateway;

import y63.a_2;

import z53.e_2;

/**
 * Builds a SetAccessedFromProfileImpl. The field profileProvider actually holds the
 * AccountSnapshotLoader.
 */
public final class BasketFactory implements e_2<SetAccessedFromProfileImpl> {
  private final a_2<SessionGateway> cartProvider;

  private final a_2<AccountSnapshotLoader> profileProvider;

  public BasketFactory(a_2<SessionGateway> cartProvider,
      a_2<AccountSnapshotLoader> profileProvider) {
    this.cartProvider = cartProvider;
    this.profileProvider = profileProvider;
  }

  public static BasketFactory create(a_2<SessionGateway> cartProvider,
      a_2<AccountSnapshotLoader> profileProvider) {
    return new BasketFactory(cartProvider, profileProvider);
  }

  /**
   * Argument order must match the constructor: session first, then snapshot loader.
   */
  public static SetAccessedFromProfileImpl newInstance(SessionGateway session,
      AccountSnapshotLoader accountSnapshotLoader) {
    return new SetAccessedFromProfileImpl(session, accountSnapshotLoader);
  }

  @Override
  public SetAccessedFromProfileImpl get() {
    // Each call invokes get() on both fields. Nothing is reused between calls.
    return newInstance(cartProvider.get(), profileProvider.get());
  }
}
