/*
 * Creates OrderDetailsViewModel instances from ten dependencies held as providers. The constructor
 * and create only record the providers. get() then asks every provider for one value and calls the
 * view-model constructor with the ten results, so dependency lookup is deferred until a view model
 * is actually needed. Because the class stores providers rather than values, each view model built
 * by get() receives whatever its providers return at that moment.
 */
package br.com.miretec.order.viewmodel;

import br.com.miretec.bag.business.Bag;
import br.com.miretec.core.events.CheckoutEventsUseCases;
import br.com.miretec.core.events.OrderEventsUseCases;
import br.com.miretec.core.events.MibeMexUseCases;
import br.com.miretec.core.log.CommonErrorLogger;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.order.business.OrderBusiness;
import br.com.miretec.order.business.OrderRepository;
import br.com.miretec.payment.business.PaymentBusiness;
import br.com.miretec.splash.business.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state other than the ten final providers, so the same factory can be asked for view
 * models repeatedly.
 */
public final class OrderDetailsViewModel_Factory implements Factory<OrderDetailsViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<OrderBusiness> orderBusinessProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<Bag> bagProvider;

  private final Provider<OrderEventsUseCases> orderEventsUseCasesProvider;

  /**
   * The field name differs from its MibeMexUseCases type; it supplies the sixth argument passed to
   * the view model.
   */
  private final Provider<MibeMexUseCases> restaurantUseCasesProvider;

  private final Provider<PaymentBusiness> paymentBusinessProvider;

  private final Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CommonErrorLogger> commonErrorLoggerProvider;

  /**
   * The same ten-parameter sequence is used here, in create and in get(), which keeps the three
   * lists easy to compare when a dependency is added or removed.
   */
  public OrderDetailsViewModel_Factory(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderBusiness> orderBusinessProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<Bag> bagProvider,
      Provider<OrderEventsUseCases> orderEventsUseCasesProvider,
      Provider<MibeMexUseCases> restaurantUseCasesProvider,
      Provider<PaymentBusiness> paymentBusinessProvider,
      Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CommonErrorLogger> commonErrorLoggerProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.orderBusinessProvider = orderBusinessProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.bagProvider = bagProvider;
    this.orderEventsUseCasesProvider = orderEventsUseCasesProvider;
    this.restaurantUseCasesProvider = restaurantUseCasesProvider;
    this.paymentBusinessProvider = paymentBusinessProvider;
    this.checkoutEventsUseCasesProvider = checkoutEventsUseCasesProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.commonErrorLoggerProvider = commonErrorLoggerProvider;
  }

  @Override
  public OrderDetailsViewModel get() {
    // Providers are read left to right per Java argument evaluation; if one throws, later
    // providers are not asked and no view model is made. Otherwise each call yields a new
    // OrderDetailsViewModel.
    return new OrderDetailsViewModel(orderRepositoryProvider.get(), orderBusinessProvider.get(), configurationRepositoryProvider.get(), bagProvider.get(), orderEventsUseCasesProvider.get(), restaurantUseCasesProvider.get(), paymentBusinessProvider.get(), checkoutEventsUseCasesProvider.get(), sessionRepositoryProvider.get(), commonErrorLoggerProvider.get());
  }

  /**
   * Static factory that returns a new factory each call, taking the same arguments as the
   * constructor.
   */
  public static OrderDetailsViewModel_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderBusiness> orderBusinessProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<Bag> bagProvider,
      Provider<OrderEventsUseCases> orderEventsUseCasesProvider,
      Provider<MibeMexUseCases> restaurantUseCasesProvider,
      Provider<PaymentBusiness> paymentBusinessProvider,
      Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CommonErrorLogger> commonErrorLoggerProvider) {
    return new OrderDetailsViewModel_Factory(orderRepositoryProvider, orderBusinessProvider, configurationRepositoryProvider, bagProvider, orderEventsUseCasesProvider, restaurantUseCasesProvider, paymentBusinessProvider, checkoutEventsUseCasesProvider, sessionRepositoryProvider, commonErrorLoggerProvider);
  }
}
