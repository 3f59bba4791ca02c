package app.service.di;

import app.faster.FasterRemoteConfigService;
import app.json.converter.JsonConverter;
import environmentvariables.EnvVarReader;
import y63.a_2;
import z53.e_2;

/**
 * Provider for VoucherDefaultConfig, built from remote config, environment variables and a JSON
 * converter.
 */
public final class ViewModelFactory implements e_2<VoucherDefaultConfig> {
  private final a_2<FasterRemoteConfigService> authServiceProvider;

  private final a_2<EnvVarReader> tokenStoreProvider;

  private final a_2<JsonConverter> trackerProvider;

  public ViewModelFactory(a_2<FasterRemoteConfigService> authServiceProvider,
      a_2<EnvVarReader> tokenStoreProvider, a_2<JsonConverter> trackerProvider) {
    this.authServiceProvider = authServiceProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public VoucherDefaultConfig get() {
    // Arguments follow the constructor order; each call builds a new config object.
    return newInstance(authServiceProvider.get(), tokenStoreProvider.get(), trackerProvider.get());
  }

  public static ViewModelFactory create(a_2<FasterRemoteConfigService> authServiceProvider,
      a_2<EnvVarReader> tokenStoreProvider, a_2<JsonConverter> trackerProvider) {
    return new ViewModelFactory(authServiceProvider, tokenStoreProvider, trackerProvider);
  }

  public static VoucherDefaultConfig newInstance(FasterRemoteConfigService authService,
      EnvVarReader tokenStore, JsonConverter tracker) {
    return new VoucherDefaultConfig(authService, tokenStore, tracker);
  }
}
