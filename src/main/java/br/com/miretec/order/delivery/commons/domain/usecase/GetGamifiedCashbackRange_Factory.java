/*
 * Builds GetGamifiedCashbackRange objects for a Dagger graph. get() resolves the remote config
 * service and the JSON converter from their providers and hands both to newInstance.
 */
package br.com.miretec.order.delivery.commons.domain.usecase;

import app.json.converter.JsonConverter;

import app.faster.FasterRemoteConfigService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetGamifiedCashbackRange_Factory implements Factory<GetGamifiedCashbackRange> {
  private final Provider<FasterRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<JsonConverter> moshiConverterProvider;

  public GetGamifiedCashbackRange_Factory(
      Provider<FasterRemoteConfigService> remoteConfigServiceProvider,
      Provider<JsonConverter> moshiConverterProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.moshiConverterProvider = moshiConverterProvider;
  }

  @Override
  public GetGamifiedCashbackRange get() {
    // No result is cached here, so two injections get two separate range objects, even if the
    // providers return shared dependencies.
    return newInstance(remoteConfigServiceProvider.get(), moshiConverterProvider.get());
  }

  public static GetGamifiedCashbackRange_Factory create(
      Provider<FasterRemoteConfigService> remoteConfigServiceProvider,
      Provider<JsonConverter> moshiConverterProvider) {
    return new GetGamifiedCashbackRange_Factory(remoteConfigServiceProvider, moshiConverterProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold both dependencies.
   */
  public static GetGamifiedCashbackRange newInstance(
      FasterRemoteConfigService remoteConfigService, JsonConverter moshiConverter) {
    return new GetGamifiedCashbackRange(remoteConfigService, moshiConverter);
  }
}
