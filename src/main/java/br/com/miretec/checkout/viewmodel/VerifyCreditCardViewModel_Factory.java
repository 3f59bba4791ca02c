/*
 * Builds VerifyCreditCardViewModel objects from four providers: configuration repository, bag,
 * payment business and card confirmation event use cases. The providers are kept in final fields,
 * and each get() queries all four and constructs a new view model, so nothing is resolved when the
 * factory is created.
 */
package br.com.miretec.checkout.viewmodel;

import br.com.miretec.bag.business.Bag;
import br.com.miretec.core.events.CardConfirmationEventsUseCases;
import br.com.miretec.payment.business.PaymentBusiness;
import br.com.miretec.splash.business.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyCreditCardViewModel_Factory implements Factory<VerifyCreditCardViewModel> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<Bag> bagProvider;

  private final Provider<PaymentBusiness> paymentBusinessProvider;

  private final Provider<CardConfirmationEventsUseCases> cardConfirmationEventsUseCasesProvider;

  public VerifyCreditCardViewModel_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Bag> bagProvider,
      Provider<PaymentBusiness> paymentBusinessProvider,
      Provider<CardConfirmationEventsUseCases> cardConfirmationEventsUseCasesProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.bagProvider = bagProvider;
    this.paymentBusinessProvider = paymentBusinessProvider;
    this.cardConfirmationEventsUseCasesProvider = cardConfirmationEventsUseCasesProvider;
  }

  @Override
  public VerifyCreditCardViewModel get() {
    // Here the configuration repository comes before the bag. The argument order must follow the
    // VerifyCreditCardViewModel constructor, and the providers are invoked left to right in that
    // order.
    return new VerifyCreditCardViewModel(configurationRepositoryProvider.get(), bagProvider.get(), paymentBusinessProvider.get(), cardConfirmationEventsUseCasesProvider.get());
  }

  /**
   * Passes the four providers unchanged to the constructor.
   */
  public static VerifyCreditCardViewModel_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Bag> bagProvider,
      Provider<PaymentBusiness> paymentBusinessProvider,
      Provider<CardConfirmationEventsUseCases> cardConfirmationEventsUseCasesProvider) {
    return new VerifyCreditCardViewModel_Factory(configurationRepositoryProvider, bagProvider, paymentBusinessProvider, cardConfirmationEventsUseCasesProvider);
  }
}
