/*
 * Supplies CheckoutProcessorConfigRepository objects for Dagger. It keeps providers for a
 * FasterRemoteConfigService, a JsonConverter and a CheckoutProcessorConfigurationMapper, and
 * resolves none of them until get runs. Each get call reads all three and passes them, in that
 * order, to newInstance, which constructs a new repository every time.
 */
package app.order.factory3;

import app.core.factory2.CheckoutProcessorConfigurationMapper;

import app.faster.FasterRemoteConfigService;

import app.json.converter.JsonConverter;

import dagger.internal.Factory;

public final class OrderDetailsFactory implements Factory<CheckoutProcessorConfigRepository> {
  private final javax.inject.Provider<FasterRemoteConfigService> remoteConfigServiceProvider;

  /**
   * Provides the JsonConverter, which is the repository's second constructor argument.
   */
  private final javax.inject.Provider<JsonConverter> moshiConverterProvider;

  private final javax.inject.Provider<CheckoutProcessorConfigurationMapper> modelMapperProvider;

  public OrderDetailsFactory(javax.inject.Provider<FasterRemoteConfigService> remoteConfigServiceProvider,
      javax.inject.Provider<JsonConverter> moshiConverterProvider,
      javax.inject.Provider<CheckoutProcessorConfigurationMapper> modelMapperProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.moshiConverterProvider = moshiConverterProvider;
    this.modelMapperProvider = modelMapperProvider;
  }

  @Override
  public CheckoutProcessorConfigRepository get() {
    return newInstance(remoteConfigServiceProvider.get(), moshiConverterProvider.get(), modelMapperProvider.get());
  }

  public static OrderDetailsFactory create(
      javax.inject.Provider<FasterRemoteConfigService> remoteConfigServiceProvider,
      javax.inject.Provider<JsonConverter> moshiConverterProvider,
      javax.inject.Provider<CheckoutProcessorConfigurationMapper> modelMapperProvider) {
    return new OrderDetailsFactory(remoteConfigServiceProvider, moshiConverterProvider, modelMapperProvider);
  }

  /**
   * Builds a repository from ready values; get delegates here after it resolves its providers.
   */
  public static CheckoutProcessorConfigRepository newInstance(
      FasterRemoteConfigService remoteConfigService, JsonConverter moshiConverter,
      CheckoutProcessorConfigurationMapper modelMapper) {
    return new CheckoutProcessorConfigRepository(remoteConfigService, moshiConverter, modelMapper);
  }
}
