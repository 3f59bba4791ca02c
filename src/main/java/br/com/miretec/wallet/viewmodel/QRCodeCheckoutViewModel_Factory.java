/*
 * Builds QRCodeCheckoutViewModel instances for Dagger from seven providers. They cover wallet and
 * payment business logic, the wallet and payment repositories, checkout and wallet event use
 * cases, and configuration. The providers are fixed at construction and read only inside get(),
 * which constructs a fresh view model each time it is called. The factory keeps no other state.
 */
package br.com.miretec.wallet.viewmodel;

import br.com.miretec.core.events.CheckoutEventsUseCases;
import br.com.miretec.core.events.WalletEventsUseCases;
import br.com.miretec.payment.business.PaymentBusiness;
import br.com.miretec.payment.repository.PaymentRepository;
import br.com.miretec.splash.business.ConfigurationRepository;
import br.com.miretec.wallet.business.WalletBusiness;
import br.com.miretec.wallet.repository.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QRCodeCheckoutViewModel_Factory implements Factory<QRCodeCheckoutViewModel> {
  /**
   * Each of the seven providers is held instead of its value, so dependencies are resolved once
   * per view model rather than once for the factory.
   */
  private final Provider<WalletBusiness> walletBusinessProvider;

  private final Provider<PaymentBusiness> paymentBusinessProvider;

  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider;

  private final Provider<WalletEventsUseCases> walletEventsUseCasesProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public QRCodeCheckoutViewModel_Factory(
      Provider<WalletBusiness> walletBusinessProvider,
      Provider<PaymentBusiness> paymentBusinessProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider,
      Provider<WalletEventsUseCases> walletEventsUseCasesProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.walletBusinessProvider = walletBusinessProvider;
    this.paymentBusinessProvider = paymentBusinessProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.checkoutEventsUseCasesProvider = checkoutEventsUseCasesProvider;
    this.walletEventsUseCasesProvider = walletEventsUseCasesProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public QRCodeCheckoutViewModel get() {
    // Every call invokes all seven providers left to right, in the constructor's argument order,
    // and returns a new view model. Two calls give two view models, which share a dependency only
    // where a provider returns the same object. If any provider throws, no view model is
    // constructed.
    return new QRCodeCheckoutViewModel(walletBusinessProvider.get(), paymentBusinessProvider.get(), walletRepositoryProvider.get(), checkoutEventsUseCasesProvider.get(), walletEventsUseCasesProvider.get(), configurationRepositoryProvider.get(), paymentRepositoryProvider.get());
  }

  /**
   * A convenience wrapper around the constructor. It returns a new factory on each call because
   * the factory must hold the specific providers passed in.
   */
  public static QRCodeCheckoutViewModel_Factory create(
      Provider<WalletBusiness> walletBusinessProvider,
      Provider<PaymentBusiness> paymentBusinessProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider,
      Provider<WalletEventsUseCases> walletEventsUseCasesProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new QRCodeCheckoutViewModel_Factory(walletBusinessProvider, paymentBusinessProvider, walletRepositoryProvider, checkoutEventsUseCasesProvider, walletEventsUseCasesProvider, configurationRepositoryProvider, paymentRepositoryProvider);
  }
}
