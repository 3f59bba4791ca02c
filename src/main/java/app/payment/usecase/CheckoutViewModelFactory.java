/*
 * Dagger factory for ShouldShowPaymentHomeNewBadge, which needs a StringResolver, a
 * GetPaymentTimestamp and a PaymentRemoteConfigService. create stores the three providers. Each
 * get() resolves all three in that order and constructs a new ShouldShowPaymentHomeNewBadge, so
 * nothing is kept between calls.
 */
package app.payment.usecase;

import app.ui.StringResolver;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.payment.remoteconfig.PaymentRemoteConfigService;

public final class CheckoutViewModelFactory implements Factory<ShouldShowPaymentHomeNewBadge> {
  private final Provider<StringResolver> sessionProvider;

  /**
   * Supplies the GetPaymentTimestamp; sessionProvider supplies the StringResolver and
   * orderProvider the remote config service.
   */
  private final Provider<GetPaymentTimestamp> cartProvider;

  private final Provider<PaymentRemoteConfigService> orderProvider;

  public CheckoutViewModelFactory(Provider<StringResolver> sessionProvider,
      Provider<GetPaymentTimestamp> cartProvider,
      Provider<PaymentRemoteConfigService> orderProvider) {
    this.sessionProvider = sessionProvider;
    this.cartProvider = cartProvider;
    this.orderProvider = orderProvider;
  }

  @Override
  public ShouldShowPaymentHomeNewBadge get() {
    return newInstance(sessionProvider.get(), cartProvider.get(), orderProvider.get());
  }

  public static CheckoutViewModelFactory create(Provider<StringResolver> sessionProvider,
      Provider<GetPaymentTimestamp> cartProvider,
      Provider<PaymentRemoteConfigService> orderProvider) {
    return new CheckoutViewModelFactory(sessionProvider, cartProvider, orderProvider);
  }

  public static ShouldShowPaymentHomeNewBadge newInstance(StringResolver session,
      GetPaymentTimestamp cart, PaymentRemoteConfigService order) {
    return new ShouldShowPaymentHomeNewBadge(session, cart, order);
  }
}
