/*
 * Dagger factory for ValidatePaymentMethodImpl, built from the PaymentRepository,
 * SessionRepository2 and SessionPrefs. get() resolves the three providers in constructor order and
 * builds a new validator per call. The factory keeps no state beyond the providers.
 */
package app.payment.usecase;

import app.mellara.di.PaymentRepository;
import app.session7.SessionPrefs;
import dagger.internal.Factory;
import javax.inject.Provider;
import address3.SessionRepository2;

public final class RatingViewModelFactory implements Factory<ValidatePaymentMethodImpl> {
  private final Provider<PaymentRepository> coreProvider;

  private final Provider<SessionRepository2> storeProvider;

  private final Provider<SessionPrefs> configProvider;

  public RatingViewModelFactory(Provider<PaymentRepository> coreProvider,
      Provider<SessionRepository2> storeProvider, Provider<SessionPrefs> configProvider) {
    this.coreProvider = coreProvider;
    this.storeProvider = storeProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ValidatePaymentMethodImpl get() {
    // Same inputs and order as UpdateCardUseCaseImpl in the delivery factory: repository, session
    // store, prefs.
    return newInstance(coreProvider.get(), storeProvider.get(), configProvider.get());
  }

  public static RatingViewModelFactory create(Provider<PaymentRepository> coreProvider,
      Provider<SessionRepository2> storeProvider, Provider<SessionPrefs> configProvider) {
    return new RatingViewModelFactory(coreProvider, storeProvider, configProvider);
  }

  public static ValidatePaymentMethodImpl newInstance(PaymentRepository core,
      SessionRepository2 store, SessionPrefs config) {
    return new ValidatePaymentMethodImpl(core, store, config);
  }
}
