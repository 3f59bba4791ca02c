package app.service.di;

import app.faster.FasterRemoteConfigService;
import app.json.converter.JsonConverter;
import environmentvariables.EnvVarReader;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a VoucherDefaultConfig from a FasterRemoteConfigService, an EnvVarReader and a
 * JsonConverter. Each get() call resolves the three providers in that order and passes them to
 * newInstance, which calls the VoucherDefaultConfig constructor. create is a static shortcut for
 * the constructor, so the injection graph can build this factory from three providers.
 */
public final class ViewModelFactory implements Factory<VoucherDefaultConfig> {
  private final Provider<FasterRemoteConfigService> authServiceProvider;

  private final Provider<EnvVarReader> tokenStoreProvider;

  private final Provider<JsonConverter> trackerProvider;

  public ViewModelFactory(Provider<FasterRemoteConfigService> authServiceProvider,
      Provider<EnvVarReader> tokenStoreProvider, Provider<JsonConverter> trackerProvider) {
    this.authServiceProvider = authServiceProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public VoucherDefaultConfig get() {
    // Every call creates a new VoucherDefaultConfig. The argument order must match the
    // constructor: remote config service, environment reader, then JSON converter.
    return newInstance(authServiceProvider.get(), tokenStoreProvider.get(), trackerProvider.get());
  }

  public static ViewModelFactory create(Provider<FasterRemoteConfigService> authServiceProvider,
      Provider<EnvVarReader> tokenStoreProvider, Provider<JsonConverter> trackerProvider) {
    return new ViewModelFactory(authServiceProvider, tokenStoreProvider, trackerProvider);
  }

  public static VoucherDefaultConfig newInstance(FasterRemoteConfigService authService,
      EnvVarReader tokenStore, JsonConverter tracker) {
    return new VoucherDefaultConfig(authService, tokenStore, tracker);
  }
}
