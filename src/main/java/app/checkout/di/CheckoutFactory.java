package app.checkout.di;

import app.checkout.mapper2.CheckoutParamsBuilder;
import app.session7.SessionPrefs;
import bravavel.CartModelMapper;
import checkout.cart.CartLocalDataSource;
import checkout2.CheckoutService;
import dispatchers.DispatcherProvider;
import error.logging.ErrorLogger;
import kotlinx.coroutines.sync.c_2;
import payment.config.PaymentConfig;
import address3.SessionRepository2;
import y63.a_2;
import z53.e_2;

/**
 * Builds CheckoutDefaultRepository from ten sources. Field names do not describe their types:
 * sessionProvider supplies the c_2 value, passed as cartRepositoryMutex, and paymentProvider
 * supplies CartLocalDataSource.
 */
public final class CheckoutFactory implements e_2<CheckoutDefaultRepository> {
  private final a_2<c_2> sessionProvider;

  private final a_2<DispatcherProvider> configProvider;

  private final a_2<CartLocalDataSource> paymentProvider;

  private final a_2<CheckoutService> cartProvider;

  private final a_2<PaymentConfig> addressProvider;

  private final a_2<ErrorLogger> couponProvider;

  private final a_2<SessionPrefs> deliveryProvider;

  private final a_2<SessionRepository2> trackingProvider;

  private final a_2<CheckoutParamsBuilder> serviceProvider;

  private final a_2<CartModelMapper> featureProvider;

  public CheckoutFactory(a_2<c_2> sessionProvider,
      a_2<DispatcherProvider> configProvider,
      a_2<CartLocalDataSource> paymentProvider, a_2<CheckoutService> cartProvider,
      a_2<PaymentConfig> addressProvider, a_2<ErrorLogger> couponProvider,
      a_2<SessionPrefs> deliveryProvider, a_2<SessionRepository2> trackingProvider,
      a_2<CheckoutParamsBuilder> serviceProvider, a_2<CartModelMapper> featureProvider) {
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

  public static CheckoutFactory create(a_2<c_2> sessionProvider,
      a_2<DispatcherProvider> configProvider,
      a_2<CartLocalDataSource> paymentProvider, a_2<CheckoutService> cartProvider,
      a_2<PaymentConfig> addressProvider, a_2<ErrorLogger> couponProvider,
      a_2<SessionPrefs> deliveryProvider, a_2<SessionRepository2> trackingProvider,
      a_2<CheckoutParamsBuilder> serviceProvider, a_2<CartModelMapper> featureProvider) {
    return new CheckoutFactory(sessionProvider, configProvider, paymentProvider, cartProvider, addressProvider, couponProvider, deliveryProvider, trackingProvider, serviceProvider, featureProvider);
  }

  /**
   * Positional wiring: the ten parameters must stay in the same order as the
   * CheckoutDefaultRepository constructor. A swap between slots of the same type would still
   * compile.
   */
  public static CheckoutDefaultRepository newInstance(c_2 cartRepositoryMutex,
      DispatcherProvider dispatchers, CartLocalDataSource cartLocalDataSource,
      CheckoutService remoteCheckoutDataSource, PaymentConfig configurationRepository,
      ErrorLogger commonErrorLogger, SessionPrefs sessionPrefs, SessionRepository2 sessionRepository,
      CheckoutParamsBuilder checkoutParamsBuilder, CartModelMapper cartModelMapper) {
    return new CheckoutDefaultRepository(cartRepositoryMutex, dispatchers, cartLocalDataSource, remoteCheckoutDataSource, configurationRepository, commonErrorLogger, sessionPrefs, sessionRepository, checkoutParamsBuilder, cartModelMapper);
  }

  @Override
  public CheckoutDefaultRepository get() {
    // The c_2 value comes from sessionProvider.get() on every call. Whether repositories share it
    // depends on what that source returns.
    return newInstance(sessionProvider.get(), configProvider.get(), paymentProvider.get(), cartProvider.get(), addressProvider.get(), couponProvider.get(), deliveryProvider.get(), trackingProvider.get(), serviceProvider.get(), featureProvider.get());
  }
}
