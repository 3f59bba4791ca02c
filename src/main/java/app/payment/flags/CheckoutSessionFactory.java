package app.payment.flags;

import app.faster.FasterRemoteConfigService;
import y63.a_2;
import z53.e_2;

/**
 * Builds MultiplePaymentOrderEnabledProvider from a FasterRemoteConfigService, held in the field
 * named repositoryProvider.
 */
public final class CheckoutSessionFactory implements e_2<MultiplePaymentOrderEnabledProvider> {
  private final a_2<FasterRemoteConfigService> repositoryProvider;

  public CheckoutSessionFactory(a_2<FasterRemoteConfigService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static CheckoutSessionFactory create(a_2<FasterRemoteConfigService> repositoryProvider) {
    return new CheckoutSessionFactory(repositoryProvider);
  }

  public static MultiplePaymentOrderEnabledProvider newInstance(FasterRemoteConfigService instance) {
    return new MultiplePaymentOrderEnabledProvider(instance);
  }

  @Override
  public MultiplePaymentOrderEnabledProvider get() {
    // Returns a new instance on every call.
    return newInstance(repositoryProvider.get());
  }
}
