package app.order.factory3;

import app.core.factory2.CheckoutProcessorConfigurationMapper;

import app.faster.FasterRemoteConfigService;

import app.json.converter.JsonConverter;

import z53.e_2;

/**
 * Builds a new CheckoutProcessorConfigRepository per get(), reading the remote config, converter
 * and mapper providers each time.
 */
public final class OrderDetailsFactory implements e_2<CheckoutProcessorConfigRepository> {
  private final y63.a_2<FasterRemoteConfigService> remoteConfigServiceProvider;

  private final y63.a_2<JsonConverter> moshiConverterProvider;

  private final y63.a_2<CheckoutProcessorConfigurationMapper> modelMapperProvider;

  public OrderDetailsFactory(y63.a_2<FasterRemoteConfigService> remoteConfigServiceProvider,
      y63.a_2<JsonConverter> moshiConverterProvider,
      y63.a_2<CheckoutProcessorConfigurationMapper> modelMapperProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.moshiConverterProvider = moshiConverterProvider;
    this.modelMapperProvider = modelMapperProvider;
  }

  @Override
  public CheckoutProcessorConfigRepository get() {
    // Argument order must match the repository constructor: service, converter, mapper.
    return newInstance(remoteConfigServiceProvider.get(), moshiConverterProvider.get(), modelMapperProvider.get());
  }

  public static OrderDetailsFactory create(
      y63.a_2<FasterRemoteConfigService> remoteConfigServiceProvider,
      y63.a_2<JsonConverter> moshiConverterProvider,
      y63.a_2<CheckoutProcessorConfigurationMapper> modelMapperProvider) {
    return new OrderDetailsFactory(remoteConfigServiceProvider, moshiConverterProvider, modelMapperProvider);
  }

  public static CheckoutProcessorConfigRepository newInstance(
      FasterRemoteConfigService remoteConfigService, JsonConverter moshiConverter,
      CheckoutProcessorConfigurationMapper modelMapper) {
    return new CheckoutProcessorConfigRepository(remoteConfigService, moshiConverter, modelMapper);
  }
}
