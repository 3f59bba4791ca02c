/*
 * Dagger factory for `WaitingServiceDataSource`, which needs eleven collaborators: the waiting
 * API, a merchant recommendation config, three mappers, a section response parser, a JSON
 * converter, a flavor config, an error logger, a card stack request factory and an order local
 * data source. The constructor and `create()` only store the providers. Each `get()` resolves all
 * eleven in field order and passes them positionally to `newInstance`, which forwards them
 * unchanged to the data source constructor. Because the order is identical across the constructor,
 * `create()`, `get()` and `newInstance`, adding or removing a dependency means editing all four
 * together.
 */
package br.com.miretec.waiting.data.datasource;

import br.com.miretec.order.details.data.datasource.OrderLocalDataSource;
import br.com.miretec.waiting.data.api.WaitingApi;
import br.com.miretec.waiting.data.datasource.mapper.MerchantsResponseToRestaurantEntityMapper;

import app.json.converter.JsonConverter;

import app.order.detail3.OrderMapper;
import app.order.detail3.StaticOrderDetailMapper;

import waiting.remoteconfig.MerchantRecommendationConfig;

import discovery4.CardStackRequestFactory;
import discovery4.SectionResponseParser;

import config.flavor.FlavorConfig;

import error.logging.ErrorLogger;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WaitingServiceDataSource_Factory implements Factory<WaitingServiceDataSource> {
  /**
   * One provider per constructor argument of `WaitingServiceDataSource`. Each is read on every
   * `get()`, not once at construction.
   */
  private final Provider<WaitingApi> waitingApiProvider;

  private final Provider<MerchantRecommendationConfig> restaurantRemoteConfigServiceProvider;

  private final Provider<MerchantsResponseToRestaurantEntityMapper> merchantsResponseMapperProvider;

  /**
   * Two order mappers are injected: this `StaticOrderDetailMapper` and, further down, an
   * `OrderMapper` stored under `staticOrderResponseToOrderResponseMapperProvider`. Their types
   * differ, so the compiler catches a mix-up between them.
   */
  private final Provider<StaticOrderDetailMapper> staticOrderMapperProvider;

  private final Provider<SectionResponseParser> sectionResponseParserServiceProvider;

  private final Provider<JsonConverter> moshiConverterProvider;

  /**
   * Field names follow the constructor parameter names. Here a `FlavorConfig` provider is kept as
   * `babelProvider`.
   */
  private final Provider<FlavorConfig> babelProvider;

  private final Provider<ErrorLogger> errorLoggerProvider;

  private final Provider<CardStackRequestFactory> cardStackRequestFactoryProvider;

  private final Provider<OrderLocalDataSource> orderLocalDataSourceProvider;

  private final Provider<OrderMapper> staticOrderResponseToOrderResponseMapperProvider;

  /**
   * The constructor stores references only and calls no provider. Dependencies are therefore
   * resolved lazily, on the first `get()`.
   */
  public WaitingServiceDataSource_Factory(
      Provider<WaitingApi> waitingApiProvider,
      Provider<MerchantRecommendationConfig> restaurantRemoteConfigServiceProvider,
      Provider<MerchantsResponseToRestaurantEntityMapper> merchantsResponseMapperProvider,
      Provider<StaticOrderDetailMapper> staticOrderMapperProvider,
      Provider<SectionResponseParser> sectionResponseParserServiceProvider,
      Provider<JsonConverter> moshiConverterProvider,
      Provider<FlavorConfig> babelProvider,
      Provider<ErrorLogger> errorLoggerProvider,
      Provider<CardStackRequestFactory> cardStackRequestFactoryProvider,
      Provider<OrderLocalDataSource> orderLocalDataSourceProvider,
      Provider<OrderMapper> staticOrderResponseToOrderResponseMapperProvider) {
    this.waitingApiProvider = waitingApiProvider;
    this.restaurantRemoteConfigServiceProvider = restaurantRemoteConfigServiceProvider;
    this.merchantsResponseMapperProvider = merchantsResponseMapperProvider;
    this.staticOrderMapperProvider = staticOrderMapperProvider;
    this.sectionResponseParserServiceProvider = sectionResponseParserServiceProvider;
    this.moshiConverterProvider = moshiConverterProvider;
    this.babelProvider = babelProvider;
    this.errorLoggerProvider = errorLoggerProvider;
    this.cardStackRequestFactoryProvider = cardStackRequestFactoryProvider;
    this.orderLocalDataSourceProvider = orderLocalDataSourceProvider;
    this.staticOrderResponseToOrderResponseMapperProvider = staticOrderResponseToOrderResponseMapperProvider;
  }

  /**
   * The providers are queried in the same order as the parameters of `newInstance`. If a provider
   * throws, no data source is built and the exception reaches the caller.
   */
  @Override
  public WaitingServiceDataSource get() {
    return newInstance(
        waitingApiProvider.get(),
        restaurantRemoteConfigServiceProvider.get(),
        merchantsResponseMapperProvider.get(),
        staticOrderMapperProvider.get(),
        sectionResponseParserServiceProvider.get(),
        moshiConverterProvider.get(),
        babelProvider.get(),
        errorLoggerProvider.get(),
        cardStackRequestFactoryProvider.get(),
        orderLocalDataSourceProvider.get(),
        staticOrderResponseToOrderResponseMapperProvider.get());
  }

  /**
   * Unlike the singleton-holder factories for dependency-free classes, this returns a new factory
   * for every call, because each one captures its own set of providers.
   */
  public static WaitingServiceDataSource_Factory create(
      Provider<WaitingApi> waitingApiProvider,
      Provider<MerchantRecommendationConfig> restaurantRemoteConfigServiceProvider,
      Provider<MerchantsResponseToRestaurantEntityMapper> merchantsResponseMapperProvider,
      Provider<StaticOrderDetailMapper> staticOrderMapperProvider,
      Provider<SectionResponseParser> sectionResponseParserServiceProvider,
      Provider<JsonConverter> moshiConverterProvider,
      Provider<FlavorConfig> babelProvider,
      Provider<ErrorLogger> errorLoggerProvider,
      Provider<CardStackRequestFactory> cardStackRequestFactoryProvider,
      Provider<OrderLocalDataSource> orderLocalDataSourceProvider,
      Provider<OrderMapper> staticOrderResponseToOrderResponseMapperProvider) {
    return new WaitingServiceDataSource_Factory(
        waitingApiProvider,
        restaurantRemoteConfigServiceProvider,
        merchantsResponseMapperProvider,
        staticOrderMapperProvider,
        sectionResponseParserServiceProvider,
        moshiConverterProvider,
        babelProvider,
        errorLoggerProvider,
        cardStackRequestFactoryProvider,
        orderLocalDataSourceProvider,
        staticOrderResponseToOrderResponseMapperProvider);
  }

  /**
   * Positional forwarding: the eleventh argument, the `OrderMapper`, becomes the last constructor
   * argument. Reordering parameters here without reordering `get()` would fail to compile only
   * where the adjacent types differ.
   */
  public static WaitingServiceDataSource newInstance(
      WaitingApi waitingApi,
      MerchantRecommendationConfig restaurantRemoteConfigService,
      MerchantsResponseToRestaurantEntityMapper merchantsResponseMapper,
      StaticOrderDetailMapper staticOrderMapper,
      SectionResponseParser sectionResponseParserService,
      JsonConverter moshiConverter,
      FlavorConfig babel,
      ErrorLogger errorLogger,
      CardStackRequestFactory cardStackRequestFactory,
      OrderLocalDataSource orderLocalDataSource,
      OrderMapper staticOrderResponseToOrderResponseMapper) {
    return new WaitingServiceDataSource(
        waitingApi,
        restaurantRemoteConfigService,
        merchantsResponseMapper,
        staticOrderMapper,
        sectionResponseParserService,
        moshiConverter,
        babel,
        errorLogger,
        cardStackRequestFactory,
        orderLocalDataSource,
        staticOrderResponseToOrderResponseMapper);
  }
}
