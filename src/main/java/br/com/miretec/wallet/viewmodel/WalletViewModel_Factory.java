/*
 * Produces WalletViewModel instances for Dagger from five providers: payment logic, session,
 * wallet repository, checkout events and configuration. Construction only stores the providers.
 * get() resolves all of them and passes the results straight into the view model constructor, so
 * the factory keeps no state beyond the providers.
 */
package br.com.miretec.wallet.viewmodel;

import br.com.miretec.core.events.CheckoutEventsUseCases;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.payment.business.PaymentBusiness;
import br.com.miretec.splash.business.ConfigurationRepository;
import br.com.miretec.wallet.repository.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletViewModel_Factory implements Factory<WalletViewModel> {
  /**
   * Held as a Provider rather than a resolved value, so the provider's scope, not this factory,
   * decides whether successive view models share an object.
   */
  private final Provider<PaymentBusiness> paymentBusinessProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public WalletViewModel_Factory(
      Provider<PaymentBusiness> paymentBusinessProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.paymentBusinessProvider = paymentBusinessProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.checkoutEventsUseCasesProvider = checkoutEventsUseCasesProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public WalletViewModel get() {
    // The providers are called in constructor argument order on every get(), yielding a new
    // WalletViewModel each time. An exception from any provider leaves no view model built.
    return new WalletViewModel(paymentBusinessProvider.get(), sessionRepositoryProvider.get(), walletRepositoryProvider.get(), checkoutEventsUseCasesProvider.get(), configurationRepositoryProvider.get());
  }

  /**
   * Only forwards to the constructor, returning a fresh factory bound to these providers.
   */
  public static WalletViewModel_Factory create(
      Provider<PaymentBusiness> paymentBusinessProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new WalletViewModel_Factory(paymentBusinessProvider, sessionRepositoryProvider, walletRepositoryProvider, checkoutEventsUseCasesProvider, configurationRepositoryProvider);
  }
}
