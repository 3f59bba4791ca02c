/*
 * Dagger factory for GetAvailablePaymentMethodsUseCaseImpl, which takes five inputs:
 * PaymentRepository, SessionRepository2, GetEnabledIfoodVouchers, SessionPrefs and
 * PaymentMethodMapper. create only stores the five providers. Each get() resolves all five in that
 * fixed order and builds a new use case. A provider that returns new objects therefore gives each
 * use case its own instances.
 */
package app.payment.usecase;

import app.mellara.di.PaymentRepository;
import app.payment.mapper.PaymentMethodMapper;
import app.session7.SessionPrefs;
import dagger.internal.Factory;
import javax.inject.Provider;
import address3.SessionRepository2;
import quavonor.usecase.GetEnabledIfoodVouchers;

public final class MenuViewModelFactory implements Factory<GetAvailablePaymentMethodsUseCaseImpl> {
  private final Provider<PaymentRepository> coreProvider;

  private final Provider<SessionRepository2> storeProvider;

  /**
   * Supplies the GetEnabledIfoodVouchers use case, which the payment-method use case takes as its
   * third argument.
   */
  private final Provider<GetEnabledIfoodVouchers> dataProvider;

  private final Provider<SessionPrefs> configProvider;

  /**
   * Supplies the PaymentMethodMapper, passed last to the use case.
   */
  private final Provider<PaymentMethodMapper> featureProvider;

  public MenuViewModelFactory(Provider<PaymentRepository> coreProvider,
      Provider<SessionRepository2> storeProvider, Provider<GetEnabledIfoodVouchers> dataProvider,
      Provider<SessionPrefs> configProvider, Provider<PaymentMethodMapper> featureProvider) {
    this.coreProvider = coreProvider;
    this.storeProvider = storeProvider;
    this.dataProvider = dataProvider;
    this.configProvider = configProvider;
    this.featureProvider = featureProvider;
  }

  @Override
  public GetAvailablePaymentMethodsUseCaseImpl get() {
    // Follows the parameter order of newInstance: repository, session store, vouchers, prefs,
    // mapper.
    return newInstance(coreProvider.get(), storeProvider.get(), dataProvider.get(), configProvider.get(), featureProvider.get());
  }

  public static MenuViewModelFactory create(Provider<PaymentRepository> coreProvider,
      Provider<SessionRepository2> storeProvider, Provider<GetEnabledIfoodVouchers> dataProvider,
      Provider<SessionPrefs> configProvider, Provider<PaymentMethodMapper> featureProvider) {
    return new MenuViewModelFactory(coreProvider, storeProvider, dataProvider, configProvider, featureProvider);
  }

  public static GetAvailablePaymentMethodsUseCaseImpl newInstance(PaymentRepository core,
      SessionRepository2 store, GetEnabledIfoodVouchers data, SessionPrefs config,
      PaymentMethodMapper feature) {
    return new GetAvailablePaymentMethodsUseCaseImpl(core, store, data, config, feature);
  }
}
