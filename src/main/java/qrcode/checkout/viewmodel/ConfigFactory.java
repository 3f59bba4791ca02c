/*
 * Supplies a new QrCodeCheckoutReaderViewModel on each get(). It is built from the
 * BrCodeValidation returned by sessionProvider and the CheckoutStatusFetcher returned by
 * tokenProvider.
 */
package qrcode.checkout.viewmodel;

import app.qrcode.checkout.BrCodeValidation;
import app.qrcode.checkout.CheckoutStatusFetcher;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigFactory implements Factory<QrCodeCheckoutReaderViewModel> {
  private final Provider<BrCodeValidation> sessionProvider;

  private final Provider<CheckoutStatusFetcher> tokenProvider;

  public ConfigFactory(Provider<BrCodeValidation> sessionProvider,
      Provider<CheckoutStatusFetcher> tokenProvider) {
    this.sessionProvider = sessionProvider;
    this.tokenProvider = tokenProvider;
  }

  public static ConfigFactory create(Provider<BrCodeValidation> sessionProvider,
      Provider<CheckoutStatusFetcher> tokenProvider) {
    return new ConfigFactory(sessionProvider, tokenProvider);
  }

  /**
   * Static builder that get() delegates to. The validation comes first and the status fetcher
   * second, matching the view model's constructor.
   */
  public static QrCodeCheckoutReaderViewModel newEntry(BrCodeValidation brCodeValidation,
      CheckoutStatusFetcher checkoutStatusFetcher) {
    return new QrCodeCheckoutReaderViewModel(brCodeValidation, checkoutStatusFetcher);
  }

  @Override
  public QrCodeCheckoutReaderViewModel get() {
    return newEntry(sessionProvider.get(), tokenProvider.get());
  }
}
