/*
 * Assembles a PaymentMethodPluginViewModel from six dependencies: a PluginContext2, a
 * PaymentMethodPluginFactory (the type SessionFactory builds), a SetDropPointContract, and use
 * cases for setting the available payments, setting the selected payment method and retrying
 * checkout. The factory only keeps providers, and nothing is fetched before get(). Each get()
 * pulls one value from every provider and passes all six to newInstance in a fixed order. Every
 * call builds a new view model, but whether the dependencies inside it are shared depends on how
 * each provider is scoped.
 */
package app.paymentmethod;

import app.checkout3.SetDropPointContract;

import app.services.di.RetryCheckoutUseCase;

import app.services.di.SetAvailablePaymentsUseCase;

import app.services.di.SetSelectedPaymentMethodUseCase;

import checkout.plugin.PluginContext2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StateFactory implements Factory<PaymentMethodPluginViewModel> {
  private final Provider<PluginContext2> clientProvider;

  private final Provider<PaymentMethodPluginFactory> configProvider;

  private final Provider<SetAvailablePaymentsUseCase> keyStoreProvider;

  private final Provider<SetDropPointContract> cacheProvider;

  private final Provider<SetSelectedPaymentMethodUseCase> tokenProvider;

  private final Provider<RetryCheckoutUseCase> clockProvider;

  /**
   * Providers are stored without being called, so building this factory triggers the creation of
   * no dependency.
   */
  public StateFactory(
      Provider<PluginContext2> clientProvider,
      Provider<PaymentMethodPluginFactory> configProvider,
      Provider<SetAvailablePaymentsUseCase> keyStoreProvider,
      Provider<SetDropPointContract> cacheProvider,
      Provider<SetSelectedPaymentMethodUseCase> tokenProvider,
      Provider<RetryCheckoutUseCase> clockProvider) {
    this.clientProvider = clientProvider;
    this.configProvider = configProvider;
    this.keyStoreProvider = keyStoreProvider;
    this.cacheProvider = cacheProvider;
    this.tokenProvider = tokenProvider;
    this.clockProvider = clockProvider;
  }

  public static StateFactory create(
      Provider<PluginContext2> clientProvider,
      Provider<PaymentMethodPluginFactory> configProvider,
      Provider<SetAvailablePaymentsUseCase> keyStoreProvider,
      Provider<SetDropPointContract> cacheProvider,
      Provider<SetSelectedPaymentMethodUseCase> tokenProvider,
      Provider<RetryCheckoutUseCase> clockProvider) {
    return new StateFactory(clientProvider, configProvider, keyStoreProvider, cacheProvider, tokenProvider, clockProvider);
  }

  public static PaymentMethodPluginViewModel newInstance(PluginContext2 client,
      PaymentMethodPluginFactory config, SetAvailablePaymentsUseCase keyStore,
      SetDropPointContract cache, SetSelectedPaymentMethodUseCase token, RetryCheckoutUseCase clock) {
    return new PaymentMethodPluginViewModel(client, config, keyStore, cache, token, clock);
  }

  @Override
  public PaymentMethodPluginViewModel get() {
    // Values go to the constructor by position. All six parameter types differ, so a reordering
    // mistake here is caught at compile time. Because the providers are called before the
    // constructor runs, an exception from any of them means no view model is created.
    return newInstance(clientProvider.get(), configProvider.get(), keyStoreProvider.get(), cacheProvider.get(), tokenProvider.get(), clockProvider.get());
  }
}
