/*
 * Dagger factory for CheckoutDefaultRepository. The ten providers are fixed at construction,
 * through the constructor or the equivalent static create. Each get() queries every provider once,
 * in field order, and passes the results positionally to newInstance, which calls the repository's
 * constructor, so every get() builds a new repository. Callers that already hold all ten
 * dependencies can call newInstance directly and bypass the providers.
 */
package app.checkout.di;

import app.checkout.mapper2.CheckoutParamsBuilder;
import app.session7.SessionPrefs;
import bravavel.CartModelMapper;
import checkout.cart.CartLocalDataSource;
import checkout2.CheckoutService;
import dispatchers.DispatcherProvider;
import error.logging.ErrorLogger;
import kotlinx.coroutines.sync.Mutex;
import payment.config.PaymentConfig;
import address3.SessionRepository2;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds CheckoutDefaultRepository from ten sources. Field names do not describe their types:
 * sessionProvider supplies the Mutex value, passed as cartRepositoryMutex, and paymentProvider
 * supplies CartLocalDataSource.
 */
public final class CheckoutFactory implements Factory<CheckoutDefaultRepository> {
  private final Provider<Mutex> sessionProvider;

  private final Provider<DispatcherProvider> configProvider;

  private final Provider<CartLocalDataSource> paymentProvider;

  /**
   * Supplies the CheckoutService, which newInstance receives as remoteCheckoutDataSource.
   */
  private final Provider<CheckoutService> cartProvider;

  /**
   * Supplies the PaymentConfig, which is passed on as configurationRepository.
   */
  private final Provider<PaymentConfig> addressProvider;

  /**
   * Supplies the ErrorLogger, which is passed on as commonErrorLogger.
   */
  private final Provider<ErrorLogger> couponProvider;

  /**
   * Supplies SessionPrefs, whatever the field name suggests.
   */
  private final Provider<SessionPrefs> deliveryProvider;

  /**
   * Supplies the SessionRepository2 that becomes sessionRepository.
   */
  private final Provider<SessionRepository2> trackingProvider;

  /**
   * Supplies the CheckoutParamsBuilder.
   */
  private final Provider<CheckoutParamsBuilder> serviceProvider;

  /**
   * Supplies the CartModelMapper, the last constructor argument.
   */
  private final Provider<CartModelMapper> featureProvider;

  public CheckoutFactory(Provider<Mutex> sessionProvider,
      Provider<DispatcherProvider> configProvider,
      Provider<CartLocalDataSource> paymentProvider, Provider<CheckoutService> cartProvider,
      Provider<PaymentConfig> addressProvider, Provider<ErrorLogger> couponProvider,
      Provider<SessionPrefs> deliveryProvider, Provider<SessionRepository2> trackingProvider,
      Provider<CheckoutParamsBuilder> serviceProvider, Provider<CartModelMapper> featureProvider) {
    // The providers are stored without being queried, so no dependency is resolved until get()
    // runs.
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.paymentProvider = paymentProvider;
    this.cartProvider = cartProvider;
    this.addressProvider = addressProvider;
    this.couponProvider = couponProvider;
    this.deliveryProvider = deliveryProvider;
    this.trackingProvider = trackingProvider;
    this.serviceProvider = serviceProvider;
    this.featureProvider = featureProvider;
  }

  public static CheckoutFactory create(Provider<Mutex> sessionProvider,
      Provider<DispatcherProvider> configProvider,
      Provider<CartLocalDataSource> paymentProvider, Provider<CheckoutService> cartProvider,
      Provider<PaymentConfig> addressProvider, Provider<ErrorLogger> couponProvider,
      Provider<SessionPrefs> deliveryProvider, Provider<SessionRepository2> trackingProvider,
      Provider<CheckoutParamsBuilder> serviceProvider, Provider<CartModelMapper> featureProvider) {
    // Every parameter has a distinct Provider type, so passing the arguments out of order is a
    // compile error rather than a silent miswiring.
    return new CheckoutFactory(sessionProvider, configProvider, paymentProvider, cartProvider, addressProvider, couponProvider, deliveryProvider, trackingProvider, serviceProvider, featureProvider);
  }

  public static CheckoutDefaultRepository newInstance(Mutex cartRepositoryMutex,
      DispatcherProvider dispatchers, CartLocalDataSource cartLocalDataSource,
      CheckoutService remoteCheckoutDataSource, PaymentConfig configurationRepository,
      ErrorLogger commonErrorLogger, SessionPrefs sessionPrefs, SessionRepository2 sessionRepository,
      CheckoutParamsBuilder checkoutParamsBuilder, CartModelMapper cartModelMapper) {
    // Builds a fresh repository on each call; the factory keeps no built instance to reuse.
    return new CheckoutDefaultRepository(cartRepositoryMutex, dispatchers, cartLocalDataSource, remoteCheckoutDataSource, configurationRepository, commonErrorLogger, sessionPrefs, sessionRepository, checkoutParamsBuilder, cartModelMapper);
  }

  @Override
  public CheckoutDefaultRepository get() {
    // The Mutex value comes from sessionProvider.get() on every call. Whether repositories share it
    // depends on what that source returns.
    return newInstance(sessionProvider.get(), configProvider.get(), paymentProvider.get(), cartProvider.get(), addressProvider.get(), couponProvider.get(), deliveryProvider.get(), trackingProvider.get(), serviceProvider.get(), featureProvider.get());
  }
}
