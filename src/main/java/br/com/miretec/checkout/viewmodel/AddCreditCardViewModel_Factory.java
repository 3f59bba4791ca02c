/*
 * Builds AddCreditCardViewModel instances from five providers. The factory holds nothing but the
 * providers, captured through the constructor or create, and resolves them lazily. Nothing is
 * requested until get runs. Each get call constructs a new view model and asks every provider
 * again, so the providers decide whether the view model's dependencies are shared or fresh.
 */
package br.com.miretec.checkout.viewmodel;

import br.com.miretec.core.events.CardConfirmationEventsUseCases;
import br.com.miretec.core.events.CheckoutEventsUseCases;
import br.com.miretec.payment.business.PaymentBusiness;
import br.com.miretec.payment.repository.PaymentRepository;
import br.com.miretec.splash.business.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCreditCardViewModel_Factory implements Factory<AddCreditCardViewModel> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<PaymentBusiness> paymentBusinessProvider;

  private final Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider;

  private final Provider<CardConfirmationEventsUseCases> cardConfirmationEventsUseCasesProvider;

  public AddCreditCardViewModel_Factory(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<PaymentBusiness> paymentBusinessProvider,
      Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider,
      Provider<CardConfirmationEventsUseCases> cardConfirmationEventsUseCasesProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.paymentBusinessProvider = paymentBusinessProvider;
    this.checkoutEventsUseCasesProvider = checkoutEventsUseCasesProvider;
    this.cardConfirmationEventsUseCasesProvider = cardConfirmationEventsUseCasesProvider;
  }

  @Override
  public AddCreditCardViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in the order shown.
    // That order must match the constructor's parameters by type. If any get throws, no view model
    // is created.
    return new AddCreditCardViewModel(paymentRepositoryProvider.get(), configurationRepositoryProvider.get(), paymentBusinessProvider.get(), checkoutEventsUseCasesProvider.get(), cardConfirmationEventsUseCasesProvider.get());
  }

  /**
   * Static form of the constructor; it stores the same five providers without checks.
   */
  public static AddCreditCardViewModel_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<PaymentBusiness> paymentBusinessProvider,
      Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider,
      Provider<CardConfirmationEventsUseCases> cardConfirmationEventsUseCasesProvider) {
    return new AddCreditCardViewModel_Factory(paymentRepositoryProvider, configurationRepositoryProvider, paymentBusinessProvider, checkoutEventsUseCasesProvider, cardConfirmationEventsUseCasesProvider);
  }
}
