package app.voucher;

import app.service.di.VoucherConfig;
import legacyvoucher.LegacyVoucherNavigator;
import navigation.Navigator2;
import wellaria.WellaRiaContextProvider;

import y63.a_2;
import z53.e_2;

/**
 * Builds VoucherNavigatorImpl; the field names do not reflect the provided types, so match by
 * type, not name, when changing the wiring.
 */
public final class SessionFactory implements e_2<VoucherNavigatorImpl> {
  private final a_2<Navigator2> contextProvider;

  private final a_2<VoucherConfig> tokenProvider;

  private final a_2<WellaRiaContextProvider> repositoryProvider;

  private final a_2<LegacyVoucherNavigator> clientProvider;

  public SessionFactory(a_2<Navigator2> contextProvider,
      a_2<VoucherConfig> tokenProvider,
      a_2<WellaRiaContextProvider> repositoryProvider,
      a_2<LegacyVoucherNavigator> clientProvider) {
    this.contextProvider = contextProvider;
    this.tokenProvider = tokenProvider;
    this.repositoryProvider = repositoryProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public VoucherNavigatorImpl get() {
    // Each get() resolves all four providers, producing a new navigator with whatever instances
    // those providers return.
    return newInstance(
        contextProvider.get(),
        tokenProvider.get(),
        repositoryProvider.get(),
        clientProvider.get());
  }

  public static SessionFactory create(a_2<Navigator2> contextProvider,
      a_2<VoucherConfig> tokenProvider,
      a_2<WellaRiaContextProvider> repositoryProvider,
      a_2<LegacyVoucherNavigator> clientProvider) {
    return new SessionFactory(contextProvider, tokenProvider, repositoryProvider, clientProvider);
  }

  /**
   * Argument order here mirrors the VoucherNavigatorImpl constructor; changing one requires
   * changing the other.
   */
  public static VoucherNavigatorImpl newInstance(Navigator2 contextProvider,
      VoucherConfig tokenProvider, WellaRiaContextProvider repositoryProvider,
      LegacyVoucherNavigator clientProvider) {
    return new VoucherNavigatorImpl(contextProvider, tokenProvider, repositoryProvider, clientProvider);
  }
}
