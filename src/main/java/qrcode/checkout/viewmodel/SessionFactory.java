/*
 * Builds a new LegacyQrCodeCheckoutViewModel for Dagger on each get() from four providers. Each
 * provider is called once per call, in constructor order.
 */
package qrcode.checkout.viewmodel;

import app.di.providers2.DetailsMapper;
import app.qrcode.checkout.LegacyPixCheckout;
import app.qrcode.checkout.WalletBalanceSource;
import dagger.internal.Factory;
import javax.inject.Provider;
import qrcode2.ReadPixBrCode;

public final class SessionFactory implements Factory<LegacyQrCodeCheckoutViewModel> {
  /**
   * In order these fields supply WalletBalanceSource, ReadPixBrCode, LegacyPixCheckout and
   * DetailsMapper. That is the argument order of newSession and of the view model's constructor.
   */
  private final Provider<WalletBalanceSource> cartProvider;

  private final Provider<ReadPixBrCode> priceProvider;

  private final Provider<LegacyPixCheckout> couponProvider;

  private final Provider<DetailsMapper> storeProvider;

  public SessionFactory(Provider<WalletBalanceSource> cartProvider,
      Provider<ReadPixBrCode> priceProvider, Provider<LegacyPixCheckout> couponProvider,
      Provider<DetailsMapper> storeProvider) {
    this.cartProvider = cartProvider;
    this.priceProvider = priceProvider;
    this.couponProvider = couponProvider;
    this.storeProvider = storeProvider;
  }

  /**
   * Stores the providers without calling them, so dependencies are resolved at get() time, not at
   * creation.
   */
  public static SessionFactory create(Provider<WalletBalanceSource> cartProvider,
      Provider<ReadPixBrCode> priceProvider, Provider<LegacyPixCheckout> couponProvider,
      Provider<DetailsMapper> storeProvider) {
    return new SessionFactory(cartProvider, priceProvider, couponProvider, storeProvider);
  }

  /**
   * Static so the view model can be built from ready instances. Every argument goes straight to
   * the constructor.
   */
  public static LegacyQrCodeCheckoutViewModel newSession(WalletBalanceSource walletBalanceSource,
      ReadPixBrCode readPixBrCode, LegacyPixCheckout legacyPixCheckout, DetailsMapper detailsMapper) {
    return new LegacyQrCodeCheckoutViewModel(walletBalanceSource, readPixBrCode, legacyPixCheckout, detailsMapper);
  }

  @Override
  public LegacyQrCodeCheckoutViewModel get() {
    return newSession(cartProvider.get(), priceProvider.get(), couponProvider.get(), storeProvider.get());
  }
}
