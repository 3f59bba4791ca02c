/*
 * Dagger factory for GetPaymentTransactionPageUseCaseImpl with three inputs: PaymentRepository,
 * SessionPrefs and SessionRepository2. Each get() resolves the three providers in that order and
 * returns a new use case. create and the constructor only store the providers.
 */
package app.payment.usecase;

import app.mellara.di.PaymentRepository;
import app.session7.SessionPrefs;
import dagger.internal.Factory;
import javax.inject.Provider;
import address3.SessionRepository2;

public final class PaymentViewModelFactory implements Factory<GetPaymentTransactionPageUseCaseImpl> {
  private final Provider<PaymentRepository> coreProvider;

  private final Provider<SessionPrefs> configProvider;

  private final Provider<SessionRepository2> storeProvider;

  public PaymentViewModelFactory(Provider<PaymentRepository> coreProvider,
      Provider<SessionPrefs> configProvider, Provider<SessionRepository2> storeProvider) {
    this.coreProvider = coreProvider;
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public GetPaymentTransactionPageUseCaseImpl get() {
    // The order is repository, prefs, store, matching newInstance; unlike GetPaymentPage, no
    // remote config service is passed.
    return newInstance(coreProvider.get(), configProvider.get(), storeProvider.get());
  }

  public static PaymentViewModelFactory create(Provider<PaymentRepository> coreProvider,
      Provider<SessionPrefs> configProvider, Provider<SessionRepository2> storeProvider) {
    return new PaymentViewModelFactory(coreProvider, configProvider, storeProvider);
  }

  public static GetPaymentTransactionPageUseCaseImpl newInstance(PaymentRepository core,
      SessionPrefs config, SessionRepository2 store) {
    return new GetPaymentTransactionPageUseCaseImpl(core, config, store);
  }
}
