/*
 * Dagger factory for PaymentMethodsUseCase, combining the PaymentRepository, SessionRepository2,
 * GetActivatedVouchers and SessionPrefs. get() resolves all four providers in that order on each
 * call and returns a new use case. Its inputs resemble those of the available-methods factory, but
 * it takes GetActivatedVouchers instead of GetEnabledIfoodVouchers and has no PaymentMethodMapper.
 */
package app.payment.usecase;

import app.mellara.di.PaymentRepository;
import app.session7.SessionPrefs;
import dagger.internal.Factory;
import javax.inject.Provider;
import address3.SessionRepository2;
import quavonor.usecase.GetActivatedVouchers;

public final class SettingsViewModelFactory implements Factory<PaymentMethodsUseCase> {
  private final Provider<PaymentRepository> coreProvider;

  private final Provider<SessionRepository2> storeProvider;

  /**
   * Supplies GetActivatedVouchers, third in the constructor's argument list.
   */
  private final Provider<GetActivatedVouchers> dataProvider;

  private final Provider<SessionPrefs> configProvider;

  public SettingsViewModelFactory(Provider<PaymentRepository> coreProvider,
      Provider<SessionRepository2> storeProvider, Provider<GetActivatedVouchers> dataProvider,
      Provider<SessionPrefs> configProvider) {
    this.coreProvider = coreProvider;
    this.storeProvider = storeProvider;
    this.dataProvider = dataProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PaymentMethodsUseCase get() {
    return newInstance(coreProvider.get(), storeProvider.get(), dataProvider.get(), configProvider.get());
  }

  public static SettingsViewModelFactory create(Provider<PaymentRepository> coreProvider,
      Provider<SessionRepository2> storeProvider, Provider<GetActivatedVouchers> dataProvider,
      Provider<SessionPrefs> configProvider) {
    return new SettingsViewModelFactory(coreProvider, storeProvider, dataProvider, configProvider);
  }

  public static PaymentMethodsUseCase newInstance(PaymentRepository core,
      SessionRepository2 store, GetActivatedVouchers data, SessionPrefs config) {
    return new PaymentMethodsUseCase(core, store, data, config);
  }
}
