/*
 * Builds VoucherNavigatorImpl from four providers, for Navigator2, VoucherConfig,
 * WellaRiaContextProvider and LegacyVoucherNavigator. The constructor or create stores them. get()
 * resolves them in that order and passes the results to newInstance, which calls the
 * VoucherNavigatorImpl constructor with the same order.
 */
package app.voucher;

import app.service.di.VoucherConfig;
import legacyvoucher.LegacyVoucherNavigator;
import navigation.Navigator2;
import wellaria.WellaRiaContextProvider;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SessionFactory implements Factory<VoucherNavigatorImpl> {
  private final Provider<Navigator2> contextProvider;

  private final Provider<VoucherConfig> tokenProvider;

  private final Provider<WellaRiaContextProvider> repositoryProvider;

  private final Provider<LegacyVoucherNavigator> clientProvider;

  public SessionFactory(Provider<Navigator2> contextProvider,
      Provider<VoucherConfig> tokenProvider,
      Provider<WellaRiaContextProvider> repositoryProvider,
      Provider<LegacyVoucherNavigator> clientProvider) {
    this.contextProvider = contextProvider;
    this.tokenProvider = tokenProvider;
    this.repositoryProvider = repositoryProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public VoucherNavigatorImpl get() {
    // A new VoucherNavigatorImpl comes back on every call; whether its four dependencies are
    // shared across calls depends on how each provider is bound, not on this class.
    return newInstance(
        contextProvider.get(),
        tokenProvider.get(),
        repositoryProvider.get(),
        clientProvider.get());
  }

  public static SessionFactory create(Provider<Navigator2> contextProvider,
      Provider<VoucherConfig> tokenProvider,
      Provider<WellaRiaContextProvider> repositoryProvider,
      Provider<LegacyVoucherNavigator> clientProvider) {
    return new SessionFactory(contextProvider, tokenProvider, repositoryProvider, clientProvider);
  }

  public static VoucherNavigatorImpl newInstance(Navigator2 contextProvider,
      VoucherConfig tokenProvider, WellaRiaContextProvider repositoryProvider,
      LegacyVoucherNavigator clientProvider) {
    // All four parameters differ in type, so a reordering against the constructor is a compile
    // error.
    return new VoucherNavigatorImpl(contextProvider, tokenProvider, repositoryProvider, clientProvider);
  }
}
