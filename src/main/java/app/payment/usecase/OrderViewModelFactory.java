/*
 * Dagger factory for GetPaymentPage, which takes the PaymentRepository, SessionPrefs,
 * SessionRepository2 and PaymentRemoteConfigService in that order. create keeps the four
 * providers. get() resolves each one on every call and builds a new GetPaymentPage, so the next
 * instance sees any change in what a provider returns.
 */
package app.payment.usecase;

import app.mellara.di.PaymentRepository;
import app.session7.SessionPrefs;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.payment.remoteconfig.PaymentRemoteConfigService;
import address3.SessionRepository2;

public final class OrderViewModelFactory implements Factory<GetPaymentPage> {
  private final Provider<PaymentRepository> coreProvider;

  private final Provider<SessionPrefs> configProvider;

  /**
   * Here the session store comes after SessionPrefs, the reverse of the delivery and rating
   * factories, so copying argument lists between them needs care.
   */
  private final Provider<SessionRepository2> storeProvider;

  /**
   * Supplies the remote config service, which GetPaymentPage receives last.
   */
  private final Provider<PaymentRemoteConfigService> orderProvider;

  public OrderViewModelFactory(Provider<PaymentRepository> coreProvider,
      Provider<SessionPrefs> configProvider, Provider<SessionRepository2> storeProvider,
      Provider<PaymentRemoteConfigService> orderProvider) {
    this.coreProvider = coreProvider;
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
    this.orderProvider = orderProvider;
  }

  @Override
  public GetPaymentPage get() {
    return newInstance(coreProvider.get(), configProvider.get(), storeProvider.get(), orderProvider.get());
  }

  public static OrderViewModelFactory create(Provider<PaymentRepository> coreProvider,
      Provider<SessionPrefs> configProvider, Provider<SessionRepository2> storeProvider,
      Provider<PaymentRemoteConfigService> orderProvider) {
    return new OrderViewModelFactory(coreProvider, configProvider, storeProvider, orderProvider);
  }

  public static GetPaymentPage newInstance(PaymentRepository core, SessionPrefs config,
      SessionRepository2 store, PaymentRemoteConfigService order) {
    return new GetPaymentPage(core, config, store, order);
  }
}
