/*
 * Builds AppPaymentBusiness objects for Dagger from five providers: payment repository, session
 * repository, configuration repository, order repository and bag. The providers are fixed at
 * construction and read only when get() runs, so nothing is resolved early, and each get() call
 * makes a new AppPaymentBusiness.
 */
package br.com.miretec.payment.business;

import br.com.miretec.bag.business.Bag;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.order.business.OrderRepository;
import br.com.miretec.payment.repository.PaymentRepository;
import br.com.miretec.splash.business.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPaymentBusiness_Factory implements Factory<AppPaymentBusiness> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<Bag> bagProvider;

  /**
   * Stores the providers without checking them, so a null provider only fails later, with a
   * NullPointerException, when get() calls it.
   */
  public AppPaymentBusiness_Factory(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<Bag> bagProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.bagProvider = bagProvider;
  }

  @Override
  public AppPaymentBusiness get() {
    // Java evaluates arguments left to right, so the providers are asked in the order payment,
    // session, configuration, order, bag, which is the AppPaymentBusiness constructor's parameter
    // order.
    return new AppPaymentBusiness(paymentRepositoryProvider.get(), sessionRepositoryProvider.get(), configurationRepositoryProvider.get(), orderRepositoryProvider.get(), bagProvider.get());
  }

  /**
   * Static shortcut for the constructor that takes the providers in the same order.
   */
  public static AppPaymentBusiness_Factory create(Provider<PaymentRepository> paymentRepositoryProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<OrderRepository> orderRepositoryProvider, Provider<Bag> bagProvider) {
    return new AppPaymentBusiness_Factory(paymentRepositoryProvider, sessionRepositoryProvider, configurationRepositoryProvider, orderRepositoryProvider, bagProvider);
  }
}
