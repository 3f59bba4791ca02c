/*
 * Dagger factory for ServiceRemoteCheckoutDataSource. It keeps eight providers, and each get()
 * asks every one of them for a value, in field order. It then passes the values positionally to
 * newInstance, which calls the data source's constructor, so every call produces a new data
 * source. Most field names don't match the type they provide, so the type, not the name, tells
 * which constructor parameter a field feeds.
 */
package checkout2;

import app.checkout.mapper2.CheckoutOrderMapper;
import app.checkout.mapper2.CheckoutPaymentSourcesMapper;
import app.checkout.mapper2.CheckoutRequestMapper;
import app.checkout.mapper2.CheckoutResponseMapper;
import app.data.source.CheckoutConfig;
import br.com.miretec.order.details.data.datasource.OrderLocalDataSource;
import checkout.service.CheckoutService;
import dispatchers.DispatcherProvider;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class OrderDetailsFactory implements Factory<ServiceRemoteCheckoutDataSource> {
  /**
   * Supplies the CheckoutService, which is passed as checkoutService.
   */
  private final Provider<CheckoutService> repositoryProvider;

  /**
   * Supplies the CheckoutOrderMapper, which the constructor receives as orderResponseMapper.
   */
  private final Provider<CheckoutOrderMapper> mapperProvider;

  /**
   * Supplies the CheckoutRequestMapper, which the constructor receives as cartRequestMapper.
   */
  private final Provider<CheckoutRequestMapper> cacheProvider;

  /**
   * Supplies the CheckoutResponseMapper, which the constructor receives as deliveryFeeMapper.
   */
  private final Provider<CheckoutResponseMapper> serviceProvider;

  private final Provider<OrderLocalDataSource> localDataSourceProvider;

  /**
   * Supplies the DispatcherProvider, whatever the field name suggests.
   */
  private final Provider<DispatcherProvider> configProvider;

  /**
   * Supplies the CheckoutPaymentSourcesMapper, which the constructor receives as
   * paymentSourcesMapper.
   */
  private final Provider<CheckoutPaymentSourcesMapper> gatewayProvider;

  /**
   * Supplies the CheckoutConfig, which the constructor receives as remoteConfigService.
   */
  private final Provider<CheckoutConfig> useCaseProvider;

  public OrderDetailsFactory(Provider<CheckoutService> repositoryProvider,
      Provider<CheckoutOrderMapper> mapperProvider,
      Provider<CheckoutRequestMapper> cacheProvider, Provider<CheckoutResponseMapper> serviceProvider,
      Provider<OrderLocalDataSource> localDataSourceProvider,
      Provider<DispatcherProvider> configProvider,
      Provider<CheckoutPaymentSourcesMapper> gatewayProvider,
      Provider<CheckoutConfig> useCaseProvider) {
    // The providers are stored as given; none is queried before get().
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.cacheProvider = cacheProvider;
    this.serviceProvider = serviceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.configProvider = configProvider;
    this.gatewayProvider = gatewayProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public static OrderDetailsFactory create(Provider<CheckoutService> repositoryProvider,
      Provider<CheckoutOrderMapper> mapperProvider,
      Provider<CheckoutRequestMapper> cacheProvider, Provider<CheckoutResponseMapper> serviceProvider,
      Provider<OrderLocalDataSource> localDataSourceProvider,
      Provider<DispatcherProvider> configProvider,
      Provider<CheckoutPaymentSourcesMapper> gatewayProvider,
      Provider<CheckoutConfig> useCaseProvider) {
    // Each of the eight parameters has a distinct Provider type, so an out-of-order argument fails
    // to compile instead of wiring the wrong object.
    return new OrderDetailsFactory(repositoryProvider, mapperProvider, cacheProvider, serviceProvider, localDataSourceProvider, configProvider, gatewayProvider, useCaseProvider);
  }

  public static ServiceRemoteCheckoutDataSource newInstance(CheckoutService checkoutService,
      CheckoutOrderMapper orderResponseMapper, CheckoutRequestMapper cartRequestMapper,
      CheckoutResponseMapper deliveryFeeMapper, OrderLocalDataSource orderLocalDataSource,
      DispatcherProvider dispatcherProvider, CheckoutPaymentSourcesMapper paymentSourcesMapper,
      CheckoutConfig remoteConfigService) {
    return new ServiceRemoteCheckoutDataSource(checkoutService, orderResponseMapper, cartRequestMapper, deliveryFeeMapper, orderLocalDataSource, dispatcherProvider, paymentSourcesMapper, remoteConfigService);
  }

  @Override
  public ServiceRemoteCheckoutDataSource get() {
    return newInstance(repositoryProvider.get(), mapperProvider.get(), cacheProvider.get(), serviceProvider.get(), localDataSourceProvider.get(), configProvider.get(), gatewayProvider.get(), useCaseProvider.get());
  }
}
