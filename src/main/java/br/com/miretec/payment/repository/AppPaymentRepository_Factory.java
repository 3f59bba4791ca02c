/*
 * Supplies AppPaymentRepository for Dagger, wiring together executors, the payment web service,
 * stored payment data, session and configuration repositories, the bag and a payment gateway
 * repository. Seven providers are kept from construction, and each get() call reads every one of
 * them once and hands all seven values to a new AppPaymentRepository.
 */
package br.com.miretec.payment.repository;

import br.com.miretec.bag.business.Bag;
import br.com.miretec.core.executors.AppExecutors;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.payment.data.PaymentsStorage;
import br.com.miretec.splash.business.ConfigurationRepository;
import br.com.miretec.webservice.service.payment.PaymentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPaymentRepository_Factory implements Factory<AppPaymentRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  /**
   * Holds the PaymentsStorage provider, whose value fills the constructor's third parameter.
   */
  private final Provider<PaymentsStorage> creditCardStorageProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<Bag> bagProvider;

  /**
   * Typed by the PaymentGatewayRepository interface, so get() receives whatever implementation
   * this provider returns rather than a fixed class.
   */
  private final Provider<PaymentGatewayRepository> paymentGatewayRepositoryProvider;

  /**
   * No argument is checked here, so a null provider surfaces as a NullPointerException only when
   * get() calls it.
   */
  public AppPaymentRepository_Factory(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<PaymentsStorage> creditCardStorageProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Bag> bagProvider,
      Provider<PaymentGatewayRepository> paymentGatewayRepositoryProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.creditCardStorageProvider = creditCardStorageProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.bagProvider = bagProvider;
    this.paymentGatewayRepositoryProvider = paymentGatewayRepositoryProvider;
  }

  @Override
  public AppPaymentRepository get() {
    // Arguments are evaluated left to right, so executors, service, storage, session,
    // configuration, bag and gateway are requested in that order, one call each per get().
    return new AppPaymentRepository(appExecutorsProvider.get(), paymentServiceProvider.get(), creditCardStorageProvider.get(), sessionRepositoryProvider.get(), configurationRepositoryProvider.get(), bagProvider.get(), paymentGatewayRepositoryProvider.get());
  }

  public static AppPaymentRepository_Factory create(Provider<AppExecutors> appExecutorsProvider, Provider<PaymentService> paymentServiceProvider, Provider<PaymentsStorage> creditCardStorageProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<Bag> bagProvider, Provider<PaymentGatewayRepository> paymentGatewayRepositoryProvider) {
    return new AppPaymentRepository_Factory(appExecutorsProvider, paymentServiceProvider, creditCardStorageProvider, sessionRepositoryProvider, configurationRepositoryProvider, bagProvider, paymentGatewayRepositoryProvider);
  }
}
