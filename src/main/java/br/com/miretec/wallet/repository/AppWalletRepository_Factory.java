/*
 * Builds AppWalletRepository objects for dependency injection from seven providers: executors, the
 * wallet DAO and web service, the order DAO, the payment gateway repository, the location sensor
 * and the analytics provider. The constructor and create() only keep the providers, and get()
 * pulls one value from each to build a new repository.
 */
package br.com.miretec.wallet.repository;

import br.com.miretec.core.analytics.provider.FasterAnalyticsProvider;
import br.com.miretec.core.executors.AppExecutors;
import br.com.miretec.core.location.LocationSensor;
import br.com.miretec.database.dao.OrderDao;
import br.com.miretec.payment.repository.PaymentGatewayRepository;
import br.com.miretec.wallet.data.WalletDao;
import br.com.miretec.webservice.service.wallet.WalletService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppWalletRepository_Factory implements Factory<AppWalletRepository> {
  /**
   * Each provider field matches one AppWalletRepository constructor parameter, and get() reads the
   * fields in declaration order.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<WalletDao> walletDaoProvider;

  private final Provider<WalletService> walletServiceProvider;

  private final Provider<OrderDao> orderDaoProvider;

  private final Provider<PaymentGatewayRepository> paymentGatewayRepositoryProvider;

  private final Provider<LocationSensor> locationSensorProvider;

  private final Provider<FasterAnalyticsProvider> fasterAnalyticsProvider;

  /**
   * Stores the providers without checking them, so a null provider fails only when get() calls it.
   */
  public AppWalletRepository_Factory(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<WalletDao> walletDaoProvider,
      Provider<WalletService> walletServiceProvider,
      Provider<OrderDao> orderDaoProvider,
      Provider<PaymentGatewayRepository> paymentGatewayRepositoryProvider,
      Provider<LocationSensor> locationSensorProvider,
      Provider<FasterAnalyticsProvider> fasterAnalyticsProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.walletDaoProvider = walletDaoProvider;
    this.walletServiceProvider = walletServiceProvider;
    this.orderDaoProvider = orderDaoProvider;
    this.paymentGatewayRepositoryProvider = paymentGatewayRepositoryProvider;
    this.locationSensorProvider = locationSensorProvider;
    this.fasterAnalyticsProvider = fasterAnalyticsProvider;
  }

  @Override
  public AppWalletRepository get() {
    // Every call asks all seven providers again and constructs a new AppWalletRepository; whether
    // the DAOs, service and sensor are shared between repositories depends on how each provider is
    // bound. The arguments follow the constructor's parameter order.
    return new AppWalletRepository(
        appExecutorsProvider.get(),
        walletDaoProvider.get(),
        walletServiceProvider.get(),
        orderDaoProvider.get(),
        paymentGatewayRepositoryProvider.get(),
        locationSensorProvider.get(),
        fasterAnalyticsProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static AppWalletRepository_Factory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<WalletDao> walletDaoProvider,
      Provider<WalletService> walletServiceProvider,
      Provider<OrderDao> orderDaoProvider,
      Provider<PaymentGatewayRepository> paymentGatewayRepositoryProvider,
      Provider<LocationSensor> locationSensorProvider,
      Provider<FasterAnalyticsProvider> fasterAnalyticsProvider) {
    return new AppWalletRepository_Factory(
        appExecutorsProvider,
        walletDaoProvider,
        walletServiceProvider,
        orderDaoProvider,
        paymentGatewayRepositoryProvider,
        locationSensorProvider,
        fasterAnalyticsProvider);
  }
}
