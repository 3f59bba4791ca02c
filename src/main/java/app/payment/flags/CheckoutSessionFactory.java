/*
 * Dagger factory that wraps a FasterRemoteConfigService in a new
 * MultiplePaymentOrderEnabledProvider. get() takes the service from repositoryProvider on each
 * call and passes it to newInstance, so no instance is cached here.
 */
package app.payment.flags;

import app.faster.FasterRemoteConfigService;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CheckoutSessionFactory implements Factory<MultiplePaymentOrderEnabledProvider> {
  /**
   * Despite its name, this holds a provider of the remote config service.
   */
  private final Provider<FasterRemoteConfigService> repositoryProvider;

  public CheckoutSessionFactory(Provider<FasterRemoteConfigService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static CheckoutSessionFactory create(Provider<FasterRemoteConfigService> repositoryProvider) {
    return new CheckoutSessionFactory(repositoryProvider);
  }

  public static MultiplePaymentOrderEnabledProvider newInstance(FasterRemoteConfigService instance) {
    return new MultiplePaymentOrderEnabledProvider(instance);
  }

  @Override
  public MultiplePaymentOrderEnabledProvider get() {
    return newInstance(repositoryProvider.get());
  }
}
