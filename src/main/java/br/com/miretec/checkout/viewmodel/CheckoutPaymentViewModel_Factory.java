/*
 * Produces CheckoutPaymentViewModel instances from the largest dependency set in this group. It
 * uses eight providers, among them a bag, the session, payment and configuration sources, two sets
 * of event use cases and an error logger. The providers are captured once and never replaced,
 * since every field is final. get assembles a new view model on each call by querying every
 * provider in the order the view model's constructor declares its parameters.
 */
package br.com.miretec.checkout.viewmodel;

import br.com.miretec.bag.business.Bag;
import br.com.miretec.core.events.CardConfirmationEventsUseCases;
import br.com.miretec.core.events.CheckoutEventsUseCases;
import br.com.miretec.core.log.CommonErrorLogger;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.payment.business.PaymentBusiness;
import br.com.miretec.payment.repository.PaymentRepository;
import br.com.miretec.splash.business.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state apart from the providers, so one factory can serve any number of get calls. It
 * keeps no reference to the view models it creates.
 */
public final class CheckoutPaymentViewModel_Factory implements Factory<CheckoutPaymentViewModel> {
  private final Provider<Bag> bagProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<PaymentBusiness> paymentBusinessProvider;

  private final Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider;

  private final Provider<CardConfirmationEventsUseCases> cardConfirmationEventsUseCasesProvider;

  private final Provider<CommonErrorLogger> commonErrorLoggerProvider;

  public CheckoutPaymentViewModel_Factory(Provider<Bag> bagProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<PaymentBusiness> paymentBusinessProvider,
      Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider,
      Provider<CardConfirmationEventsUseCases> cardConfirmationEventsUseCasesProvider,
      Provider<CommonErrorLogger> commonErrorLoggerProvider) {
    this.bagProvider = bagProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.paymentBusinessProvider = paymentBusinessProvider;
    this.checkoutEventsUseCasesProvider = checkoutEventsUseCasesProvider;
    this.cardConfirmationEventsUseCasesProvider = cardConfirmationEventsUseCasesProvider;
    this.commonErrorLoggerProvider = commonErrorLoggerProvider;
  }

  @Override
  public CheckoutPaymentViewModel get() {
    // The eight get calls run left to right. Adding a view model dependency means adding a
    // provider field, a constructor parameter, a create parameter and a get call here, all
    // together and in the same position.
    return new CheckoutPaymentViewModel(bagProvider.get(), sessionRepositoryProvider.get(), paymentRepositoryProvider.get(), configurationRepositoryProvider.get(), paymentBusinessProvider.get(), checkoutEventsUseCasesProvider.get(), cardConfirmationEventsUseCasesProvider.get(), commonErrorLoggerProvider.get());
  }

  /**
   * Static wrapper over the constructor, taking the same eight parameters in the same order.
   */
  public static CheckoutPaymentViewModel_Factory create(Provider<Bag> bagProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<PaymentBusiness> paymentBusinessProvider,
      Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider,
      Provider<CardConfirmationEventsUseCases> cardConfirmationEventsUseCasesProvider,
      Provider<CommonErrorLogger> commonErrorLoggerProvider) {
    return new CheckoutPaymentViewModel_Factory(bagProvider, sessionRepositoryProvider, paymentRepositoryProvider, configurationRepositoryProvider, paymentBusinessProvider, checkoutEventsUseCasesProvider, cardConfirmationEventsUseCasesProvider, commonErrorLoggerProvider);
  }
}
