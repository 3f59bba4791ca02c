package br.com.miretec.order.delivery.commons.domain.usecase;

import app.json.converter.JsonConverter;

import app.faster.FasterRemoteConfigService;

import providers.Provider2;

import app.logging.Factory;

/**
 * Same shape as the configuration factory: each get() resolves the remote config service and the
 * converter and builds a new GetGamifiedCashbackRange.
 */
public final class GetGamifiedCashbackRange_Factory implements Factory<GetGamifiedCashbackRange> {
  private final Provider2<FasterRemoteConfigService> remoteConfigServiceProvider;

  private final Provider2<JsonConverter> moshiConverterProvider;

  public GetGamifiedCashbackRange_Factory(
      Provider2<FasterRemoteConfigService> remoteConfigServiceProvider,
      Provider2<JsonConverter> moshiConverterProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.moshiConverterProvider = moshiConverterProvider;
  }

  @Override
  public GetGamifiedCashbackRange get() {
    // Argument order must match the GetGamifiedCashbackRange constructor, since both parameters
    // are passed positionally.
    return newInstance(remoteConfigServiceProvider.get(), moshiConverterProvider.get());
  }

  public static GetGamifiedCashbackRange_Factory create(
      Provider2<FasterRemoteConfigService> remoteConfigServiceProvider,
      Provider2<JsonConverter> moshiConverterProvider) {
    return new GetGamifiedCashbackRange_Factory(remoteConfigServiceProvider, moshiConverterProvider);
  }

  /**
   * Direct construction path that skips the providers entirely.
   */
  public static GetGamifiedCashbackRange newInstance(
      FasterRemoteConfigService remoteConfigService, JsonConverter moshiConverter) {
    return new GetGamifiedCashbackRange(remoteConfigService, moshiConverter);
  }
}
