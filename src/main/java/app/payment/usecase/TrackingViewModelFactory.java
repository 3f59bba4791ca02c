/*
 * Dagger factory for ProcessPaymentUseCaseImpl, which takes five inputs: the PaymentRepository,
 * SessionPrefs, SessionRepository2, a ThreeDsAdditionalDataProvider and a PaymentPersister. The
 * constructor and create only store the providers. Each get() resolves all five in that order and
 * builds a new use case. The ThreeDsAdditionalDataProvider and the persister are therefore
 * whatever the Dagger bindings supply at that moment.
 */
package app.payment.usecase;

import app.mellara.di.PaymentRepository;
import app.session7.SessionPrefs;
import checkout.threeds.ThreeDsAdditionalDataProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import payment.selector2.PaymentPersister;
import address3.SessionRepository2;

public final class TrackingViewModelFactory implements Factory<ProcessPaymentUseCaseImpl> {
  private final Provider<PaymentRepository> coreProvider;

  private final Provider<SessionPrefs> configProvider;

  private final Provider<SessionRepository2> storeProvider;

  /**
   * Supplies the ThreeDsAdditionalDataProvider, the fourth constructor argument.
   */
  private final Provider<ThreeDsAdditionalDataProvider> locationProvider;

  /**
   * Supplies the PaymentPersister, passed last.
   */
  private final Provider<PaymentPersister> notificationProvider;

  public TrackingViewModelFactory(Provider<PaymentRepository> coreProvider,
      Provider<SessionPrefs> configProvider, Provider<SessionRepository2> storeProvider,
      Provider<ThreeDsAdditionalDataProvider> locationProvider,
      Provider<PaymentPersister> notificationProvider) {
    this.coreProvider = coreProvider;
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
    this.locationProvider = locationProvider;
    this.notificationProvider = notificationProvider;
  }

  @Override
  public ProcessPaymentUseCaseImpl get() {
    return newInstance(coreProvider.get(), configProvider.get(), storeProvider.get(), locationProvider.get(), notificationProvider.get());
  }

  public static TrackingViewModelFactory create(Provider<PaymentRepository> coreProvider,
      Provider<SessionPrefs> configProvider, Provider<SessionRepository2> storeProvider,
      Provider<ThreeDsAdditionalDataProvider> locationProvider,
      Provider<PaymentPersister> notificationProvider) {
    return new TrackingViewModelFactory(coreProvider, configProvider, storeProvider, locationProvider, notificationProvider);
  }

  /**
   * Static path for building the use case with dependencies already resolved, in the order
   * repository, prefs, store, ThreeDsAdditionalDataProvider, persister.
   */
  public static ProcessPaymentUseCaseImpl newInstance(PaymentRepository core, SessionPrefs config,
      SessionRepository2 store, ThreeDsAdditionalDataProvider location, PaymentPersister notification) {
    return new ProcessPaymentUseCaseImpl(core, config, store, location, notification);
  }
}
