/*
 * Builds GetGamifiedCashbackConfiguration objects for a Dagger graph from two providers: one for
 * the remote config service and one for the JSON converter. Each get() takes fresh values from
 * both providers and passes them to newInstance. Whether those dependencies are shared or rebuilt
 * is therefore decided by the providers, not by this factory.
 */
package br.com.miretec.order.delivery.commons.domain.usecase;

import app.json.converter.JsonConverter;

import app.faster.FasterRemoteConfigService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetGamifiedCashbackConfiguration_Factory implements Factory<GetGamifiedCashbackConfiguration> {
  private final Provider<FasterRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<JsonConverter> moshiConverterProvider;

  public GetGamifiedCashbackConfiguration_Factory(
      Provider<FasterRemoteConfigService> remoteConfigServiceProvider,
      Provider<JsonConverter> moshiConverterProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.moshiConverterProvider = moshiConverterProvider;
  }

  @Override
  public GetGamifiedCashbackConfiguration get() {
    // Both providers are asked on every call, in constructor-parameter order, so each call builds
    // a new use-case object.
    return newInstance(remoteConfigServiceProvider.get(), moshiConverterProvider.get());
  }

  public static GetGamifiedCashbackConfiguration_Factory create(
      Provider<FasterRemoteConfigService> remoteConfigServiceProvider,
      Provider<JsonConverter> moshiConverterProvider) {
    return new GetGamifiedCashbackConfiguration_Factory(remoteConfigServiceProvider, moshiConverterProvider);
  }

  public static GetGamifiedCashbackConfiguration newInstance(
      FasterRemoteConfigService remoteConfigService, JsonConverter moshiConverter) {
    return new GetGamifiedCashbackConfiguration(remoteConfigService, moshiConverter);
  }
}
